/*
 * Gives typed, non-null access to the fifteen views of the activity_takeawaymfgscanactivity
 * layout, whose LinearLayout root holds text inputs, an image, several buttons and a ListView.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on an
 * existing root. bind checks each view in a fixed order and builds the binding only if every one
 * is found; otherwise it throws a NullPointerException naming the first absent id.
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
 * Fields are assigned once by the private constructor, so code holding a binding can read any view
 * without null checks.
 */
public final class ActivityTakeawaymfgscanactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText actqty;

  @NonNull
  public final EditText bincode;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final Button dassobalqtybtn;

  @NonNull
  public final Button dassoeditbtn;

  @NonNull
  public final Button dassoimport;

  @NonNull
  public final LinearLayout dassolinearlayout1;

  @NonNull
  public final ListView dassolistView;

  @NonNull
  public final TextView dassonotv;

  @NonNull
  public final Button dassosavebarcodescanfilebtn;

  @NonNull
  public final Button dassoscanqtyebtn;

  @NonNull
  public final TextView dassotextView7;

  @NonNull
  public final Button dassototqtyebtn;

  @NonNull
  public final EditText orderedqty;

  @NonNull
  public final EditText partcode;

  /**
   * Several parameters share a type (six are Buttons), so the call at the end of bind must keep
   * this order; a swap would compile and put views in the wrong fields.
   */
  private ActivityTakeawaymfgscanactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText actqty, @NonNull EditText bincode, @NonNull ImageView camimg,
      @NonNull Button dassobalqtybtn, @NonNull Button dassoeditbtn, @NonNull Button dassoimport,
      @NonNull LinearLayout dassolinearlayout1, @NonNull ListView dassolistView,
      @NonNull TextView dassonotv, @NonNull Button dassosavebarcodescanfilebtn,
      @NonNull Button dassoscanqtyebtn, @NonNull TextView dassotextView7,
      @NonNull Button dassototqtyebtn, @NonNull EditText orderedqty, @NonNull EditText partcode) {
    this.rootView = rootView;
    this.actqty = actqty;
    this.bincode = bincode;
    this.camimg = camimg;
    this.dassobalqtybtn = dassobalqtybtn;
    this.dassoeditbtn = dassoeditbtn;
    this.dassoimport = dassoimport;
    this.dassolinearlayout1 = dassolinearlayout1;
    this.dassolistView = dassolistView;
    this.dassonotv = dassonotv;
    this.dassosavebarcodescanfilebtn = dassosavebarcodescanfilebtn;
    this.dassoscanqtyebtn = dassoscanqtyebtn;
    this.dassotextView7 = dassotextView7;
    this.dassototqtyebtn = dassototqtyebtn;
    this.orderedqty = orderedqty;
    this.partcode = partcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTakeawaymfgscanactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeawaymfgscanactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and any attach is done by hand, so bind always receives the
    // inflated layout root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_takeawaymfgscanactivity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeawaymfgscanactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // A break from inside this block skips the return and falls to the error path, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.actqty;
      EditText actqty = ViewBindings.findChildViewById(rootView, id);
      if (actqty == null) {
        break missingId;
      }

      id = R.id.bincode;
      EditText bincode = ViewBindings.findChildViewById(rootView, id);
      if (bincode == null) {
        break missingId;
      }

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

      id = R.id.dassoeditbtn;
      Button dassoeditbtn = ViewBindings.findChildViewById(rootView, id);
      if (dassoeditbtn == null) {
        break missingId;
      }

      id = R.id.dassoimport;
      Button dassoimport = ViewBindings.findChildViewById(rootView, id);
      if (dassoimport == null) {
        break missingId;
      }

      id = R.id.dassolinearlayout1;
      LinearLayout dassolinearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dassolinearlayout1 == null) {
        break missingId;
      }

      // The ListView is found by id like the other views; if the element with this id has another
      // type, the typed assignment throws a ClassCastException instead of reaching the null check.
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

      id = R.id.orderedqty;
      EditText orderedqty = ViewBindings.findChildViewById(rootView, id);
      if (orderedqty == null) {
        break missingId;
      }

      id = R.id.partcode;
      EditText partcode = ViewBindings.findChildViewById(rootView, id);
      if (partcode == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTakeawaymfgscanactivityBinding((LinearLayout) rootView, actqty, bincode,
          camimg, dassobalqtybtn, dassoeditbtn, dassoimport, dassolinearlayout1, dassolistView,
          dassonotv, dassosavebarcodescanfilebtn, dassoscanqtyebtn, dassotextView7,
          dassototqtyebtn, orderedqty, partcode);
    }
    // Example: if partcode, the last lookup, is missing, the other fourteen views are found first
    // and the message names partcode's id; a missing actqty is reported before anything else is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
