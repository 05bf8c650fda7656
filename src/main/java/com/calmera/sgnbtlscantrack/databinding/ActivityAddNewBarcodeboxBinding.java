/*
 * Binds the activity_add_new_barcodebox layout to thirteen typed child views under a LinearLayout
 * root. It has four buttons, adding nctrbtn2 and nrowctrbtn where the add_new_barcode binding has
 * nsavebarcodescanfilebtn. Both inflate overloads funnel into bind, which resolves each id in
 * declaration order and throws on the first one absent. As a result, a returned instance never
 * holds a null view and its fields never change after construction.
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

public final class ActivityAddNewBarcodeboxBinding implements ViewBinding {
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
  public final Button nctrbtn2;

  @NonNull
  public final ListView nlistView;

  @NonNull
  public final TextView npartytv;

  @NonNull
  public final EditText nprodqty;

  @NonNull
  public final EditText npscanbarcode;

  @NonNull
  public final Button nrowctrbtn;

  @NonNull
  public final TextView nscandate;

  @NonNull
  public final TextView nscanno;

  @NonNull
  public final TextView txtView7;

  /**
   * Only bind calls this, once all thirteen views are found, so every field it fills is non-null.
   */
  private ActivityAddNewBarcodeboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView camimg,
      @NonNull LinearLayout layout2, @NonNull Button nbackbtn, @NonNull Button nctrbtn,
      @NonNull Button nctrbtn2, @NonNull ListView nlistView, @NonNull TextView npartytv,
      @NonNull EditText nprodqty, @NonNull EditText npscanbarcode, @NonNull Button nrowctrbtn,
      @NonNull TextView nscandate, @NonNull TextView nscanno, @NonNull TextView txtView7) {
    this.rootView = rootView;
    this.camimg = camimg;
    this.layout2 = layout2;
    this.nbackbtn = nbackbtn;
    this.nctrbtn = nctrbtn;
    this.nctrbtn2 = nctrbtn2;
    this.nlistView = nlistView;
    this.npartytv = npartytv;
    this.nprodqty = nprodqty;
    this.npscanbarcode = npscanbarcode;
    this.nrowctrbtn = nrowctrbtn;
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
  public static ActivityAddNewBarcodeboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBarcodeboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view rather than the parent;
    // attaching happens in the branch below only when asked.
    View root = inflater.inflate(R.layout.activity_add_new_barcodebox, parent, false);
    // If attachToParent is true, a non-null parent is required, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewBarcodeboxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view, skipping every later check.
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

      // Checked right after nctrbtn, so a layout missing both buttons reports nctrbtn, never
      // nctrbtn2.
      id = R.id.nctrbtn2;
      Button nctrbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (nctrbtn2 == null) {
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

      // If this button is missing but all earlier lookups succeeded, the error names nrowctrbtn
      // even if views checked later are also absent.
      id = R.id.nrowctrbtn;
      Button nrowctrbtn = ViewBindings.findChildViewById(rootView, id);
      if (nrowctrbtn == null) {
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

      // Reached only when all thirteen lookups returned views. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityAddNewBarcodeboxBinding((LinearLayout) rootView, camimg, layout2, nbackbtn,
          nctrbtn, nctrbtn2, nlistView, npartytv, nprodqty, npscanbarcode, nrowctrbtn, nscandate,
          nscanno, txtView7);
    }
    // The numeric id is converted to its package:id/name string so that the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
