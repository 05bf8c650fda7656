/*
 * Turns the fragment_orders layout into an object with one public final field per required child:
 * five buttons and a NestedScrollView, plus the private ConstraintLayout root behind getRoot.
 * Construction goes only through bind, reached directly or from either inflate overload. bind
 * refuses to produce a binding unless every child is present, and otherwise throws with the
 * missing view's name.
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

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final NestedScrollView homeNestedSrollView;

  @NonNull
  public final Button orderdisp;

  @NonNull
  public final Button orderrecpt;

  @NonNull
  public final Button ordertk1;

  @NonNull
  public final Button ordertk2;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnexit,
      @NonNull NestedScrollView homeNestedSrollView, @NonNull Button orderdisp,
      @NonNull Button orderrecpt, @NonNull Button ordertk1, @NonNull Button ordertk2) {
    this.rootView = rootView;
    this.btnexit = btnexit;
    this.homeNestedSrollView = homeNestedSrollView;
    this.orderdisp = orderdisp;
    this.orderrecpt = orderrecpt;
    this.ordertk1 = ordertk1;
    this.ordertk2 = ordertk2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every call returns the same root instance: the one inflate created or the one the caller
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is returned detached, and the inflater does not apply the layout
    // parameters declared on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. For example, a layout lacking ordertk1 leaves id equal to R.id.ordertk1, and
    // ordertk2 is never looked up.
    missingId: {
      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.homeNestedSrollView;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none matches, which is what each check tests.
      NestedScrollView homeNestedSrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedSrollView == null) {
        break missingId;
      }

      id = R.id.orderdisp;
      Button orderdisp = ViewBindings.findChildViewById(rootView, id);
      if (orderdisp == null) {
        break missingId;
      }

      id = R.id.orderrecpt;
      Button orderrecpt = ViewBindings.findChildViewById(rootView, id);
      if (orderrecpt == null) {
        break missingId;
      }

      id = R.id.ordertk1;
      Button ordertk1 = ViewBindings.findChildViewById(rootView, id);
      if (ordertk1 == null) {
        break missingId;
      }

      id = R.id.ordertk2;
      Button ordertk2 = ViewBindings.findChildViewById(rootView, id);
      if (ordertk2 == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((ConstraintLayout) rootView, btnexit, homeNestedSrollView,
          orderdisp, orderrecpt, ordertk1, ordertk2);
    }
    // The message is built from the resource name so the failing id is readable; the exception
    // type is NullPointerException even though the cause is a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
