/*
 * Connects the views of the activity_takeawayscanactivity layout to typed fields so callers need
 * no ID lookups of their own. A caller either inflates the layout, which hands the new tree to
 * bind, or passes an existing tree straight to bind. bind resolves all eighteen child views before
 * it calls the private constructor, so every field of a returned object is set. The root must be a
 * LinearLayout, and the object keeps no state beyond these final view references.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityTakeawayscanactivityBinding implements ViewBinding {
  /**
   * The top-level view of the tree. It is private and reached only through getRoot, and every
   * public field below holds a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant whose resource ID has the same name, typed as the class
   * bind asks for. If the layout puts a view of another class under that ID, the failure is a
   * ClassCastException inside bind, not here.
   */
  @NonNull
  public final EditText bincode;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final Button dassobalqtybtn;

  @NonNull
  public final EditText dassocountbarcode;

  @NonNull
  public final Button dassoeditbtn;

  @NonNull
  public final Button dassoimport;

  @NonNull
  public final LinearLayout dassolinearlayout;

  @NonNull
  public final LinearLayout dassolinearlayout1;

  @NonNull
  public final LinearLayout dassolinearlayouth2;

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
  public final EditText locacode;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityTakeawayscanactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bincode, @NonNull ImageView camimg, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull Button dassobalqtybtn,
      @NonNull EditText dassocountbarcode, @NonNull Button dassoeditbtn, @NonNull Button dassoimport,
      @NonNull LinearLayout dassolinearlayout, @NonNull LinearLayout dassolinearlayout1,
      @NonNull LinearLayout dassolinearlayouth2, @NonNull ListView dassolistView,
      @NonNull TextView dassonotv, @NonNull Button dassosavebarcodescanfilebtn,
      @NonNull Button dassoscanqtyebtn, @NonNull TextView dassotextView7,
      @NonNull Button dassototqtyebtn, @NonNull EditText locacode) {
    this.rootView = rootView;
    this.bincode = bincode;
    this.camimg = camimg;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.dassobalqtybtn = dassobalqtybtn;
    this.dassocountbarcode = dassocountbarcode;
    this.dassoeditbtn = dassoeditbtn;
    this.dassoimport = dassoimport;
    this.dassolinearlayout = dassolinearlayout;
    this.dassolinearlayout1 = dassolinearlayout1;
    this.dassolinearlayouth2 = dassolinearlayouth2;
    this.dassolistView = dassolistView;
    this.dassonotv = dassonotv;
    this.dassosavebarcodescanfilebtn = dassosavebarcodescanfilebtn;
    this.dassoscanqtyebtn = dassoscanqtyebtn;
    this.dassotextView7 = dassotextView7;
    this.dassototqtyebtn = dassototqtyebtn;
    this.locacode = locacode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTakeawayscanactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root picks up no layout parameters from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeawayscanactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while the hard-coded
    // false keeps it from attaching. The add happens just below, and only on request. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_takeawayscanactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add. If a lookup fails, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTakeawayscanactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block jumps straight to the error path with id still holding the ID
    // being searched. If several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.bincode;
      // Searches the views beneath rootView and yields null when none carries the ID, which the
      // check below turns into an early exit.
      EditText bincode = ViewBindings.findChildViewById(rootView, id);
      if (bincode == null) {
        break missingId;
      }

      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.dassobalqtybtn;
      Button dassobalqtybtn = ViewBindings.findChildViewById(rootView, id);
      if (dassobalqtybtn == null) {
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

      id = R.id.dassoimport;
      Button dassoimport = ViewBindings.findChildViewById(rootView, id);
      if (dassoimport == null) {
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

      id = R.id.dassolinearlayouth2;
      LinearLayout dassolinearlayouth2 = ViewBindings.findChildViewById(rootView, id);
      if (dassolinearlayouth2 == null) {
        break missingId;
      }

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

      id = R.id.locacode;
      EditText locacode = ViewBindings.findChildViewById(rootView, id);
      if (locacode == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The cast throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new ActivityTakeawayscanactivityBinding((LinearLayout) rootView, bincode, camimg,
          checkBox1, checkBox2, dassobalqtybtn, dassocountbarcode, dassoeditbtn, dassoimport,
          dassolinearlayout, dassolinearlayout1, dassolinearlayouth2, dassolistView, dassonotv,
          dassosavebarcodescanfilebtn, dassoscanqtyebtn, dassotextView7, dassototqtyebtn, locacode);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry. For
    // example, a missing locacode produces a message ending in id/locacode.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by an exception rather than a null return, which keeps the
    // @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
