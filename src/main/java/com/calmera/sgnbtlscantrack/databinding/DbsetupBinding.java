/*
 * Inflates or wraps the dbsetup layout and exposes its LinearLayout root plus 30 named child views
 * as typed, non-null final fields. Both inflate overloads end in bind, which looks up each view by
 * id in a fixed order and builds the object through the private constructor only once every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. An instance holds no state
 * beyond these references, which are set once and never change, so callers read and write the
 * views directly through the fields.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class DbsetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton compprodno;

  @NonNull
  public final RadioButton compprodyes;

  @NonNull
  public final TextView comptext;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final EditText dbnamedata;

  @NonNull
  public final TextView dbuser;

  @NonNull
  public final EditText dbuserdata;

  @NonNull
  public final TextView dbuserpass;

  @NonNull
  public final EditText dbuserpwddata;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final RadioButton dupcno;

  @NonNull
  public final RadioButton dupcyes;

  @NonNull
  public final TextView duptext;

  @NonNull
  public final EditText edipadd1;

  @NonNull
  public final EditText edipadd2;

  @NonNull
  public final EditText edipadd3;

  @NonNull
  public final EditText edipadd4;

  @NonNull
  public final Button onexit;

  @NonNull
  public final Button onsave;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final Button showHideBtn1;

  @NonNull
  public final TextView sitename;

  @NonNull
  public final EditText sitenamedata;

  @NonNull
  public final TextView textIPAdd;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tno;

  @NonNull
  public final EditText txttno;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument was found and is non-null. The parameters are in the order bind passes them, so
   * adding a view means changing the field list, this signature and the call in bind together.
   */
  private DbsetupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton compprodno,
      @NonNull RadioButton compprodyes, @NonNull TextView comptext, @NonNull TextView dbname,
      @NonNull EditText dbnamedata, @NonNull TextView dbuser, @NonNull EditText dbuserdata,
      @NonNull TextView dbuserpass, @NonNull EditText dbuserpwddata, @NonNull TextView dot1,
      @NonNull TextView dot2, @NonNull TextView dot3, @NonNull RadioButton dupcno,
      @NonNull RadioButton dupcyes, @NonNull TextView duptext, @NonNull EditText edipadd1,
      @NonNull EditText edipadd2, @NonNull EditText edipadd3, @NonNull EditText edipadd4,
      @NonNull Button onexit, @NonNull Button onsave, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroup1, @NonNull Button showHideBtn1, @NonNull TextView sitename,
      @NonNull EditText sitenamedata, @NonNull TextView textIPAdd, @NonNull TextView textView1,
      @NonNull TextView tno, @NonNull EditText txttno) {
    this.rootView = rootView;
    this.compprodno = compprodno;
    this.compprodyes = compprodyes;
    this.comptext = comptext;
    this.dbname = dbname;
    this.dbnamedata = dbnamedata;
    this.dbuser = dbuser;
    this.dbuserdata = dbuserdata;
    this.dbuserpass = dbuserpass;
    this.dbuserpwddata = dbuserpwddata;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dupcno = dupcno;
    this.dupcyes = dupcyes;
    this.duptext = duptext;
    this.edipadd1 = edipadd1;
    this.edipadd2 = edipadd2;
    this.edipadd3 = edipadd3;
    this.edipadd4 = edipadd4;
    this.onexit = onexit;
    this.onsave = onsave;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.showHideBtn1 = showHideBtn1;
    this.sitename = sitename;
    this.sitenamedata = sitenamedata;
    this.textIPAdd = textIPAdd;
    this.textView1 = textView1;
    this.tno = tno;
    this.txttno = txttno;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than the View the interface declares, which
   * a covariant override allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view, for use when the caller places it itself; it is the three-argument form
   * with a null parent and no attaching.
   */
  @NonNull
  public static DbsetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static DbsetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflating with attach true returns
    // the parent rather than the layout's own root, and bind needs that root. When a parent is
    // given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.dbsetup, parent, false);
    // Adding the view here by hand has the same effect as attach true in the inflater, while
    // keeping the root reference for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated elsewhere. rootView
   * must be a LinearLayout, or the cast at the end throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static DbsetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, if both dbname
      // and tno were absent, id would hold R.id.dbname when the block is left, and only dbname is
      // reported.
      id = R.id.compprodno;
      // findChildViewById searches the views under rootView, not rootView itself. The result is
      // assigned to the declared type without a check, so an id used on a view of another class
      // fails with ClassCastException rather than the missing-view error.
      RadioButton compprodno = ViewBindings.findChildViewById(rootView, id);
      if (compprodno == null) {
        break missingId;
      }

      id = R.id.compprodyes;
      RadioButton compprodyes = ViewBindings.findChildViewById(rootView, id);
      if (compprodyes == null) {
        break missingId;
      }

      id = R.id.comptext;
      TextView comptext = ViewBindings.findChildViewById(rootView, id);
      if (comptext == null) {
        break missingId;
      }

      id = R.id.dbname;
      TextView dbname = ViewBindings.findChildViewById(rootView, id);
      if (dbname == null) {
        break missingId;
      }

      id = R.id.dbnamedata;
      EditText dbnamedata = ViewBindings.findChildViewById(rootView, id);
      if (dbnamedata == null) {
        break missingId;
      }

      id = R.id.dbuser;
      TextView dbuser = ViewBindings.findChildViewById(rootView, id);
      if (dbuser == null) {
        break missingId;
      }

      id = R.id.dbuserdata;
      EditText dbuserdata = ViewBindings.findChildViewById(rootView, id);
      if (dbuserdata == null) {
        break missingId;
      }

      id = R.id.dbuserpass;
      TextView dbuserpass = ViewBindings.findChildViewById(rootView, id);
      if (dbuserpass == null) {
        break missingId;
      }

      id = R.id.dbuserpwddata;
      EditText dbuserpwddata = ViewBindings.findChildViewById(rootView, id);
      if (dbuserpwddata == null) {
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

      id = R.id.dupcno;
      RadioButton dupcno = ViewBindings.findChildViewById(rootView, id);
      if (dupcno == null) {
        break missingId;
      }

      id = R.id.dupcyes;
      RadioButton dupcyes = ViewBindings.findChildViewById(rootView, id);
      if (dupcyes == null) {
        break missingId;
      }

      id = R.id.duptext;
      TextView duptext = ViewBindings.findChildViewById(rootView, id);
      if (duptext == null) {
        break missingId;
      }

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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.showHideBtn1;
      Button showHideBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (showHideBtn1 == null) {
        break missingId;
      }

      id = R.id.sitename;
      TextView sitename = ViewBindings.findChildViewById(rootView, id);
      if (sitename == null) {
        break missingId;
      }

      id = R.id.sitenamedata;
      EditText sitenamedata = ViewBindings.findChildViewById(rootView, id);
      if (sitenamedata == null) {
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

      id = R.id.tno;
      TextView tno = ViewBindings.findChildViewById(rootView, id);
      if (tno == null) {
        break missingId;
      }

      id = R.id.txttno;
      EditText txttno = ViewBindings.findChildViewById(rootView, id);
      if (txttno == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned views, so the constructor never receives null.
      return new DbsetupBinding((LinearLayout) rootView, compprodno, compprodyes, comptext, dbname,
          dbnamedata, dbuser, dbuserdata, dbuserpass, dbuserpwddata, dot1, dot2, dot3, dupcno,
          dupcyes, duptext, edipadd1, edipadd2, edipadd3, edipadd4, onexit, onsave, radioGroup,
          radioGroup1, showHideBtn1, sitename, sitenamedata, textIPAdd, textView1, tno, txttno);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable;
    // it runs only after a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time
    // instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
