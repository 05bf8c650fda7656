/*
 * Gives typed access to the thirteen required views of the activity_load_new_scan_datafixed
 * layout, whose root is a LinearLayout, so callers skip repeated id lookups and casts. Both
 * inflate overloads build that layout and hand its root to bind. bind can also be called on a root
 * that was inflated some other way. bind finds each view by id in declaration order and throws on
 * the first one that is absent. A binding that is returned therefore has every final field set,
 * once, by the private constructor.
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

public final class ActivityLoadNewScanDatafixedBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final Button ctrbtn;

  @NonNull
  public final Button ctrbtn2;

  /**
   * A nested LinearLayout inside the hierarchy, a different view from rootView.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView partytv;

  @NonNull
  public final EditText prodqty;

  @NonNull
  public final EditText pscanbarcode;

  @NonNull
  public final Button rowctrbtn;

  @NonNull
  public final TextView scandate;

  @NonNull
  public final TextView scanno;

  @NonNull
  public final TextView txtView7;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityLoadNewScanDatafixedBinding(@NonNull LinearLayout rootView,
      @NonNull Button backbtn, @NonNull ImageView camimg, @NonNull Button ctrbtn,
      @NonNull Button ctrbtn2, @NonNull LinearLayout layout2, @NonNull ListView listView,
      @NonNull TextView partytv, @NonNull EditText prodqty, @NonNull EditText pscanbarcode,
      @NonNull Button rowctrbtn, @NonNull TextView scandate, @NonNull TextView scanno,
      @NonNull TextView txtView7) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.camimg = camimg;
    this.ctrbtn = ctrbtn;
    this.ctrbtn2 = ctrbtn2;
    this.layout2 = layout2;
    this.listView = listView;
    this.partytv = partytv;
    this.prodqty = prodqty;
    this.pscanbarcode = pscanbarcode;
    this.rowctrbtn = rowctrbtn;
    this.scandate = scandate;
    this.scanno = scanno;
    this.txtView7 = txtView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadNewScanDatafixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadNewScanDatafixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching separately
    // below lets bind receive the layout's own root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_load_new_scan_datafixed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one on success; any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public static ActivityLoadNewScanDatafixedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the missing
    // view's id. For example, with backbtn present but camimg absent, id is R.id.camimg at the
    // break, and ctrbtn onward is never searched.
    missingId: {
      id = R.id.backbtn;
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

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

      id = R.id.ctrbtn2;
      Button ctrbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ctrbtn2 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.partytv;
      TextView partytv = ViewBindings.findChildViewById(rootView, id);
      if (partytv == null) {
        break missingId;
      }

      id = R.id.prodqty;
      EditText prodqty = ViewBindings.findChildViewById(rootView, id);
      if (prodqty == null) {
        break missingId;
      }

      id = R.id.pscanbarcode;
      EditText pscanbarcode = ViewBindings.findChildViewById(rootView, id);
      if (pscanbarcode == null) {
        break missingId;
      }

      id = R.id.rowctrbtn;
      Button rowctrbtn = ViewBindings.findChildViewById(rootView, id);
      if (rowctrbtn == null) {
        break missingId;
      }

      id = R.id.scandate;
      TextView scandate = ViewBindings.findChildViewById(rootView, id);
      if (scandate == null) {
        break missingId;
      }

      id = R.id.scanno;
      TextView scanno = ViewBindings.findChildViewById(rootView, id);
      if (scanno == null) {
        break missingId;
      }

      id = R.id.txtView7;
      TextView txtView7 = ViewBindings.findChildViewById(rootView, id);
      if (txtView7 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityLoadNewScanDatafixedBinding((LinearLayout) rootView, backbtn, camimg,
          ctrbtn, ctrbtn2, layout2, listView, partytv, prodqty, pscanbarcode, rowctrbtn, scandate,
          scanno, txtView7);
    }
    // getResourceName turns the numeric id into a package:type/entry name such as
    // com.calmera.sgnbtlscantrack:id/camimg, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of inflate or bind, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
