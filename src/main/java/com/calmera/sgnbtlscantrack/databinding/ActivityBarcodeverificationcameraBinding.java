/*
 * View binding for the activity_barcodeverificationcamera layout. It exposes two buttons, a grid,
 * a CameraX PreviewView and a label under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up the five views in a fixed order and throws a NullPointerException naming the
 * first missing one. A returned binding therefore always holds every view.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityBarcodeverificationcameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnadd;

  @NonNull
  public final GridView gridView;

  /**
   * Only located here; the binding starts no camera and attaches no preview use case to this view.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView symbologyTextView;

  private ActivityBarcodeverificationcameraBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnadd, @NonNull GridView gridView,
      @NonNull PreviewView previewView, @NonNull TextView symbologyTextView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnadd = btnadd;
    this.gridView = gridView;
    this.previewView = previewView;
    this.symbologyTextView = symbologyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeverificationcameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeverificationcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_barcodeverificationcamera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeverificationcameraBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps out of this block with id still set to that view's id,
    // which the error path then reports.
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

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Checked after the grid, so if both the grid and the preview are missing, the error names
      // gridView.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.symbologyTextView;
      TextView symbologyTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbologyTextView == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityBarcodeverificationcameraBinding((LinearLayout) rootView, btnSave, btnadd,
          gridView, previewView, symbologyTextView);
    }
    // getResourceName yields the package:id/name string, e.g. "<package>:id/previewView" for a
    // missing preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
