/*
 * View binding for the activity_add_new_barcode layout. It holds twelve child views as public
 * final fields under a LinearLayout root: three buttons, two edit fields, four text labels, a
 * list, an image and an inner layout. Callers use inflate to build and optionally attach the tree,
 * or call bind when the tree already exists, and both paths end in bind. bind resolves the ids one
 * by one in a fixed order. The first id it cannot find stops the lookup and raises a
 * NullPointerException naming it, so no partly filled binding is ever returned.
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

public final class ActivityAddNewBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final Button nbackbtn;

  @NonNull
  public final Button nctrbtn;

  @NonNull
  public final ListView nlistView;

  @NonNull
  public final TextView npartytv;

  @NonNull
  public final EditText nprodqty;

  @NonNull
  public final EditText npscanbarcode;

  @NonNull
  public final Button nsavebarcodescanfilebtn;

  @NonNull
  public final TextView nscandate;

  @NonNull
  public final TextView nscanno;

  @NonNull
  public final TextView txtView7;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddNewBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView camimg,
      @NonNull LinearLayout layout2, @NonNull Button nbackbtn, @NonNull Button nctrbtn,
      @NonNull ListView nlistView, @NonNull TextView npartytv, @NonNull EditText nprodqty,
      @NonNull EditText npscanbarcode, @NonNull Button nsavebarcodescanfilebtn,
      @NonNull TextView nscandate, @NonNull TextView nscanno, @NonNull TextView txtView7) {
    this.rootView = rootView;
    this.camimg = camimg;
    this.layout2 = layout2;
    this.nbackbtn = nbackbtn;
    this.nctrbtn = nctrbtn;
    this.nlistView = nlistView;
    this.npartytv = npartytv;
    this.nprodqty = nprodqty;
    this.npscanbarcode = npscanbarcode;
    this.nsavebarcodescanfilebtn = nsavebarcodescanfilebtn;
    this.nscandate = nscandate;
    this.nscanno = nscanno;
    this.txtView7 = txtView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the XML root are not turned into layout params
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params. Attaching is done by
    // hand below, so the value returned here is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_new_barcode, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, so when several views are missing the
    // exception names the earliest one; for instance, with both nctrbtn and txtView7 absent it
    // reports nctrbtn.
    missingId: {
      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.nbackbtn;
      Button nbackbtn = ViewBindings.findChildViewById(rootView, id);
      if (nbackbtn == null) {
        break missingId;
      }

      id = R.id.nctrbtn;
      Button nctrbtn = ViewBindings.findChildViewById(rootView, id);
      if (nctrbtn == null) {
        break missingId;
      }

      id = R.id.nlistView;
      ListView nlistView = ViewBindings.findChildViewById(rootView, id);
      if (nlistView == null) {
        break missingId;
      }

      id = R.id.npartytv;
      TextView npartytv = ViewBindings.findChildViewById(rootView, id);
      if (npartytv == null) {
        break missingId;
      }

      id = R.id.nprodqty;
      EditText nprodqty = ViewBindings.findChildViewById(rootView, id);
      if (nprodqty == null) {
        break missingId;
      }

      id = R.id.npscanbarcode;
      EditText npscanbarcode = ViewBindings.findChildViewById(rootView, id);
      if (npscanbarcode == null) {
        break missingId;
      }

      id = R.id.nsavebarcodescanfilebtn;
      Button nsavebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
      if (nsavebarcodescanfilebtn == null) {
        break missingId;
      }

      id = R.id.nscandate;
      TextView nscandate = ViewBindings.findChildViewById(rootView, id);
      if (nscandate == null) {
        break missingId;
      }

      id = R.id.nscanno;
      TextView nscanno = ViewBindings.findChildViewById(rootView, id);
      if (nscanno == null) {
        break missingId;
      }

      id = R.id.txtView7;
      TextView txtView7 = ViewBindings.findChildViewById(rootView, id);
      if (txtView7 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the type of the
      // rootView field.
      return new ActivityAddNewBarcodeBinding((LinearLayout) rootView, camimg, layout2, nbackbtn,
          nctrbtn, nlistView, npartytv, nprodqty, npscanbarcode, nsavebarcodescanfilebtn, nscandate,
          nscanno, txtView7);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // package:id/name form, which is appended to the message, e.g. "Missing required view with ID:
    // <package>:id/txtView7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
