/*
 * Inflates the list_itemfixed layout and binds its LinearLayout root and three text views. inflate
 * creates the view tree and hands it to bind; bind checks BoxQty, tvProduct and tvQty in that
 * order and returns the binding only when all three exist. Callers then read the public fields to
 * fill the row and use getRoot to insert it.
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

public final class ListItemfixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BoxQty;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQty;

  /**
   * All three view parameters are TextView, so passing them in the wrong order still compiles but
   * wires each field to the wrong view.
   */
  private ListItemfixedBinding(@NonNull LinearLayout rootView, @NonNull TextView BoxQty,
      @NonNull TextView tvProduct, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.BoxQty = BoxQty;
    this.tvProduct = tvProduct;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemfixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, because
    // no parent exists to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemfixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_itemfixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemfixedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    missingId: {
      // Because id is set before each lookup, after a break it holds the ID that failed; if both
      // BoxQty and tvQty are missing, the message names BoxQty.
      id = R.id.BoxQty;
      TextView BoxQty = ViewBindings.findChildViewById(rootView, id);
      if (BoxQty == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new ListItemfixedBinding((LinearLayout) rootView, BoxQty, tvProduct, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
