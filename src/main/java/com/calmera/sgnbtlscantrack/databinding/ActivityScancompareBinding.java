/*
 * Gives typed access to the views of the activity_scancompare layout so callers can reach them
 * without repeated lookups. Callers start with one of the two inflate methods, which inflate the
 * layout and pass the root to bind, or they call bind on a root view they already hold. bind looks
 * up twenty-six child views by id in a fixed order and calls the private constructor only when all
 * of them are found. A single missing view stops the lookup with a NullPointerException naming
 * that view's id, so a returned binding never holds a null field.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * Instances exist only through bind, because the constructor is private; getRoot satisfies
 * ViewBinding by returning the LinearLayout the binding was built from.
 */
public final class ActivityScancompareBinding implements ViewBinding {
  /**
   * The view bind was given, stored as a LinearLayout; bind casts it, so the layout's top-level
   * element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnctr;

  @NonNull
  public final Button btnctr1;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final EditText fname;

  @NonNull
  public final CardView invcardView1;

  @NonNull
  public final CardView invcardView11;

  @NonNull
  public final CardView invcardView111;

  @NonNull
  public final CardView invcardView2;

  @NonNull
  public final EditText invetcountbarcode;

  @NonNull
  public final EditText invetcountbarcode1;

  @NonNull
  public final Button invexitbtn;

  @NonNull
  public final LinearLayout invlayoutopnqty;

  @NonNull
  public final LinearLayout invlinearlayout;

  @NonNull
  public final LinearLayout invlinearlayout1;

  @NonNull
  public final LinearLayout invlinearlayout2;

  @NonNull
  public final LinearLayout invlinearlayout3;

  @NonNull
  public final LinearLayout invlinearlayouttot;

  @NonNull
  public final LinearLayout invllnewopenqty;

  @NonNull
  public final TextView invtxtView119;

  @NonNull
  public final TextView invtxtView7;

  @NonNull
  public final TextView invtxtView9;

  @NonNull
  public final EditText opnqty;

  @NonNull
  public final LinearLayout pdesc;

  @NonNull
  public final LinearLayout pdescdeta;

  @NonNull
  public final Button scndbtn;

  @NonNull
  public final TextView view1;

  /**
   * Only stores its arguments, since the null checks already happened in bind; the call at the end
   * of bind must match this parameter order exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityScancompareBinding(@NonNull LinearLayout rootView, @NonNull Button btnctr,
      @NonNull Button btnctr1, @NonNull ImageView camimg, @NonNull EditText fname,
      @NonNull CardView invcardView1, @NonNull CardView invcardView11,
      @NonNull CardView invcardView111, @NonNull CardView invcardView2,
      @NonNull EditText invetcountbarcode, @NonNull EditText invetcountbarcode1,
      @NonNull Button invexitbtn, @NonNull LinearLayout invlayoutopnqty,
      @NonNull LinearLayout invlinearlayout, @NonNull LinearLayout invlinearlayout1,
      @NonNull LinearLayout invlinearlayout2, @NonNull LinearLayout invlinearlayout3,
      @NonNull LinearLayout invlinearlayouttot, @NonNull LinearLayout invllnewopenqty,
      @NonNull TextView invtxtView119, @NonNull TextView invtxtView7, @NonNull TextView invtxtView9,
      @NonNull EditText opnqty, @NonNull LinearLayout pdesc, @NonNull LinearLayout pdescdeta,
      @NonNull Button scndbtn, @NonNull TextView view1) {
    this.rootView = rootView;
    this.btnctr = btnctr;
    this.btnctr1 = btnctr1;
    this.camimg = camimg;
    this.fname = fname;
    this.invcardView1 = invcardView1;
    this.invcardView11 = invcardView11;
    this.invcardView111 = invcardView111;
    this.invcardView2 = invcardView2;
    this.invetcountbarcode = invetcountbarcode;
    this.invetcountbarcode1 = invetcountbarcode1;
    this.invexitbtn = invexitbtn;
    this.invlayoutopnqty = invlayoutopnqty;
    this.invlinearlayout = invlinearlayout;
    this.invlinearlayout1 = invlinearlayout1;
    this.invlinearlayout2 = invlinearlayout2;
    this.invlinearlayout3 = invlinearlayout3;
    this.invlinearlayouttot = invlinearlayouttot;
    this.invllnewopenqty = invllnewopenqty;
    this.invtxtView119 = invtxtView119;
    this.invtxtView7 = invtxtView7;
    this.invtxtView9 = invtxtView9;
    this.opnqty = opnqty;
    this.pdesc = pdesc;
    this.pdescdeta = pdescdeta;
    this.scndbtn = scndbtn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, typed as LinearLayout rather than View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityScancompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height are not turned into params and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScancompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can give the root
    // layout params suited to that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_scancompare, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView's children must include every id below, each with a matching view type;
   * a view of the wrong type fails with a ClassCastException at the typed assignment, before the
   * null check runs.
   */
  @NonNull
  public static ActivityScancompareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Falling out of this block means a lookup returned null, and id then still holds the id that
    // failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view rather than
      // the last view that was found.
      id = R.id.btnctr;
      Button btnctr = ViewBindings.findChildViewById(rootView, id);
      if (btnctr == null) {
        break missingId;
      }

