/*
 * Binds the activity_select_party_on_datebox layout to typed fields, with the same shape as
 * ActivitySelectPartyOnDateBinding but its own layout and the ids btnDatePickerbox and tvDatebox.
 * Callers reach it through inflate or bind, and bind succeeds only when both views exist under the
 * root.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivitySelectPartyOnDateboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDatePickerbox;

  @NonNull
  public final TextView tvDatebox;

  private ActivitySelectPartyOnDateboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDatePickerbox, @NonNull TextView tvDatebox) {
    this.rootView = rootView;
    this.btnDatePickerbox = btnDatePickerbox;
    this.tvDatebox = tvDatebox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPartyOnDateboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPartyOnDateboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachToRoot stays false and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_party_on_datebox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPartyOnDateboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btnDatePickerbox;
      // Lookups run in field order, so when both views are missing only btnDatePickerbox is
      // reported.
      Button btnDatePickerbox = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePickerbox == null) {
        break missingId;
      }

      id = R.id.tvDatebox;
      TextView tvDatebox = ViewBindings.findChildViewById(rootView, id);
      if (tvDatebox == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws a ClassCastException if the bound root is any other view
      // type.
      return new ActivitySelectPartyOnDateboxBinding((ConstraintLayout) rootView, btnDatePickerbox,
          tvDatebox);
    }
    // Turns the failing numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
