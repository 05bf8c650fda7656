/*
 * Binds the backandrest layout, a LinearLayout root holding three Buttons, to typed fields.
 * inflate creates the tree and passes it to bind. bind looks up backup_button, exitbtn and
 * restore_button in that order and stops at the first one not found, throwing a
 * NullPointerException that names it.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class BackandrestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backupButton;

  @NonNull
  public final Button exitbtn;

  @NonNull
  public final Button restoreButton;

  /**
   * Only bind calls this, and only after every lookup returned a Button.
   */
  private BackandrestBinding(@NonNull LinearLayout rootView, @NonNull Button backupButton,
      @NonNull Button exitbtn, @NonNull Button restoreButton) {
    this.rootView = rootView;
    this.backupButton = backupButton;
    this.exitbtn = exitbtn;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackandrestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackandrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because letting the inflater attach would return parent instead of
    // the inflated root. bind then needs this root, both for its lookups and for the LinearLayout
    // cast.
    View root = inflater.inflate(R.layout.backandrest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackandrestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backup_button;
      Button backupButton = ViewBindings.findChildViewById(rootView, id);
      if (backupButton == null) {
        break missingId;
      }

      id = R.id.exitbtn;
      Button exitbtn = ViewBindings.findChildViewById(rootView, id);
      if (exitbtn == null) {
        break missingId;
      }

      id = R.id.restore_button;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      return new BackandrestBinding((LinearLayout) rootView, backupButton, exitbtn, restoreButton);
    }
    // id still holds the ID of the first missing Button; for example, it is restore_button when
    // the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
