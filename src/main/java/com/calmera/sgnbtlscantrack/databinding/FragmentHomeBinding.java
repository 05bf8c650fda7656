/*
 * Binds the fragment_home layout by finding five buttons and a NestedScrollView inside a
 * ConstraintLayout root and keeping them as public final fields. A caller gets an instance from
 * inflate, which builds the tree and delegates to bind, or from bind on a view that is already
 * inflated. The constructor is private, so no instance exists unless all six children were found.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnbasact;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final Button btnonline;

  @NonNull
  public final Button btnordact;

  @NonNull
  public final Button btnothact;

  @NonNull
  public final NestedScrollView homeNestedSrollView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnbasact,
      @NonNull Button btnexit, @NonNull Button btnonline, @NonNull Button btnordact,
      @NonNull Button btnothact, @NonNull NestedScrollView homeNestedSrollView) {
    this.rootView = rootView;
    this.btnbasact = btnbasact;
    this.btnexit = btnexit;
    this.btnonline = btnonline;
    this.btnordact = btnordact;
    this.btnothact = btnothact;
    this.homeNestedSrollView = homeNestedSrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout parameters from a container and is never
    // attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but nothing is attached here, so the
    // returned value is the inflated root itself. The attach step, if asked for, follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The six checks share one id variable, and each assignment happens before its lookup. On a
    // break, id names exactly the view that was missing: for example R.id.btnonline, if the first
    // two were found and that one was not.
    missingId: {
      id = R.id.btnbasact;
      Button btnbasact = ViewBindings.findChildViewById(rootView, id);
      if (btnbasact == null) {
        break missingId;
      }

      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.btnonline;
      Button btnonline = ViewBindings.findChildViewById(rootView, id);
      if (btnonline == null) {
        break missingId;
      }

      id = R.id.btnordact;
      Button btnordact = ViewBindings.findChildViewById(rootView, id);
      if (btnordact == null) {
        break missingId;
      }

      id = R.id.btnothact;
      Button btnothact = ViewBindings.findChildViewById(rootView, id);
      if (btnothact == null) {
        break missingId;
      }

      id = R.id.homeNestedSrollView;
      NestedScrollView homeNestedSrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedSrollView == null) {
        break missingId;
      }

      // The cast assumes fragment_home has a ConstraintLayout at its root; any other root type
      // throws ClassCastException here after all lookups pass.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnbasact, btnexit, btnonline,
          btnordact, btnothact, homeNestedSrollView);
    }
    // The numeric id is turned into its resource name so the NullPointerException message reads as
    // a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
