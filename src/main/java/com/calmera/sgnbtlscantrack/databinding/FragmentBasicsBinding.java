/*
 * Inflates or wraps the fragment_basics layout, a ConstraintLayout root holding a NestedScrollView
 * and five buttons, and exposes them as non-null typed fields. inflate passes the new root to
 * bind, which checks each of the six ids in order and throws on the first one that is absent, so a
 * returned binding always has every field set.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class FragmentBasicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final NestedScrollView homeNestedSrollView;

  @NonNull
  public final Button inventcount;

  @NonNull
  public final Button itemdispatch;

  @NonNull
  public final Button itemreceive;

  @NonNull
  public final Button shelfinvent;

  /**
   * Private; reached only from bind after all six views are found, with parameters in the order
   * bind passes them.
   */
  private FragmentBasicsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnexit,
      @NonNull NestedScrollView homeNestedSrollView, @NonNull Button inventcount,
      @NonNull Button itemdispatch, @NonNull Button itemreceive, @NonNull Button shelfinvent) {
    this.rootView = rootView;
    this.btnexit = btnexit;
    this.homeNestedSrollView = homeNestedSrollView;
    this.inventcount = inventcount;
    this.itemdispatch = itemdispatch;
    this.itemreceive = itemreceive;
    this.shelfinvent = shelfinvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the ConstraintLayout root that bind expects.
    // When attachToParent is true, parent must be non-null, because the view is then added to it
    // by hand.
    View root = inflater.inflate(R.layout.fragment_basics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookup order decides which id is reported: if both inventcount and shelfinvent were absent,
    // the break happens at inventcount and only its name reaches the exception.
    missingId: {
      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.homeNestedSrollView;
      NestedScrollView homeNestedSrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedSrollView == null) {
        break missingId;
      }

      id = R.id.inventcount;
      Button inventcount = ViewBindings.findChildViewById(rootView, id);
      if (inventcount == null) {
        break missingId;
      }

      id = R.id.itemdispatch;
      Button itemdispatch = ViewBindings.findChildViewById(rootView, id);
      if (itemdispatch == null) {
        break missingId;
      }

      id = R.id.itemreceive;
      Button itemreceive = ViewBindings.findChildViewById(rootView, id);
      if (itemreceive == null) {
        break missingId;
      }

      id = R.id.shelfinvent;
      Button shelfinvent = ViewBindings.findChildViewById(rootView, id);
      if (shelfinvent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentBasicsBinding((ConstraintLayout) rootView, btnexit, homeNestedSrollView,
          inventcount, itemdispatch, itemreceive, shelfinvent);
    }
    // Reached only through a break, with id holding the lookup that failed, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
