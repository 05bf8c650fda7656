/*
 * Connects an inflated view tree whose root is a LinearLayout to eleven typed, final child views.
 * inflate creates the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order, and only when all are present does it build the object through the private constructor. A
 * child that is not found stops the lookups and produces a NullPointerException naming that id,
 * and getRoot returns the root bind received.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityDispatlchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final Button ctrbtn;

  @NonNull
  public final CardView raspocardView1;

  @NonNull
  public final EditText raspocountbarcode;

  @NonNull
  public final Button raspoeditbtn;

  @NonNull
  public final LinearLayout raspolinearlayout;

  @NonNull
  public final LinearLayout raspolinearlayout1;

  @NonNull
  public final ListView raspolistView;

  @NonNull
  public final Button rasposavebarcodescanfilebtn;

  @NonNull
  public final Button rasposendbtn;

  @NonNull
  public final TextView raspotextView7;

  /**
   * Private, so bind is the only caller; each argument has passed a null check there, which
   * justifies the NonNull marks on the fields.
   */
  private ActivityDispatlchesBinding(@NonNull LinearLayout rootView, @NonNull ImageView camimg,
      @NonNull Button ctrbtn, @NonNull CardView raspocardView1, @NonNull EditText raspocountbarcode,
      @NonNull Button raspoeditbtn, @NonNull LinearLayout raspolinearlayout,
      @NonNull LinearLayout raspolinearlayout1, @NonNull ListView raspolistView,
      @NonNull Button rasposavebarcodescanfilebtn, @NonNull Button rasposendbtn,
      @NonNull TextView raspotextView7) {
    this.rootView = rootView;
    this.camimg = camimg;
    this.ctrbtn = ctrbtn;
    this.raspocardView1 = raspocardView1;
    this.raspocountbarcode = raspocountbarcode;
    this.raspoeditbtn = raspoeditbtn;
    this.raspolinearlayout = raspolinearlayout;
    this.raspolinearlayout1 = raspolinearlayout1;
    this.raspolistView = raspolistView;
    this.rasposavebarcodescanfilebtn = rasposavebarcodescanfilebtn;
    this.rasposendbtn = rasposendbtn;
    this.raspotextView7 = raspotextView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatlchesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatlchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; a given parent only provides layout parameters, and
    // attaching happens by hand below. A true attachToParent thus needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dispatlches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatlchesBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.ctrbtn;
      Button ctrbtn = ViewBindings.findChildViewById(rootView, id);
      if (ctrbtn == null) {
        break missingId;
      }

      // The resource id is raspocard_view1 while the field is raspocardView1, with the underscore
      // replaced by a capital letter.
      id = R.id.raspocard_view1;
      CardView raspocardView1 = ViewBindings.findChildViewById(rootView, id);
      if (raspocardView1 == null) {
        break missingId;
      }

      id = R.id.raspocountbarcode;
      EditText raspocountbarcode = ViewBindings.findChildViewById(rootView, id);
      if (raspocountbarcode == null) {
        break missingId;
      }

      id = R.id.raspoeditbtn;
      Button raspoeditbtn = ViewBindings.findChildViewById(rootView, id);
      if (raspoeditbtn == null) {
        break missingId;
      }

      id = R.id.raspolinearlayout;
      LinearLayout raspolinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (raspolinearlayout == null) {
        break missingId;
      }

      id = R.id.raspolinearlayout1;
      LinearLayout raspolinearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (raspolinearlayout1 == null) {
        break missingId;
      }

      id = R.id.raspolistView;
      ListView raspolistView = ViewBindings.findChildViewById(rootView, id);
      if (raspolistView == null) {
        break missingId;
      }

      id = R.id.rasposavebarcodescanfilebtn;
      Button rasposavebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
      if (rasposavebarcodescanfilebtn == null) {
        break missingId;
      }

      id = R.id.rasposendbtn;
      Button rasposendbtn = ViewBindings.findChildViewById(rootView, id);
      if (rasposendbtn == null) {
        break missingId;
      }

      id = R.id.raspotextView7;
      TextView raspotextView7 = ViewBindings.findChildViewById(rootView, id);
      if (raspotextView7 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityDispatlchesBinding((LinearLayout) rootView, camimg, ctrbtn, raspocardView1,
          raspocountbarcode, raspoeditbtn, raspolinearlayout, raspolinearlayout1, raspolistView,
          rasposavebarcodescanfilebtn, rasposendbtn, raspotextView7);
    }
    // Example: if camimg and ctrbtn are found but raspocard_view1 is not, id still holds that id,
    // and the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
