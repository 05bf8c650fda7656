/*
 * Inflates the list_itemtakeaway layout and binds its LinearLayout root and four text views. Both
 * inflate overloads pass the tree to bind, which looks up totvQty, tvProdname, tvProduct and tvQty
 * in that order and stops at the first one missing, naming it in a NullPointerException. A
 * returned binding therefore always holds four non-null views whose fields never change.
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

public final class ListItemtakeawayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totvQty;

  @NonNull
  public final TextView tvProdname;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQty;

  /**
   * All four view parameters are TextView, so the argument order in bind must match this order; a
   * swap compiles but puts text in the wrong view.
   */
  private ListItemtakeawayBinding(@NonNull LinearLayout rootView, @NonNull TextView totvQty,
      @NonNull TextView tvProdname, @NonNull TextView tvProduct, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.totvQty = totvQty;
    this.tvProdname = tvProdname;
    this.tvProduct = tvProduct;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemtakeawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemtakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_itemtakeaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemtakeawayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    missingId: {
      // totvQty and tvQty are separate IDs and separate views; mixing them up writes to the wrong
      // view without any error.
      id = R.id.totvQty;
      TextView totvQty = ViewBindings.findChildViewById(rootView, id);
      if (totvQty == null) {
        break missingId;
      }

      id = R.id.tvProdname;
      TextView tvProdname = ViewBindings.findChildViewById(rootView, id);
      if (tvProdname == null) {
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

      // The cast to LinearLayout is the last step and fails with ClassCastException if the layout
      // root has another type.
      return new ListItemtakeawayBinding((LinearLayout) rootView, totvQty, tvProdname, tvProduct,
          tvQty);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
