/*
 * Inflates the newhomecontainer layout and binds its ConstraintLayout root, a FrameLayout and an
 * androidx Toolbar. inflate hands the tree to bind, which finds both children by ID and returns a
 * binding only when both exist. A caller can then use the Toolbar and place content in the
 * FrameLayout while the binding keeps the same references for its lifetime.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class NewhomecontainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeContainer1;

  @NonNull
  public final Toolbar toolbar;

  private NewhomecontainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeContainer1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.homeContainer1 = homeContainer1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewhomecontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewhomecontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller decides when and where getRoot is added; the parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.newhomecontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewhomecontainerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    missingId: {
      // The field homeContainer1 is bound to R.id.home_container, so renaming the field does not
      // change which view is looked up.
      id = R.id.home_container;
      FrameLayout homeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is androidx.appcompat.widget.Toolbar; if the layout used another Toolbar class
      // under this ID, the assignment would throw ClassCastException rather than break to the
      // missing-ID path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NewhomecontainerBinding((ConstraintLayout) rootView, homeContainer1, toolbar);
    }
    // If the root has neither ID, the message names home_container, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
