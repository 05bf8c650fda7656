/*
 * Holds typed references to the views of the activity_receive_scan_against_poactivity layout so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands the root to bind. bind looks up fifteen child views by id in a fixed
 * order and passes them to the private constructor, so an instance exists only when every one of
 * them was found. If one is missing, bind throws before anything is constructed. getRoot returns
 * the LinearLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * Immutable holder: every reference is final and set once in the constructor, which only bind
 * calls.
 */
public final class ActivityReceiveScanAgainstPoactivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once construction succeeds, because bind refuses to build
   * the object while any lookup returns null.
   */
  @NonNull
  public final ImageView camimg;

  @NonNull
  public final Button raspobalqtybtn;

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
  public final TextView rasponotv;

  @NonNull
  public final TextView raspopartytv;

  @NonNull
  public final TextView raspopodatetv;

  @NonNull
  public final Button rasposavebarcodescanfilebtn;

  @NonNull
  public final Button rasposcanqtyebtn;

  @NonNull
  public final Button rasposendbtn;

  @NonNull
  public final TextView raspotextView7;

  @NonNull
  public final Button raspototqtyebtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityReceiveScanAgainstPoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camimg, @NonNull Button raspobalqtybtn,
      @NonNull EditText raspocountbarcode, @NonNull Button raspoeditbtn,
      @NonNull LinearLayout raspolinearlayout, @NonNull LinearLayout raspolinearlayout1,
      @NonNull ListView raspolistView, @NonNull TextView rasponotv, @NonNull TextView raspopartytv,
      @NonNull TextView raspopodatetv, @NonNull Button rasposavebarcodescanfilebtn,
      @NonNull Button rasposcanqtyebtn, @NonNull Button rasposendbtn,
      @NonNull TextView raspotextView7, @NonNull Button raspototqtyebtn) {
    this.rootView = rootView;
    this.camimg = camimg;
    this.raspobalqtybtn = raspobalqtybtn;
    this.raspocountbarcode = raspocountbarcode;
    this.raspoeditbtn = raspoeditbtn;
    this.raspolinearlayout = raspolinearlayout;
    this.raspolinearlayout1 = raspolinearlayout1;
    this.raspolistView = raspolistView;
    this.rasponotv = rasponotv;
    this.raspopartytv = raspopartytv;
    this.raspopodatetv = raspopodatetv;
    this.rasposavebarcodescanfilebtn = rasposavebarcodescanfilebtn;
    this.rasposcanqtyebtn = rasposcanqtyebtn;
    this.rasposendbtn = rasposendbtn;
    this.raspotextView7 = raspotextView7;
    this.raspototqtyebtn = raspototqtyebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object passed to bind, narrowed to LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static ActivityReceiveScanAgainstPoactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent the root gets no layout params
    // from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveScanAgainstPoactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The parent is still used to
    // resolve layout params, and attaching happens on the next line only when asked.
    View root = inflater.inflate(R.layout.activity_receive_scan_against_poactivity, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views now in the
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveScanAgainstPoactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the first one here is the one
      // named in the error.
      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.raspobalqtybtn;
      Button raspobalqtybtn = ViewBindings.findChildViewById(rootView, id);
      if (raspobalqtybtn == null) {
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

      id = R.id.rasponotv;
      TextView rasponotv = ViewBindings.findChildViewById(rootView, id);
      if (rasponotv == null) {
        break missingId;
      }

      id = R.id.raspopartytv;
      TextView raspopartytv = ViewBindings.findChildViewById(rootView, id);
      if (raspopartytv == null) {
        break missingId;
      }

      id = R.id.raspopodatetv;
      TextView raspopodatetv = ViewBindings.findChildViewById(rootView, id);
      if (raspopodatetv == null) {
        break missingId;
      }

      id = R.id.rasposavebarcodescanfilebtn;
      Button rasposavebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
      if (rasposavebarcodescanfilebtn == null) {
        break missingId;
      }

      id = R.id.rasposcanqtyebtn;
      Button rasposcanqtyebtn = ViewBindings.findChildViewById(rootView, id);
      if (rasposcanqtyebtn == null) {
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

      id = R.id.raspototqtyebtn;
      Button raspototqtyebtn = ViewBindings.findChildViewById(rootView, id);
      if (raspototqtyebtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivityReceiveScanAgainstPoactivityBinding((LinearLayout) rootView, camimg,
          raspobalqtybtn, raspocountbarcode, raspoeditbtn, raspolinearlayout, raspolinearlayout1,
          raspolistView, rasponotv, raspopartytv, raspopodatetv, rasposavebarcodescanfilebtn,
          rasposcanqtyebtn, rasposendbtn, raspotextView7, raspototqtyebtn);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // raspolistView is reported by its id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
