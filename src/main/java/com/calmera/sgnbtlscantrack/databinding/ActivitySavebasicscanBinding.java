/*
 * Holds typed references to the four views of the activity_savebasicscan layout. inflate creates
 * the tree and passes its root to bind. bind finds inveditText1, invsavebarcodefilebtn,
 * invscanfilenamelayout and invtextView in that order, then constructs the holder. A missing view
 * makes bind throw, naming that view's resource id.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * Every field is final and set once. The private constructor leaves bind as the single source of
 * instances.
 */
public final class ActivitySavebasicscanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inveditText1;

  @NonNull
  public final Button invsavebarcodefilebtn;

  @NonNull
  public final LinearLayout invscanfilenamelayout;

  @NonNull
  public final TextView invtextView;

  private ActivitySavebasicscanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inveditText1, @NonNull Button invsavebarcodefilebtn,
      @NonNull LinearLayout invscanfilenamelayout, @NonNull TextView invtextView) {
    this.rootView = rootView;
    this.inveditText1 = inveditText1;
    this.invsavebarcodefilebtn = invsavebarcodefilebtn;
    this.invscanfilenamelayout = invscanfilenamelayout;
    this.invtextView = invtextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavebasicscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavebasicscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only shapes layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.activity_savebasicscan, parent, false);
    // A true flag requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavebasicscanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The first absent view in this order is the one reported.
      id = R.id.inveditText1;
      EditText inveditText1 = ViewBindings.findChildViewById(rootView, id);
      if (inveditText1 == null) {
        break missingId;
      }

      id = R.id.invsavebarcodefilebtn;
      Button invsavebarcodefilebtn = ViewBindings.findChildViewById(rootView, id);
      if (invsavebarcodefilebtn == null) {
        break missingId;
      }

      id = R.id.invscanfilenamelayout;
      LinearLayout invscanfilenamelayout = ViewBindings.findChildViewById(rootView, id);
      if (invscanfilenamelayout == null) {
        break missingId;
      }

      id = R.id.invtextView;
      TextView invtextView = ViewBindings.findChildViewById(rootView, id);
      if (invtextView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast fails unless the layout root is a
      // LinearLayout.
      return new ActivitySavebasicscanBinding((LinearLayout) rootView, inveditText1,
          invsavebarcodefilebtn, invscanfilenamelayout, invtextView);
    }
    // The failing id is turned into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
