/*
 * Binds the activity_option_screen layout: a RelativeLayout root holding a GridLayout, four
 * buttons and a TextView. inflate builds the hierarchy and bind resolves each view by id. bind
 * fails with a NullPointerException naming the first absent id; otherwise it returns a binding
 * whose final public fields callers read directly.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityOptionScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout GridLayout1;

  @NonNull
  public final Button editscanbtn;

  @NonNull
  public final Button editscanbtnbox;

  @NonNull
  public final Button exitbtn;

  @NonNull
  public final Button newscanbtn;

  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind, after all six lookups succeeded.
   */
  private ActivityOptionScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout GridLayout1, @NonNull Button editscanbtn, @NonNull Button editscanbtnbox,
      @NonNull Button exitbtn, @NonNull Button newscanbtn, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.GridLayout1 = GridLayout1;
    this.editscanbtn = editscanbtn;
    this.editscanbtnbox = editscanbtnbox;
    this.exitbtn = exitbtn;
    this.newscanbtn = newscanbtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root, which bind needs; parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.activity_option_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because of the cast on success; any other root throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOptionScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. For example, a
    // layout lacking exitbtn throws after finding GridLayout1, editscanbtn and editscanbtnbox, and
    // newscanbtn and textView2 are never checked.
    missingId: {
      id = R.id.GridLayout1;
      GridLayout GridLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (GridLayout1 == null) {
        break missingId;
      }

      id = R.id.editscanbtn;
      Button editscanbtn = ViewBindings.findChildViewById(rootView, id);
      if (editscanbtn == null) {
        break missingId;
      }

      id = R.id.editscanbtnbox;
      Button editscanbtnbox = ViewBindings.findChildViewById(rootView, id);
      if (editscanbtnbox == null) {
        break missingId;
      }

      id = R.id.exitbtn;
      Button exitbtn = ViewBindings.findChildViewById(rootView, id);
      if (exitbtn == null) {
        break missingId;
      }

      id = R.id.newscanbtn;
      Button newscanbtn = ViewBindings.findChildViewById(rootView, id);
      if (newscanbtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityOptionScreenBinding((RelativeLayout) rootView, GridLayout1, editscanbtn,
          editscanbtnbox, exitbtn, newscanbtn, textView2);
    }
    // The message carries the package:type/entry name from getResourceName, such as
    // com.calmera.sgnbtlscantrack:id/exitbtn, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
