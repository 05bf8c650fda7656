/*
 * Holds typed references to the views of the activity_receivings layout. inflate builds the view
 * tree and passes its root to bind, which looks up eleven child views by id in a fixed order and
 * hands them to the private constructor. An instance exists only when every lookup found its view;
 * otherwise bind throws naming the first missing id. getRoot returns the LinearLayout root.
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

/**
 * Every field is final and assigned once, and only bind constructs instances.
 */
public final class ActivityReceivingsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind stops before construction
   * if any lookup returns null.
   */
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

  private ActivityReceivingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView camimg,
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
  public static ActivityReceivingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. The parent, if given, is used only to
    // resolve layout params here.
    View root = inflater.inflate(R.layout.activity_receivings, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when more than one view is
      // absent.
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

      // The layout id is raspocard_view1 while the field is raspocardView1, so a rename must
      // change the id here and the field together.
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

      // Only reached after all eleven views are found. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityReceivingsBinding((LinearLayout) rootView, camimg, ctrbtn, raspocardView1,
          raspocountbarcode, raspoeditbtn, raspolinearlayout, raspolinearlayout1, raspolistView,
          rasposavebarcodescanfilebtn, rasposendbtn, raspotextView7);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
