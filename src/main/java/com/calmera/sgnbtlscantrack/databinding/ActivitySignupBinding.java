/*
 * Finds the six required children of the activity_signup layout by id and keeps them, with the
 * root LinearLayout, in final fields. inflate builds the view tree and passes it to bind. bind
 * checks each id in turn and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * Binds the views of activity_signup; an instance exists only once every child has been found.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText editConfpassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobileno;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView txtLogin;

  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignup, @NonNull EditText editConfpassword, @NonNull EditText editEmail, @NonNull EditText editMobileno, @NonNull EditText editPassword, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.editConfpassword = editConfpassword;
    this.editEmail = editEmail;
    this.editMobileno = editMobileno;
    this.editPassword = editPassword;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the root takes layout params from parent
    // but is not yet added. It is added by hand only when asked, and both paths then go through
    // bind.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id before the null check, so a break reaches the throw with the
    // id that failed. The order is btnSignup, editConfpassword, editEmail, editMobileno,
    // editPassword, txtLogin, and only the first missing one is reported.
    missingId: {
      id = R.id.btnSignup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.editConfpassword;
      EditText editConfpassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfpassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editMobileno;
      EditText editMobileno = ViewBindings.findChildViewById(rootView, id);
      if (editMobileno == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActivitySignupBinding((LinearLayout) rootView, btnSignup, editConfpassword, editEmail, editMobileno, editPassword, txtLogin);
    }
    // The numeric id is turned back into its resource name so the message names the missing view,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
