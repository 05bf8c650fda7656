/*
 * Inflates the list_itemputaway layout and binds its LinearLayout root and two text views. inflate
 * hands the view tree to bind, which looks up tvProduct and then tvlocation. It returns a binding
 * only when both exist and otherwise throws NullPointerException naming the missing ID. The result
 * keeps final references, so a caller can keep it with the row and refill the same views.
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

public final class ListItemputawayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvlocation;

  private ListItemputawayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProduct,
      @NonNull TextView tvlocation) {
    this.rootView = rootView;
    this.tvProduct = tvProduct;
    this.tvlocation = tvlocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemputawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemputawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_itemputaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemputawayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The field keeps the lowercase name of the layout ID tvlocation, so renaming the ID in the
      // layout also renames this field.
      id = R.id.tvlocation;
      TextView tvlocation = ViewBindings.findChildViewById(rootView, id);
      if (tvlocation == null) {
        break missingId;
      }

      // The binding is built only after both lookups pass.
      return new ListItemputawayBinding((LinearLayout) rootView, tvProduct, tvlocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
