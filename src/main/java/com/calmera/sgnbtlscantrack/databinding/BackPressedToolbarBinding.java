/*
 * Binds the four child views of the back_pressed_toolbar layout, under a ConstraintLayout root, to
 * typed fields. inflate builds the tree and forwards it to bind. bind looks up the four IDs in
 * order and throws on the first one absent, so a returned object always has all four views.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class BackPressedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the snake_case layout IDs rewritten in camelCase; for example, back_button
   * becomes backButton and txt_activity_name becomes txtActivityName.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView notificaitonIcon;

  @NonNull
  public final TextView txtActivityName;

  private BackPressedToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView cartIcon,
      @NonNull ImageView notificaitonIcon, @NonNull TextView txtActivityName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cartIcon = cartIcon;
    this.notificaitonIcon = notificaitonIcon;
    this.txtActivityName = txtActivityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPressedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPressedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built against parent but never attached by the inflater itself. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.back_pressed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPressedToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup leaves id at that view's ID and skips to the exception below, so later IDs
    // are never searched.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.notificaiton_icon;
      ImageView notificaitonIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificaitonIcon == null) {
        break missingId;
      }

      id = R.id.txt_activity_name;
      TextView txtActivityName = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is handed a tree
      // whose root has another class.
      return new BackPressedToolbarBinding((ConstraintLayout) rootView, backButton, cartIcon,
          notificaitonIcon, txtActivityName);
    }
    // Produces a message naming the missing ID, such as one ending in id/cart_icon when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
