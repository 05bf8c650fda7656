/*
 * Connects an inflated view tree whose root is a LinearLayout to seventeen typed, final child
 * views, among them buttons, text fields, a list, a card, a radio group and two nested
 * LinearLayouts. Both inflate overloads funnel into bind, which looks up every child by id, one
 * after another. bind constructs the object only when all of them are present; otherwise it throws
 * a NullPointerException that names the first absent id. The fields never change after
 * construction, and getRoot exposes the root view bind was given.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityDispatchScanAgainstSoactivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final Button dassobalqtybtn;

  @NonNull
  public final CardView dassocardView1;

  @NonNull
  public final EditText dassocountbarcode;

  @NonNull
  public final Button dassoeditbtn;

  @NonNull
  public final LinearLayout dassolinearlayout;

  @NonNull
  public final LinearLayout dassolinearlayout1;

  @NonNull
  public final ListView dassolistView;

  @NonNull
  public final TextView dassonotv;

  @NonNull
  public final TextView dassopartytv;

  @NonNull
  public final TextView dassopodatetv;

  @NonNull
  public final Button dassosavebarcodescanfilebtn;

  @NonNull
  public final Button dassoscanqtyebtn;

  @NonNull
  public final Button dassosendbtn;

  @NonNull
  public final TextView dassotextView7;

  @NonNull
  public final Button dassototqtyebtn;

  @NonNull
  public final RadioGroup rddupselGroup;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; that is
   * what backs the NonNull marks on all eighteen fields.
   */
  private ActivityDispatchScanAgainstSoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camimg, @NonNull Button dassobalqtybtn, @NonNull CardView dassocardView1,
      @NonNull EditText dassocountbarcode, @NonNull Button dassoeditbtn,
      @NonNull LinearLayout dassolinearlayout, @NonNull LinearLayout dassolinearlayout1,
      @NonNull ListView dassolistView, @NonNull TextView dassonotv, @NonNull TextView dassopartytv,
      @NonNull TextView dassopodatetv, @NonNull Button dassosavebarcodescanfilebtn,
      @NonNull Button dassoscanqtyebtn, @NonNull Button dassosendbtn, @NonNull TextView dassotextView7,
      @NonNull Button dassototqtyebtn, @NonNull RadioGroup rddupselGroup) {
    this.rootView = rootView;
    this.camimg = camimg;
    this.dassobalqtybtn = dassobalqtybtn;
    this.dassocardView1 = dassocardView1;
    this.dassocountbarcode = dassocountbarcode;
    this.dassoeditbtn = dassoeditbtn;
    this.dassolinearlayout = dassolinearlayout;
    this.dassolinearlayout1 = dassolinearlayout1;
    this.dassolistView = dassolistView;
    this.dassonotv = dassonotv;
    this.dassopartytv = dassopartytv;
    this.dassopodatetv = dassopodatetv;
    this.dassosavebarcodescanfilebtn = dassosavebarcodescanfilebtn;
    this.dassoscanqtyebtn = dassoscanqtyebtn;
    this.dassosendbtn = dassosendbtn;
    this.dassotextView7 = dassotextView7;
    this.dassototqtyebtn = dassototqtyebtn;
    this.rddupselGroup = rddupselGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchScanAgainstSoactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchScanAgainstSoactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a supplied parent only shapes the layout
    // parameters. Attaching is done explicitly below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dispatch_scan_against_soactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching does not change which
    // children are found.
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchScanAgainstSoactivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and the first null stops the block. When several ids are absent,
    // only the earliest is reported, for example camimg ahead of dassobalqtybtn.
    missingId: {
      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.dassobalqtybtn;
      Button dassobalqtybtn = ViewBindings.findChildViewById(rootView, id);
      if (dassobalqtybtn == null) {
        break missingId;
      }

      // The id here carries an underscore, dassocard_view1, while the field is dassocardView1,
      // with a capital letter in place of the underscore.
      id = R.id.dassocard_view1;
      CardView dassocardView1 = ViewBindings.findChildViewById(rootView, id);
      if (dassocardView1 == null) {
        break missingId;
      }

      id = R.id.dassocountbarcode;
      EditText dassocountbarcode = ViewBindings.findChildViewById(rootView, id);
      if (dassocountbarcode == null) {
        break missingId;
      }

      id = R.id.dassoeditbtn;
      Button dassoeditbtn = ViewBindings.findChildViewById(rootView, id);
      if (dassoeditbtn == null) {
        break missingId;
      }

      // Besides the root, two LinearLayout children are required; the search covers views below
      // rootView, so the root itself never satisfies either lookup.
      id = R.id.dassolinearlayout;
      LinearLayout dassolinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (dassolinearlayout == null) {
        break missingId;
      }

      id = R.id.dassolinearlayout1;
      LinearLayout dassolinearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dassolinearlayout1 == null) {
        break missingId;
      }

      id = R.id.dassolistView;
      ListView dassolistView = ViewBindings.findChildViewById(rootView, id);
      if (dassolistView == null) {
        break missingId;
      }

      id = R.id.dassonotv;
      TextView dassonotv = ViewBindings.findChildViewById(rootView, id);
      if (dassonotv == null) {
        break missingId;
      }

      id = R.id.dassopartytv;
      TextView dassopartytv = ViewBindings.findChildViewById(rootView, id);
      if (dassopartytv == null) {
        break missingId;
      }

      id = R.id.dassopodatetv;
      TextView dassopodatetv = ViewBindings.findChildViewById(rootView, id);
      if (dassopodatetv == null) {
        break missingId;
      }

      id = R.id.dassosavebarcodescanfilebtn;
      Button dassosavebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
      if (dassosavebarcodescanfilebtn == null) {
        break missingId;
      }

      id = R.id.dassoscanqtyebtn;
      Button dassoscanqtyebtn = ViewBindings.findChildViewById(rootView, id);
      if (dassoscanqtyebtn == null) {
        break missingId;
      }

      id = R.id.dassosendbtn;
      Button dassosendbtn = ViewBindings.findChildViewById(rootView, id);
      if (dassosendbtn == null) {
        break missingId;
      }

      id = R.id.dassotextView7;
      TextView dassotextView7 = ViewBindings.findChildViewById(rootView, id);
      if (dassotextView7 == null) {
        break missingId;
      }

      id = R.id.dassototqtyebtn;
      Button dassototqtyebtn = ViewBindings.findChildViewById(rootView, id);
      if (dassototqtyebtn == null) {
        break missingId;
      }

      id = R.id.rddupselGroup;
      RadioGroup rddupselGroup = ViewBindings.findChildViewById(rootView, id);
      if (rddupselGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityDispatchScanAgainstSoactivityBinding((LinearLayout) rootView, camimg,
          dassobalqtybtn, dassocardView1, dassocountbarcode, dassoeditbtn, dassolinearlayout,
          dassolinearlayout1, dassolistView, dassonotv, dassopartytv, dassopodatetv,
          dassosavebarcodescanfilebtn, dassoscanqtyebtn, dassosendbtn, dassotextView7,
          dassototqtyebtn, rddupselGroup);
    }
    // Example: if every view through dassopodatetv is found but dassosavebarcodescanfilebtn is
    // not, id still holds that id, and the message ends with its resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
