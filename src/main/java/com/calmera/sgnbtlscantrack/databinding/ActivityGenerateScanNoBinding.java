/*
 * Connects an inflated view tree whose root is a LinearLayout to nine typed, final child views,
 * including two radio buttons, a spinner and an editable text field. inflate builds the tree and
 * passes the root to bind. bind finds each child by id in field order and constructs the object
 * only if none is absent. Otherwise it throws a NullPointerException naming the first id it could
 * not find; getRoot returns the root.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityGenerateScanNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gbackbtn;

  @NonNull
  public final EditText gedtitemname;

  @NonNull
  public final Button gsavebarcodescanfilebtn;

  @NonNull
  public final TextView gscandate;

  @NonNull
  public final TextView gscanno;

  @NonNull
  public final Spinner gspncustomers;

  @NonNull
  public final RadioButton radioButtonFscan;

  @NonNull
  public final RadioButton radioButtonVscan;

  @NonNull
  public final TextView txtView7;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null, which is
   * what backs the NonNull marks.
   */
  private ActivityGenerateScanNoBinding(@NonNull LinearLayout rootView, @NonNull Button gbackbtn,
      @NonNull EditText gedtitemname, @NonNull Button gsavebarcodescanfilebtn,
      @NonNull TextView gscandate, @NonNull TextView gscanno, @NonNull Spinner gspncustomers,
      @NonNull RadioButton radioButtonFscan, @NonNull RadioButton radioButtonVscan,
      @NonNull TextView txtView7) {
    this.rootView = rootView;
    this.gbackbtn = gbackbtn;
    this.gedtitemname = gedtitemname;
    this.gsavebarcodescanfilebtn = gsavebarcodescanfilebtn;
    this.gscandate = gscandate;
    this.gscanno = gscanno;
    this.gspncustomers = gspncustomers;
    this.radioButtonFscan = radioButtonFscan;
    this.radioButtonVscan = radioButtonVscan;
    this.txtView7 = txtView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateScanNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateScanNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters. Attaching
    // is done explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_scan_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateScanNoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gbackbtn;
      Button gbackbtn = ViewBindings.findChildViewById(rootView, id);
      if (gbackbtn == null) {
        break missingId;
      }

      id = R.id.gedtitemname;
      EditText gedtitemname = ViewBindings.findChildViewById(rootView, id);
      if (gedtitemname == null) {
        break missingId;
      }

      id = R.id.gsavebarcodescanfilebtn;
      Button gsavebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
      if (gsavebarcodescanfilebtn == null) {
        break missingId;
      }

      id = R.id.gscandate;
      TextView gscandate = ViewBindings.findChildViewById(rootView, id);
      if (gscandate == null) {
        break missingId;
      }

      id = R.id.gscanno;
      TextView gscanno = ViewBindings.findChildViewById(rootView, id);
      if (gscanno == null) {
        break missingId;
      }

      id = R.id.gspncustomers;
      Spinner gspncustomers = ViewBindings.findChildViewById(rootView, id);
      if (gspncustomers == null) {
        break missingId;
      }

      // Each radio button is required and bound on its own; this class neither groups them nor
      // tracks which one is checked.
      id = R.id.radioButtonFscan;
      RadioButton radioButtonFscan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFscan == null) {
        break missingId;
      }

      id = R.id.radioButtonVscan;
      RadioButton radioButtonVscan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVscan == null) {
        break missingId;
      }

      id = R.id.txtView7;
      TextView txtView7 = ViewBindings.findChildViewById(rootView, id);
      if (txtView7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityGenerateScanNoBinding((LinearLayout) rootView, gbackbtn, gedtitemname,
          gsavebarcodescanfilebtn, gscandate, gscanno, gspncustomers, radioButtonFscan,
          radioButtonVscan, txtView7);
    }
    // Example: if gbackbtn through gscandate are found but gscanno is not, id still holds the
    // gscanno id, and the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
