/*
 * Binds the activity_onlinelogin layout: a RelativeLayout root with eight required children,
 * including two buttons, two EditTexts and an ImageButton. inflate builds the hierarchy and
 * delegates to bind. bind resolves the children by id in declaration order and throws on the first
 * one it cannot find; otherwise it passes them to the private constructor, which stores them in
 * final fields. Callers then read the public fields or getRoot.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityOnlineloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final Button btnlogin;

  @NonNull
  public final EditText editText;

  /**
   * Bound from the resource id id_pass; the underscored id maps to this camel-case field, so
   * searching the layout for idPass finds nothing.
   */
  @NonNull
  public final EditText idPass;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, once every child has been found.
   */
  private ActivityOnlineloginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnexit,
      @NonNull Button btnlogin, @NonNull EditText editText, @NonNull EditText idPass,
      @NonNull ImageButton imageButton1, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnexit = btnexit;
    this.btnlogin = btnlogin;
    this.editText = editText;
    this.idPass = idPass;
    this.imageButton1 = imageButton1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root rather than the parent;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_onlinelogin, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast on success; otherwise a ClassCastException
   * is thrown.
   */
  @NonNull
  public static ActivityOnlineloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss with id set to that view's id. For example, if editText
    // exists but id_pass does not, id is R.id.id_pass at the break, and imageButton1, layout1,
    // layout2 and textView2 are never searched.
    missingId: {
      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.btnlogin;
      Button btnlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnlogin == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.id_pass;
      EditText idPass = ViewBindings.findChildViewById(rootView, id);
      if (idPass == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityOnlineloginBinding((RelativeLayout) rootView, btnexit, btnlogin, editText,
          idPass, imageButton1, layout1, layout2, textView2);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.calmera.sgnbtlscantrack:id/id_pass, which is embedded in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
