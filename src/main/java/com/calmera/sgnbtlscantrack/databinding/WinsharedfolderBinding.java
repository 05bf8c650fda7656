/*
 * Inflates the winsharedfolder layout and binds its ConstraintLayout root to 21 child views: a
 * CardView, text views, edit texts and three buttons. Both inflate overloads pass the tree to
 * bind, which checks every ID in one fixed order and builds the binding only if none is missing.
 * Otherwise it throws NullPointerException naming the first missing ID. Callers read input from
 * the EditText fields and attach listeners to the Button fields through the public references,
 * which stay fixed for the binding's lifetime.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class WinsharedfolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCenter;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final EditText edipadd1;

  @NonNull
  public final EditText edipadd2;

  @NonNull
  public final EditText edipadd3;

  @NonNull
  public final EditText edipadd4;

  @NonNull
  public final EditText filenamedata;

  @NonNull
  public final EditText foldernamedata;

  @NonNull
  public final Button onexit;

  @NonNull
  public final Button onsave;

  @NonNull
  public final Button showHidesysBtn1;

  @NonNull
  public final TextView sitename;

  @NonNull
  public final TextView sysuser;

  @NonNull
  public final EditText sysuserdata;

  @NonNull
  public final TextView sysuserpass;

  @NonNull
  public final EditText sysuserpwddata;

  @NonNull
  public final TextView textIPAdd;

  @NonNull
  public final TextView textView1;

  /**
   * Many parameters share a type (TextView, EditText or Button), so the argument list in bind must
   * match this order exactly; swapping two of the same type compiles but wires fields to the wrong
   * views.
   */
  private WinsharedfolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCenter,
      @NonNull TextView dbname, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView dot3, @NonNull EditText edipadd1, @NonNull EditText edipadd2,
      @NonNull EditText edipadd3, @NonNull EditText edipadd4, @NonNull EditText filenamedata,
      @NonNull EditText foldernamedata, @NonNull Button onexit, @NonNull Button onsave,
      @NonNull Button showHidesysBtn1, @NonNull TextView sitename, @NonNull TextView sysuser,
      @NonNull EditText sysuserdata, @NonNull TextView sysuserpass,
      @NonNull EditText sysuserpwddata, @NonNull TextView textIPAdd, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cardCenter = cardCenter;
    this.dbname = dbname;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.edipadd1 = edipadd1;
    this.edipadd2 = edipadd2;
    this.edipadd3 = edipadd3;
    this.edipadd4 = edipadd4;
    this.filenamedata = filenamedata;
    this.foldernamedata = foldernamedata;
    this.onexit = onexit;
    this.onsave = onsave;
    this.showHidesysBtn1 = showHidesysBtn1;
    this.sitename = sitename;
    this.sysuser = sysuser;
    this.sysuserdata = sysuserdata;
    this.sysuserpass = sysuserpass;
    this.sysuserpwddata = sysuserpwddata;
    this.textIPAdd = textIPAdd;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinsharedfolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinsharedfolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent only supplies layout params; it is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.winsharedfolder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinsharedfolderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported below.
    int id;
    // id is overwritten before each of the 21 lookups, so the break leaves it on the failing one;
    // if cardCenter and textView1 are both missing, only cardCenter is reported.
    missingId: {
      id = R.id.cardCenter;
      CardView cardCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardCenter == null) {
        break missingId;
      }

      id = R.id.dbname;
      TextView dbname = ViewBindings.findChildViewById(rootView, id);
      if (dbname == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // The four edipadd lookups run in numeric order, so if edipadd2 and edipadd4 are both
      // missing, the message names edipadd2.
      id = R.id.edipadd1;
      EditText edipadd1 = ViewBindings.findChildViewById(rootView, id);
      if (edipadd1 == null) {
        break missingId;
      }

      id = R.id.edipadd2;
      EditText edipadd2 = ViewBindings.findChildViewById(rootView, id);
      if (edipadd2 == null) {
        break missingId;
      }

      id = R.id.edipadd3;
      EditText edipadd3 = ViewBindings.findChildViewById(rootView, id);
      if (edipadd3 == null) {
        break missingId;
      }

      id = R.id.edipadd4;
      EditText edipadd4 = ViewBindings.findChildViewById(rootView, id);
      if (edipadd4 == null) {
        break missingId;
      }

      id = R.id.filenamedata;
      EditText filenamedata = ViewBindings.findChildViewById(rootView, id);
      if (filenamedata == null) {
        break missingId;
      }

      id = R.id.foldernamedata;
      EditText foldernamedata = ViewBindings.findChildViewById(rootView, id);
      if (foldernamedata == null) {
        break missingId;
      }

      // From here the three lookups are typed Button; a view with this ID of another class throws
      // ClassCastException instead of taking the missing-ID path.
      id = R.id.onexit;
      Button onexit = ViewBindings.findChildViewById(rootView, id);
      if (onexit == null) {
        break missingId;
      }

      id = R.id.onsave;
      Button onsave = ViewBindings.findChildViewById(rootView, id);
      if (onsave == null) {
        break missingId;
      }

      id = R.id.showHidesysBtn1;
      Button showHidesysBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (showHidesysBtn1 == null) {
        break missingId;
      }

      id = R.id.sitename;
      TextView sitename = ViewBindings.findChildViewById(rootView, id);
      if (sitename == null) {
        break missingId;
      }

      id = R.id.sysuser;
      TextView sysuser = ViewBindings.findChildViewById(rootView, id);
      if (sysuser == null) {
        break missingId;
      }

      id = R.id.sysuserdata;
      EditText sysuserdata = ViewBindings.findChildViewById(rootView, id);
      if (sysuserdata == null) {
        break missingId;
      }

      id = R.id.sysuserpass;
      TextView sysuserpass = ViewBindings.findChildViewById(rootView, id);
      if (sysuserpass == null) {
        break missingId;
      }

      id = R.id.sysuserpwddata;
      EditText sysuserpwddata = ViewBindings.findChildViewById(rootView, id);
      if (sysuserpwddata == null) {
        break missingId;
      }

      id = R.id.textIPAdd;
      TextView textIPAdd = ViewBindings.findChildViewById(rootView, id);
      if (textIPAdd == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root cast to ConstraintLayout comes last
      // and throws if the layout root has another type.
      return new WinsharedfolderBinding((ConstraintLayout) rootView, cardCenter, dbname, dot1, dot2,
          dot3, edipadd1, edipadd2, edipadd3, edipadd4, filenamedata, foldernamedata, onexit,
          onsave, showHidesysBtn1, sitename, sysuser, sysuserdata, sysuserpass, sysuserpwddata,
          textIPAdd, textView1);
    }
    // getResourceName turns the failing int ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
