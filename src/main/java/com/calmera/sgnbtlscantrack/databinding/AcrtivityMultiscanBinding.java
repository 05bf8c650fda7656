/*
 * View binding for the acrtivity_multiscan layout. inflate builds the view tree detached,
 * optionally adds it to a parent, then hands it to bind. bind looks up the scan button, the list
 * and the camera preview by id and stores them in final fields. It throws on the first id it
 * cannot find, so a returned binding always holds all three views.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class AcrtivityMultiscanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ListView nlistView;

  @NonNull
  public final PreviewView previewView;

  private AcrtivityMultiscanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonScan, @NonNull ListView nlistView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.nlistView = nlistView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcrtivityMultiscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcrtivityMultiscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the layout's
    // own root, which bind needs; a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.acrtivity_multiscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcrtivityMultiscanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it tried;
    // for example, a missing list leaves id at R.id.nlistView.
    missingId: {
      id = R.id.buttonScan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.nlistView;
      ListView nlistView = ViewBindings.findChildViewById(rootView, id);
      if (nlistView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AcrtivityMultiscanBinding((ConstraintLayout) rootView, buttonScan, nlistView,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
