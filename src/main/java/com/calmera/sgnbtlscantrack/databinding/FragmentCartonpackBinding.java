/*
 * Holds typed references into a view tree built from the fragment_cartonpack layout: four buttons
 * and a NestedScrollView under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up every required child and passes them to the private constructor, so every instance has
 * all six references filled. The fields are final and set once, which ties a binding to the one
 * tree it was built from.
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

public final class FragmentCartonpackBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button crtpkTrnsact;

  @NonNull
  public final Button crtpkarticle;

  @NonNull
  public final Button crtpkbtnexit;

  @NonNull
  public final Button crtpkreport;

  @NonNull
  public final NestedScrollView homeNestedSrollView;

  private FragmentCartonpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button crtpkTrnsact, @NonNull Button crtpkarticle, @NonNull Button crtpkbtnexit,
      @NonNull Button crtpkreport, @NonNull NestedScrollView homeNestedSrollView) {
    this.rootView = rootView;
    this.crtpkTrnsact = crtpkTrnsact;
    this.crtpkarticle = crtpkarticle;
    this.crtpkbtnexit = crtpkbtnexit;
    this.crtpkreport = crtpkreport;
    this.homeNestedSrollView = homeNestedSrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartonpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartonpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated view rather than the
    // parent. The parent still supplies layout parameters, and the explicit addView afterwards
    // keeps bind working on the right root.
    View root = inflater.inflate(R.layout.fragment_cartonpack, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartonpackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and the first absent view ends the search. If crtpkarticle is
    // missing, id still holds R.id.crtpkarticle when the block is left, so the message names it
    // even if later views are also absent.
    missingId: {
      id = R.id.crtpkTrnsact;
      Button crtpkTrnsact = ViewBindings.findChildViewById(rootView, id);
      if (crtpkTrnsact == null) {
        break missingId;
      }

      id = R.id.crtpkarticle;
      Button crtpkarticle = ViewBindings.findChildViewById(rootView, id);
      if (crtpkarticle == null) {
        break missingId;
      }

      id = R.id.crtpkbtnexit;
      Button crtpkbtnexit = ViewBindings.findChildViewById(rootView, id);
      if (crtpkbtnexit == null) {
        break missingId;
      }

      id = R.id.crtpkreport;
      Button crtpkreport = ViewBindings.findChildViewById(rootView, id);
      if (crtpkreport == null) {
        break missingId;
      }

      id = R.id.homeNestedSrollView;
      NestedScrollView homeNestedSrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedSrollView == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeeded; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new FragmentCartonpackBinding((ConstraintLayout) rootView, crtpkTrnsact, crtpkarticle,
          crtpkbtnexit, crtpkreport, homeNestedSrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
