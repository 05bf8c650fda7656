/*
 * Binds the five TextViews of the barcode_item layout, under a LinearLayout root, to typed fields.
 * A caller either inflates the layout or binds a view tree it already has. Either way bind
 * searches for the five IDs in a fixed order and throws on the first missing one, so every field
 * of a returned object is a live view of that one tree.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class BarcodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field matches the layout ID of exactly the same name.
   */
  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLength;

  @NonNull
  public final TextView txtSymbology;

  private BarcodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBarcode,
      @NonNull TextView txtCount, @NonNull TextView txtDateTime, @NonNull TextView txtLength,
      @NonNull TextView txtSymbology) {
    this.rootView = rootView;
    this.txtBarcode = txtBarcode;
    this.txtCount = txtCount;
    this.txtDateTime = txtDateTime;
    this.txtLength = txtLength;
    this.txtSymbology = txtSymbology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout parameters. This matters if it is later
    // added to a ViewGroup by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent.
    // The addView below attaches it only on request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.barcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits this block with id naming that view, so the lookups after it are
    // never tried.
    missingId: {
      id = R.id.txtBarcode;
      TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtLength;
      TextView txtLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txtSymbology;
      TextView txtSymbology = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbology == null) {
        break missingId;
      }

      return new BarcodeItemBinding((LinearLayout) rootView, txtBarcode, txtCount, txtDateTime,
          txtLength, txtSymbology);
    }
    // For example, a layout lacking txtDateTime fails here with that ID's resource name, after
    // txtBarcode and txtCount were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
