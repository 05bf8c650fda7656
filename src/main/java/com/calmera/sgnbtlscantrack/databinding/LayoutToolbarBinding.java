/*
 * Inflates the layout_toolbar layout and binds its ConstraintLayout root, a CircleImageView from
 * the de.hdodenhof library, and two text views. Inflation always goes through bind, which checks
 * the three IDs in a fixed order and either returns a complete binding or throws
 * NullPointerException naming the first ID it could not find. The instance only holds final view
 * references, so it can be kept for as long as the inflated views live.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtUsername;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull TextView txtDescription,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.txtDescription = txtDescription;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is never attached here; only the check below
    // adds it, so it is added at most once.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.profile_image;
      // findChildViewById is generic, so the result is cast on assignment; a view with this ID of
      // another class throws ClassCastException instead of returning null.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The constructor takes three views, and the order here must match its parameter order.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, profileImage, txtDescription,
          txtUsername);
    }
    // getResourceName turns the int ID left by the break into a readable package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
