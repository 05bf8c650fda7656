/*
 * Gives typed access to the fragment_online view tree: an exit button, a NestedScrollView and four
 * other buttons beneath a ConstraintLayout root. Inflation and binding are split so the same bind
 * logic serves freshly inflated layouts and roots created elsewhere. bind checks each required
 * child in turn and fails fast on the first one it cannot find. Every reference is final and
 * non-null once construction completes.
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

public final class FragmentOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final NestedScrollView homeNestedSrollView;

  @NonNull
  public final Button onlinedisp;

  @NonNull
  public final Button onlinerecept;

  @NonNull
  public final Button onlineresvac1;

  @NonNull
  public final Button onlineresvac2;

  /**
   * The constructor is private, so the only way in is through bind, which has already verified
   * that each argument is non-null.
   */
  private FragmentOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnexit,
      @NonNull NestedScrollView homeNestedSrollView, @NonNull Button onlinedisp,
      @NonNull Button onlinerecept, @NonNull Button onlineresvac1,
      @NonNull Button onlineresvac2) {
    this.rootView = rootView;
    this.btnexit = btnexit;
    this.homeNestedSrollView = homeNestedSrollView;
    this.onlinedisp = onlinedisp;
    this.onlinerecept = onlinerecept;
    this.onlineresvac1 = onlineresvac1;
    this.onlineresvac2 = onlineresvac2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attach false even when attachToParent is true, so the returned view is
    // the layout's own root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_online, parent, false);
    // attachToParent with a null parent throws at parent.addView; the single-argument overload
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Checks follow the order btnexit, homeNestedSrollView, onlinedisp, onlinerecept,
    // onlineresvac1, onlineresvac2. If both onlineresvac1 and onlineresvac2 are absent, only
    // onlineresvac1 is reported, because the block exits on the first null.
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

      id = R.id.onlinedisp;
      Button onlinedisp = ViewBindings.findChildViewById(rootView, id);
      if (onlinedisp == null) {
        break missingId;
      }

      id = R.id.onlinerecept;
      Button onlinerecept = ViewBindings.findChildViewById(rootView, id);
      if (onlinerecept == null) {
        break missingId;
      }

      id = R.id.onlineresvac1;
      Button onlineresvac1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineresvac1 == null) {
        break missingId;
      }

      id = R.id.onlineresvac2;
      Button onlineresvac2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineresvac2 == null) {
        break missingId;
      }

      // Reaching here means all six children exist under rootView; rootView itself must be a
      // ConstraintLayout or the cast throws.
      return new FragmentOnlineBinding((ConstraintLayout) rootView, btnexit, homeNestedSrollView,
          onlinedisp, onlinerecept, onlineresvac1, onlineresvac2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
