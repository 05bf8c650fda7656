/*
 * Holds typed references to the four views of the activity_save_receive_scan_against_poactivity
 * layout. inflate turns that layout into a view tree and passes its root to bind. bind finds
 * raspoeditText1, rasposavebarcodefilebtn, rasposcanfilenamelayout and raspotextView in that order
 * and builds the holder only if all four exist. Otherwise it throws, naming the first missing id.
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
 * Every field is final and set once. The private constructor leaves bind as the only way to obtain
 * an instance.
 */
public final class ActivitySaveReceiveScanAgainstPoactivityBinding implements ViewBinding {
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

  private ActivitySaveReceiveScanAgainstPoactivityBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySaveReceiveScanAgainstPoactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveReceiveScanAgainstPoactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; the parent here only resolves layout
    // params.
    View root = inflater.inflate(R.layout.activity_save_receive_scan_against_poactivity, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveReceiveScanAgainstPoactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // These ids are shared by name with ActivitySaveReceivingBinding but are resolved inside
      // this layout's tree only.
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

      // Runs only after every lookup succeeded. A root that is not a LinearLayout makes the cast
      // throw.
      return new ActivitySaveReceiveScanAgainstPoactivityBinding((LinearLayout) rootView,
          raspoeditText1, rasposavebarcodefilebtn, rasposcanfilenamelayout, raspotextView);
    }
    // Reports the failing id by its package:type/entry resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
