/*
 * Binds the activity_putawayscanactivity layout: a LinearLayout root with eleven required views.
 * These are three nested LinearLayouts, two EditTexts, three Buttons, an ImageView, a TextView and
 * a ListView. inflate creates the hierarchy and passes its root to bind. bind checks the views one
 * by one in declaration order and aborts with a NullPointerException naming the first id it cannot
 * find. A returned binding therefore has every field non-null, and because the fields are final,
 * the same view objects stay bound for the binding's lifetime.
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

public final class ActivityPutawayscanactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final EditText dassocountbarcode;

  @NonNull
  public final Button dassoeditbtn;

  /**
   * The three dassolinearlayout fields are nested containers, separate from rootView, which only
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout dassolinearlayout;

  @NonNull
  public final LinearLayout dassolinearlayout1;

  @NonNull
  public final LinearLayout dassolinearlayouth;

  @NonNull
  public final Button dassosavebarcodescanfilebtn;

  @NonNull
  public final Button dassoscanqtyebtn;

  @NonNull
  public final TextView dassotextView7;

  @NonNull
  public final EditText locacode;

  @NonNull
  public final ListView pawylistView;

  /**
   * Private so that instances come only from bind, which has already rejected any absent view.
   */
  private ActivityPutawayscanactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView camimg, @NonNull EditText dassocountbarcode,
      @NonNull Button dassoeditbtn, @NonNull LinearLayout dassolinearlayout,
      @NonNull LinearLayout dassolinearlayout1, @NonNull LinearLayout dassolinearlayouth,
      @NonNull Button dassosavebarcodescanfilebtn, @NonNull Button dassoscanqtyebtn,
      @NonNull TextView dassotextView7, @NonNull EditText locacode,
      @NonNull ListView pawylistView) {
    this.rootView = rootView;
    this.camimg = camimg;
    this.dassocountbarcode = dassocountbarcode;
    this.dassoeditbtn = dassoeditbtn;
    this.dassolinearlayout = dassolinearlayout;
    this.dassolinearlayout1 = dassolinearlayout1;
    this.dassolinearlayouth = dassolinearlayouth;
    this.dassosavebarcodescanfilebtn = dassosavebarcodescanfilebtn;
    this.dassoscanqtyebtn = dassoscanqtyebtn;
    this.dassotextView7 = dassotextView7;
    this.locacode = locacode;
    this.pawylistView = pawylistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutawayscanactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutawayscanactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root for bind; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_putawayscanactivity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast on success; any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPutawayscanactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves id pointing at the missing view. For
    // example, with camimg found but dassocountbarcode absent, id is R.id.dassocountbarcode at the
    // break, and the nine views after it are not looked up.
    missingId: {
      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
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

      id = R.id.dassolinearlayouth;
      LinearLayout dassolinearlayouth = ViewBindings.findChildViewById(rootView, id);
      if (dassolinearlayouth == null) {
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

      id = R.id.locacode;
      EditText locacode = ViewBindings.findChildViewById(rootView, id);
      if (locacode == null) {
        break missingId;
      }

      id = R.id.pawylistView;
      ListView pawylistView = ViewBindings.findChildViewById(rootView, id);
      if (pawylistView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityPutawayscanactivityBinding((LinearLayout) rootView, camimg,
          dassocountbarcode, dassoeditbtn, dassolinearlayout, dassolinearlayout1,
          dassolinearlayouth, dassosavebarcodescanfilebtn, dassoscanqtyebtn, dassotextView7,
          locacode, pawylistView);
    }
    // getResourceName converts the id to a name such as
    // com.calmera.sgnbtlscantrack:id/dassocountbarcode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of inflate or bind, and no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
