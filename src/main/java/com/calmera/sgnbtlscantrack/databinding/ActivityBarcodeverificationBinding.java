/*
 * View binding for the activity_barcodeverification layout. It exposes two buttons, a barcode edit
 * field, a grid and a label under a LinearLayout root. inflate creates and optionally attaches the
 * tree, then bind finds the five views by id in a fixed order. bind throws on the first missing
 * id, so a returned binding has no null fields.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityBarcodeverificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnadd;

  @NonNull
  public final EditText editTextBarcode;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView symbologyTextView;

  private ActivityBarcodeverificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnadd, @NonNull EditText editTextBarcode,
      @NonNull GridView gridView, @NonNull TextView symbologyTextView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnadd = btnadd;
    this.editTextBarcode = editTextBarcode;
    this.gridView = gridView;
    this.symbologyTextView = symbologyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the layout root gets no parent-derived layout params, and
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's top view, which bind casts to LinearLayout; the
    // optional attach is done by hand just after.
    View root = inflater.inflate(R.layout.activity_barcodeverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeverificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view being sought; for
    // example, a missing grid ends with id equal to R.id.gridView.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnadd;
      Button btnadd = ViewBindings.findChildViewById(rootView, id);
      if (btnadd == null) {
        break missingId;
      }

      id = R.id.editTextBarcode;
      EditText editTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (editTextBarcode == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all five views exist.
      id = R.id.symbologyTextView;
      TextView symbologyTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbologyTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityBarcodeverificationBinding((LinearLayout) rootView, btnSave, btnadd,
          editTextBarcode, gridView, symbologyTextView);
    }
    // Turns the numeric id into its package:id/name string, giving a message such as "Missing
    // required view with ID: <package>:id/gridView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
