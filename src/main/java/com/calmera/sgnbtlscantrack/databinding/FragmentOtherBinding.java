/*
 * Exposes the fragment_other layout as typed references: six buttons and a NestedScrollView under
 * a ConstraintLayout root. bind checks all seven children in declaration order and only then calls
 * the private constructor. Both inflate overloads create the tree and delegate to bind, so lookup
 * and failure reporting happen in one place. A binding never changes after construction, since
 * every field is final.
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

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bakrest;

  @NonNull
  public final Button barverify;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final Button crtnpkg;

  @NonNull
  public final NestedScrollView homeNestedSrollView;

  @NonNull
  public final Button multiscan;

  @NonNull
  public final Button othcomp;

  /**
   * Parameter order matches the field order and the arguments in bind's constructor call; swapping
   * two Button arguments would compile but wire the wrong views.
   */
  private FragmentOtherBinding(@NonNull ConstraintLayout rootView, @NonNull Button bakrest,
      @NonNull Button barverify, @NonNull Button btnexit, @NonNull Button crtnpkg,
      @NonNull NestedScrollView homeNestedSrollView, @NonNull Button multiscan,
      @NonNull Button othcomp) {
    this.rootView = rootView;
    this.bakrest = bakrest;
    this.barverify = barverify;
    this.btnexit = btnexit;
    this.crtnpkg = crtnpkg;
    this.homeNestedSrollView = homeNestedSrollView;
    this.multiscan = multiscan;
    this.othcomp = othcomp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload serves callers that attach the root themselves; it behaves the same as passing
    // a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root view, not parent, so bind below
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Seven lookups run from bakrest to othcomp and stop at the first null. If multiscan is
    // absent, for example, id is R.id.multiscan at the break and othcomp is never searched for.
    missingId: {
      id = R.id.bakrest;
      Button bakrest = ViewBindings.findChildViewById(rootView, id);
      if (bakrest == null) {
        break missingId;
      }

      id = R.id.barverify;
      Button barverify = ViewBindings.findChildViewById(rootView, id);
      if (barverify == null) {
        break missingId;
      }

      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.crtnpkg;
      Button crtnpkg = ViewBindings.findChildViewById(rootView, id);
      if (crtnpkg == null) {
        break missingId;
      }

      id = R.id.homeNestedSrollView;
      NestedScrollView homeNestedSrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedSrollView == null) {
        break missingId;
      }

      id = R.id.multiscan;
      Button multiscan = ViewBindings.findChildViewById(rootView, id);
      if (multiscan == null) {
        break missingId;
      }

      id = R.id.othcomp;
      Button othcomp = ViewBindings.findChildViewById(rootView, id);
      if (othcomp == null) {
        break missingId;
      }

      // All seven references are non-null here; the cast requires the root of fragment_other to be
      // a ConstraintLayout.
      return new FragmentOtherBinding((ConstraintLayout) rootView, bakrest, barverify, btnexit,
          crtnpkg, homeNestedSrollView, multiscan, othcomp);
    }
    // Converting the id to its resource name makes the error identify the view by name rather than
    // by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
