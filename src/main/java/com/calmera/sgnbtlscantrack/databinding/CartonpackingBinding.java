/*
 * Binds the cartonpacking layout to typed fields. Its LinearLayoutCompat root holds sixteen child
 * views: Buttons, EditTexts, a Spinner, a RecyclerView, a nested ConstraintLayout and
 * LinearLayout, and TextViews. inflate builds the tree and passes its root to bind. bind looks up
 * each view in a fixed order and creates the object only when all sixteen are found; otherwise it
 * throws a NullPointerException naming the first missing ID. All fields are final, so a binding
 * always refers to the single tree it was built from.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class CartonpackingBinding implements ViewBinding {
  /**
   * The root is the androidx LinearLayoutCompat class, so getRoot returns that type and bind casts
   * to it, not to a plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnedit;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final Button btnsave;

  /**
   * These two containers sit inside the root and are exposed as whole groups, alongside the
   * individual views they may contain.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editArtID;

  /**
   * Despite its name, this field holds a Spinner, matching the class bind looks up under the
   * editTextboxname ID.
   */
  @NonNull
  public final Spinner editTextboxname;

  @NonNull
  public final EditText editTextcolor;

  @NonNull
  public final EditText editTextsize;

  @NonNull
  public final EditText editbarcode;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final TextView textBarcode;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewcolor;

  @NonNull
  public final TextView textViewsize;

  /**
   * Private, so instances come only from bind, which passes views in the same order as these
   * parameters.
   */
  private CartonpackingBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnedit,
      @NonNull Button btnexit, @NonNull Button btnsave,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editArtID,
      @NonNull Spinner editTextboxname, @NonNull EditText editTextcolor,
      @NonNull EditText editTextsize, @NonNull EditText editbarcode,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout row1, @NonNull TextView textBarcode,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textViewcolor,
      @NonNull TextView textViewsize) {
    this.rootView = rootView;
    this.btnedit = btnedit;
    this.btnexit = btnexit;
    this.btnsave = btnsave;
    this.constraintLayout = constraintLayout;
    this.editArtID = editArtID;
    this.editTextboxname = editTextboxname;
    this.editTextcolor = editTextcolor;
    this.editTextsize = editTextsize;
    this.editbarcode = editbarcode;
    this.recyclerView = recyclerView;
    this.row1 = row1;
    this.textBarcode = textBarcode;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textViewcolor = textViewcolor;
    this.textViewsize = textViewsize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CartonpackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartonpackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means bind receives the inflated LinearLayoutCompat root.
    // If the inflater attached, it would return parent instead, and the root cast in bind could
    // fail.
    View root = inflater.inflate(R.layout.cartonpacking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartonpackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so an early exit from the block leaves it pointing at
    // the view that failed.
    missingId: {
      id = R.id.btnedit;
      Button btnedit = ViewBindings.findChildViewById(rootView, id);
      if (btnedit == null) {
        break missingId;
      }

      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.btnsave;
      Button btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editArtID;
      EditText editArtID = ViewBindings.findChildViewById(rootView, id);
      if (editArtID == null) {
        break missingId;
      }

      id = R.id.editTextboxname;
      // The lookup takes its Spinner type from the target variable. A view of another class under
      // this ID fails the cast with ClassCastException and never reaches the null check.
      Spinner editTextboxname = ViewBindings.findChildViewById(rootView, id);
      if (editTextboxname == null) {
        break missingId;
      }

      id = R.id.editTextcolor;
      EditText editTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (editTextcolor == null) {
        break missingId;
      }

      id = R.id.editTextsize;
      EditText editTextsize = ViewBindings.findChildViewById(rootView, id);
      if (editTextsize == null) {
        break missingId;
      }

      id = R.id.editbarcode;
      EditText editbarcode = ViewBindings.findChildViewById(rootView, id);
      if (editbarcode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.textBarcode;
      TextView textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewcolor;
      TextView textViewcolor = ViewBindings.findChildViewById(rootView, id);
      if (textViewcolor == null) {
        break missingId;
      }

      id = R.id.textViewsize;
      TextView textViewsize = ViewBindings.findChildViewById(rootView, id);
      if (textViewsize == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Java's type check catches a
      // swap only between views of different classes; textView4 and textView6 are both TextView,
      // so exchanging them would go unnoticed.
      return new CartonpackingBinding((LinearLayoutCompat) rootView, btnedit, btnexit, btnsave,
          constraintLayout, editArtID, editTextboxname, editTextcolor, editTextsize, editbarcode,
          recyclerView, row1, textBarcode, textView4, textView6, textViewcolor, textViewsize);
    }
    // Resolves the failed ID to its package:id/entry name for the exception message, for example
    // one ending in id/editbarcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
