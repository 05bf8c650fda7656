/*
 * Holds typed references to four views of the activity_save_receiving layout. inflate builds the
 * tree and passes its root to bind. bind finds raspoeditText1, rasposavebarcodefilebtn,
 * rasposcanfilenamelayout and raspotextView in that order and constructs the holder only when all
 * are present. The field and id names match ActivitySaveReceiveScanAgainstPoactivityBinding, but
 * the views come from a different layout.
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
 * Every field is final and assigned once, and instances are built only by bind.
 */
public final class ActivitySaveReceivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText raspoeditText1;

  @NonNull
  public final Button rasposavebarcodefilebtn;

  @NonNull
  public final LinearLayout rasposcanfilenamelayout;

  @NonNull
  public final TextView raspotextView;

  private ActivitySaveReceivingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText raspoeditText1, @NonNull Button rasposavebarcodefilebtn,
      @NonNull LinearLayout rasposcanfilenamelayout, @NonNull TextView raspotextView) {
    this.rootView = rootView;
    this.raspoeditText1 = raspoeditText1;
    this.rasposavebarcodefilebtn = rasposavebarcodefilebtn;
    this.rasposcanfilenamelayout = rasposcanfilenamelayout;
    this.raspotextView = raspotextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a supplied parent only resolves layout params before
    // the optional addView.
    View root = inflater.inflate(R.layout.activity_save_receiving, parent, false);
    // With attachToParent true a null parent fails at addView, so the flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveReceivingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The lookup order fixes which id is named when several views are missing.
      id = R.id.raspoeditText1;
      EditText raspoeditText1 = ViewBindings.findChildViewById(rootView, id);
      if (raspoeditText1 == null) {
        break missingId;
      }

      id = R.id.rasposavebarcodefilebtn;
      Button rasposavebarcodefilebtn = ViewBindings.findChildViewById(rootView, id);
      if (rasposavebarcodefilebtn == null) {
        break missingId;
      }

      id = R.id.rasposcanfilenamelayout;
      LinearLayout rasposcanfilenamelayout = ViewBindings.findChildViewById(rootView, id);
      if (rasposcanfilenamelayout == null) {
        break missingId;
      }

      id = R.id.raspotextView;
      TextView raspotextView = ViewBindings.findChildViewById(rootView, id);
      if (raspotextView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new ActivitySaveReceivingBinding((LinearLayout) rootView, raspoeditText1,
          rasposavebarcodefilebtn, rasposcanfilenamelayout, raspotextView);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
