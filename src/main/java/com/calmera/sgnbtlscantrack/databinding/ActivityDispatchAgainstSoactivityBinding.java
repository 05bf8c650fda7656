/*
 * Connects an inflated view tree whose root is a LinearLayout to seven typed, final view fields,
 * so callers need no casts or id lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind finds each required child by id in a fixed order and calls the private
 * constructor only once all of them are found. The first child not found ends in a
 * NullPointerException instead of an object, and getRoot returns the root that bind received.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityDispatchAgainstSoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dasobackbtn;

  @NonNull
  public final TextView dasodatetv;

  @NonNull
  public final Spinner dasonospn;

  @NonNull
  public final TextView dasopartytv;

  @NonNull
  public final EditText dasosearchet;

  @NonNull
  public final Button dasostartbarcodescanbtn;

  @NonNull
  public final TextView rapotxtView7;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed a null
   * check there, which is what lets each field be marked NonNull.
   */
  private ActivityDispatchAgainstSoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button dasobackbtn, @NonNull TextView dasodatetv, @NonNull Spinner dasonospn,
      @NonNull TextView dasopartytv, @NonNull EditText dasosearchet,
      @NonNull Button dasostartbarcodescanbtn, @NonNull TextView rapotxtView7) {
    this.rootView = rootView;
    this.dasobackbtn = dasobackbtn;
    this.dasodatetv = dasodatetv;
    this.dasonospn = dasonospn;
    this.dasopartytv = dasopartytv;
    this.dasosearchet = dasosearchet;
    this.dasostartbarcodescanbtn = dasostartbarcodescanbtn;
    this.rapotxtView7 = rapotxtView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchAgainstSoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchAgainstSoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here: a given parent only supplies layout parameters, and attaching
    // happens by hand below. A true attachToParent therefore relies on parent being non-null.
    View root = inflater.inflate(R.layout.activity_dispatch_against_soactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchAgainstSoactivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dasobackbtn;
      Button dasobackbtn = ViewBindings.findChildViewById(rootView, id);
      if (dasobackbtn == null) {
        break missingId;
      }

      id = R.id.dasodatetv;
      TextView dasodatetv = ViewBindings.findChildViewById(rootView, id);
      if (dasodatetv == null) {
        break missingId;
      }

      id = R.id.dasonospn;
      Spinner dasonospn = ViewBindings.findChildViewById(rootView, id);
      if (dasonospn == null) {
        break missingId;
      }

      id = R.id.dasopartytv;
      TextView dasopartytv = ViewBindings.findChildViewById(rootView, id);
      if (dasopartytv == null) {
        break missingId;
      }

      id = R.id.dasosearchet;
      EditText dasosearchet = ViewBindings.findChildViewById(rootView, id);
      if (dasosearchet == null) {
        break missingId;
      }

      id = R.id.dasostartbarcodescanbtn;
      Button dasostartbarcodescanbtn = ViewBindings.findChildViewById(rootView, id);
      if (dasostartbarcodescanbtn == null) {
        break missingId;
      }

      id = R.id.rapotxtView7;
      TextView rapotxtView7 = ViewBindings.findChildViewById(rootView, id);
      if (rapotxtView7 == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityDispatchAgainstSoactivityBinding((LinearLayout) rootView, dasobackbtn,
          dasodatetv, dasonospn, dasopartytv, dasosearchet, dasostartbarcodescanbtn, rapotxtView7);
    }
    // Example: if dasobackbtn, dasodatetv and dasonospn are found but dasopartytv is not, id still
    // holds the dasopartytv id, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
