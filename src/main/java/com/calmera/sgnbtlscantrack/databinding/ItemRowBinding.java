/*
 * Inflates the item_row layout and keeps typed references to its three text views, with a CardView
 * as the root. Both inflate overloads end in bind, which looks up each child by ID and builds the
 * object only when all are found, so a caller never gets a partly filled binding. A binding keeps
 * no state beyond these final references, and getRoot returns the same CardView every time.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView party;

  @NonNull
  public final TextView scno;

  @NonNull
  public final TextView sdate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemRowBinding(@NonNull CardView rootView, @NonNull TextView party,
      @NonNull TextView scno, @NonNull TextView sdate) {
    this.rootView = rootView;
    this.party = party;
    this.scno = scno;
    this.sdate = sdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; adding happens only on request below.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.party;
      TextView party = ViewBindings.findChildViewById(rootView, id);
      if (party == null) {
        break missingId;
      }

      id = R.id.scno;
      TextView scno = ViewBindings.findChildViewById(rootView, id);
      if (scno == null) {
        break missingId;
      }

      id = R.id.sdate;
      TextView sdate = ViewBindings.findChildViewById(rootView, id);
      if (sdate == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, and it throws ClassCastException if the layout
      // root is not a CardView.
      return new ItemRowBinding((CardView) rootView, party, scno, sdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