      id = R.id.btnctr1;
      Button btnctr1 = ViewBindings.findChildViewById(rootView, id);
      if (btnctr1 == null) {
        break missingId;
      }

      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      // The layout id is written with an underscore (invcard_view1) while the field is
      // invcardView1, so search the layout by the id form.
      id = R.id.invcard_view1;
      CardView invcardView1 = ViewBindings.findChildViewById(rootView, id);
      if (invcardView1 == null) {
        break missingId;
      }

      id = R.id.invcard_view11;
      CardView invcardView11 = ViewBindings.findChildViewById(rootView, id);
      if (invcardView11 == null) {
        break missingId;
      }

      id = R.id.invcard_view111;
      CardView invcardView111 = ViewBindings.findChildViewById(rootView, id);
      if (invcardView111 == null) {
        break missingId;
      }

      id = R.id.invcard_view2;
      CardView invcardView2 = ViewBindings.findChildViewById(rootView, id);
      if (invcardView2 == null) {
        break missingId;
      }

      id = R.id.invetcountbarcode;
      EditText invetcountbarcode = ViewBindings.findChildViewById(rootView, id);
      if (invetcountbarcode == null) {
        break missingId;
      }

      id = R.id.invetcountbarcode1;
      EditText invetcountbarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (invetcountbarcode1 == null) {
        break missingId;
      }

      id = R.id.invexitbtn;
      Button invexitbtn = ViewBindings.findChildViewById(rootView, id);
      if (invexitbtn == null) {
        break missingId;
      }

      id = R.id.invlayoutopnqty;
      LinearLayout invlayoutopnqty = ViewBindings.findChildViewById(rootView, id);
      if (invlayoutopnqty == null) {
        break missingId;
      }

      id = R.id.invlinearlayout;
      LinearLayout invlinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (invlinearlayout == null) {
        break missingId;
      }

      id = R.id.invlinearlayout1;
      LinearLayout invlinearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (invlinearlayout1 == null) {
        break missingId;
      }

      id = R.id.invlinearlayout2;
      LinearLayout invlinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (invlinearlayout2 == null) {
        break missingId;
      }

      id = R.id.invlinearlayout3;
      LinearLayout invlinearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (invlinearlayout3 == null) {
        break missingId;
      }

      id = R.id.invlinearlayouttot;
      LinearLayout invlinearlayouttot = ViewBindings.findChildViewById(rootView, id);
      if (invlinearlayouttot == null) {
        break missingId;
      }

      id = R.id.invllnewopenqty;
      LinearLayout invllnewopenqty = ViewBindings.findChildViewById(rootView, id);
      if (invllnewopenqty == null) {
        break missingId;
      }

      id = R.id.invtxtView119;
      TextView invtxtView119 = ViewBindings.findChildViewById(rootView, id);
      if (invtxtView119 == null) {
        break missingId;
      }

      id = R.id.invtxtView7;
      TextView invtxtView7 = ViewBindings.findChildViewById(rootView, id);
      if (invtxtView7 == null) {
        break missingId;
      }

      id = R.id.invtxtView9;
      TextView invtxtView9 = ViewBindings.findChildViewById(rootView, id);
      if (invtxtView9 == null) {
        break missingId;
      }

      id = R.id.opnqty;
      EditText opnqty = ViewBindings.findChildViewById(rootView, id);
      if (opnqty == null) {
        break missingId;
      }

      // Example: if only pdesc is missing, the twenty-two earlier lookups succeed, the break here
      // leaves id equal to R.id.pdesc, and the exception names pdesc; later views such as scndbtn
      // are never checked.
      id = R.id.pdesc;
      LinearLayout pdesc = ViewBindings.findChildViewById(rootView, id);
      if (pdesc == null) {
        break missingId;
      }

      id = R.id.pdescdeta;
      LinearLayout pdescdeta = ViewBindings.findChildViewById(rootView, id);
      if (pdescdeta == null) {
        break missingId;
      }

      id = R.id.scndbtn;
      Button scndbtn = ViewBindings.findChildViewById(rootView, id);
      if (scndbtn == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityScancompareBinding((LinearLayout) rootView, btnctr, btnctr1, camimg, fname,
          invcardView1, invcardView11, invcardView111, invcardView2, invetcountbarcode,
          invetcountbarcode1, invexitbtn, invlayoutopnqty, invlinearlayout, invlinearlayout1,
          invlinearlayout2, invlinearlayout3, invlinearlayouttot, invllnewopenqty, invtxtView119,
          invtxtView7, invtxtView9, opnqty, pdesc, pdescdeta, scndbtn, view1);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several are missing, restoring this one exposes
    // the next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
