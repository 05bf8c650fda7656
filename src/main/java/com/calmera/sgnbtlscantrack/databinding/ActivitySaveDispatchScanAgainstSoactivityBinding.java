/*
 * Holds typed references to the four views of the activity_save_dispatch_scan_against_soactivity
 * layout. inflate builds the tree and passes its root to bind. bind finds dassoeditText1,
 * dassosavebarcodefilebtn, dassoscanfilenamelayout and dassotextView by id in that order, then
 * constructs the holder. A missing view makes bind throw with that view's resource name instead of
 * returning.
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
 * Every field is final and set once, and instances come only from bind.
 */
public final class ActivitySaveDispatchScanAgainstSoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dassoeditText1;

  @NonNull
  public final Button dassosavebarcodefilebtn;

  @NonNull
  public final LinearLayout dassoscanfilenamelayout;

  @NonNull
  public final TextView dassotextView;

  private ActivitySaveDispatchScanAgainstSoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dassoeditText1, @NonNull Button dassosavebarcodefilebtn,
      @NonNull LinearLayout dassoscanfilenamelayout, @NonNull TextView dassotextView) {
    this.rootView = rootView;
    this.dassoeditText1 = dassoeditText1;
    this.dassosavebarcodefilebtn = dassosavebarcodefilebtn;
    this.dassoscanfilenamelayout = dassoscanfilenamelayout;
    this.dassotextView = dassotextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveDispatchScanAgainstSoactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveDispatchScanAgainstSoactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only informs layout params, and the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_save_dispatch_scan_against_soactivity, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveDispatchScanAgainstSoactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The first id in this sequence whose view is absent is the one reported in the exception.
      id = R.id.dassoeditText1;
      EditText dassoeditText1 = ViewBindings.findChildViewById(rootView, id);
      if (dassoeditText1 == null) {
        break missingId;
      }

      id = R.id.dassosavebarcodefilebtn;
      Button dassosavebarcodefilebtn = ViewBindings.findChildViewById(rootView, id);
      if (dassosavebarcodefilebtn == null) {
        break missingId;
      }

      id = R.id.dassoscanfilenamelayout;
      LinearLayout dassoscanfilenamelayout = ViewBindings.findChildViewById(rootView, id);
      if (dassoscanfilenamelayout == null) {
        break missingId;
      }

      id = R.id.dassotextView;
      TextView dassotextView = ViewBindings.findChildViewById(rootView, id);
      if (dassotextView == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivitySaveDispatchScanAgainstSoactivityBinding((LinearLayout) rootView, dassoeditText1,
          dassosavebarcodefilebtn, dassoscanfilenamelayout, dassotextView);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
