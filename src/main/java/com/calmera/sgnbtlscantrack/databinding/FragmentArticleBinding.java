/*
 * Inflates or wraps the fragment_article layout, whose root is a ScrollView, and exposes 17 of its
 * descendant views as typed, non-null fields for a fragment to read and fill. inflate hands the
 * inflated root to bind, which looks up each id in turn and builds the binding through the private
 * constructor only when all are found; otherwise it throws with the name of the first id it could
 * not find. The fields are final references set once, so the binding carries no state of its own
 * beyond the view tree it points into.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class FragmentArticleBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and bind casts to it, so a view of another type passed to bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnedit;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final Button btnsave;

  /**
   * Lookups search every level under the root, so each field is found whether it is a direct child
   * or nested deeper; the binding records no parent-child links among the views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editArtID;

  @NonNull
  public final EditText editTextMRP;

  /**
   * Holds a Spinner despite the EditText-style name, so callers read a selected item from it, not
   * typed text. Changing its type in the layout means changing this field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final Spinner editTextRemk;

  @NonNull
  public final EditText editTextarticle;

  @NonNull
  public final EditText editTextcolor;

  @NonNull
  public final EditText editTextsize;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewMrp;

  @NonNull
  public final TextView textViewcolor;

  @NonNull
  public final TextView textViewsize;

  /**
   * Private, so only bind creates instances after confirming each argument exists; the parameter
   * order must match the call at the end of bind.
   */
  private FragmentArticleBinding(@NonNull ScrollView rootView, @NonNull Button btnedit,
      @NonNull Button btnexit, @NonNull Button btnsave, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editArtID, @NonNull EditText editTextMRP, @NonNull Spinner editTextRemk,
      @NonNull EditText editTextarticle, @NonNull EditText editTextcolor,
      @NonNull EditText editTextsize, @NonNull LinearLayout row1, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textViewMrp,
      @NonNull TextView textViewcolor, @NonNull TextView textViewsize) {
    this.rootView = rootView;
    this.btnedit = btnedit;
    this.btnexit = btnexit;
    this.btnsave = btnsave;
    this.constraintLayout = constraintLayout;
    this.editArtID = editArtID;
    this.editTextMRP = editTextMRP;
    this.editTextRemk = editTextRemk;
    this.editTextarticle = editTextarticle;
    this.editTextcolor = editTextcolor;
    this.editTextsize = editTextsize;
    this.row1 = row1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewMrp = textViewMrp;
    this.textViewcolor = textViewcolor;
    this.textViewsize = textViewsize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since addView is called on it. When
   * attaching, the view is added only after inflation so that bind still receives the layout root.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the ScrollView root; inflating with attach true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // For instance, if editTextMRP were absent, the three buttons, constraintLayout and editArtID
    // would be found, id would hold R.id.editTextMRP at the break, and that name alone would
    // appear in the exception.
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

      id = R.id.editTextMRP;
      EditText editTextMRP = ViewBindings.findChildViewById(rootView, id);
      if (editTextMRP == null) {
        break missingId;
      }

      id = R.id.editTextRemk;
      // The view with this id must really be a Spinner; if it is another class, the assignment
      // throws ClassCastException here rather than the missing-view exception.
      Spinner editTextRemk = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemk == null) {
        break missingId;
      }

      id = R.id.editTextarticle;
      EditText editTextarticle = ViewBindings.findChildViewById(rootView, id);
      if (editTextarticle == null) {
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

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewMrp;
      TextView textViewMrp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMrp == null) {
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

      return new FragmentArticleBinding((ScrollView) rootView, btnedit, btnexit, btnsave,
          constraintLayout, editArtID, editTextMRP, editTextRemk, editTextarticle, editTextcolor,
          editTextsize, row1, textView4, textView5, textView6, textViewMrp, textViewcolor,
          textViewsize);
    }
    // Resolves the failed integer id to its resource name for the message; it is reached only
    // through a break, so id always matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
