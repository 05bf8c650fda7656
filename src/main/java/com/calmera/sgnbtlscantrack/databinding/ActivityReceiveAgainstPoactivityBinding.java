/*
 * Binds the activity_receive_against_poactivity layout: a LinearLayout root with seven required
 * views, namely a Spinner, an EditText, two Buttons and three TextViews. inflate builds the
 * hierarchy and passes its root to bind. bind resolves each view by id in declaration order and
 * throws a NullPointerException naming the first absent id. Otherwise it returns an immutable
 * binding whose public fields give direct, typed access to the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityReceiveAgainstPoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rapobackbtn;

  @NonNull
  public final TextView rapodatetv;

  @NonNull
  public final Spinner raponospn;

  @NonNull
  public final TextView rapopartytv;

  @NonNull
  public final EditText raposearchet;

  @NonNull
  public final Button rapostartbarcodescanbtn;

  @NonNull
  public final TextView rapotxtView7;

  /**
   * Only bind calls this, once all seven views have been found.
   */
  private ActivityReceiveAgainstPoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button rapobackbtn, @NonNull TextView rapodatetv, @NonNull Spinner raponospn,
      @NonNull TextView rapopartytv, @NonNull EditText raposearchet,
      @NonNull Button rapostartbarcodescanbtn, @NonNull TextView rapotxtView7) {
    this.rootView = rootView;
    this.rapobackbtn = rapobackbtn;
    this.rapodatetv = rapodatetv;
    this.raponospn = raponospn;
    this.rapopartytv = rapopartytv;
    this.raposearchet = raposearchet;
    this.rapostartbarcodescanbtn = rapostartbarcodescanbtn;
    this.rapotxtView7 = rapotxtView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAgainstPoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAgainstPoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_receive_against_poactivity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast on success; otherwise a ClassCastException
   * is thrown.
   */
  @NonNull
  public static ActivityReceiveAgainstPoactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss, leaving id set to that view's id. For example, if raponospn
    // is absent, id is R.id.raponospn at the break, and rapopartytv through rapotxtView7 are never
    // searched.
    missingId: {
      id = R.id.rapobackbtn;
      Button rapobackbtn = ViewBindings.findChildViewById(rootView, id);
      if (rapobackbtn == null) {
        break missingId;
      }

      id = R.id.rapodatetv;
      TextView rapodatetv = ViewBindings.findChildViewById(rootView, id);
      if (rapodatetv == null) {
        break missingId;
      }

      id = R.id.raponospn;
      Spinner raponospn = ViewBindings.findChildViewById(rootView, id);
      if (raponospn == null) {
        break missingId;
      }

      id = R.id.rapopartytv;
      TextView rapopartytv = ViewBindings.findChildViewById(rootView, id);
      if (rapopartytv == null) {
        break missingId;
      }

      id = R.id.raposearchet;
      EditText raposearchet = ViewBindings.findChildViewById(rootView, id);
      if (raposearchet == null) {
        break missingId;
      }

      id = R.id.rapostartbarcodescanbtn;
      Button rapostartbarcodescanbtn = ViewBindings.findChildViewById(rootView, id);
      if (rapostartbarcodescanbtn == null) {
        break missingId;
      }

      id = R.id.rapotxtView7;
      TextView rapotxtView7 = ViewBindings.findChildViewById(rootView, id);
      if (rapotxtView7 == null) {
        break missingId;
      }

      return new ActivityReceiveAgainstPoactivityBinding((LinearLayout) rootView, rapobackbtn,
          rapodatetv, raponospn, rapopartytv, raposearchet, rapostartbarcodescanbtn, rapotxtView7);
    }
    // getResourceName yields the package:type/entry name, such as
    // com.calmera.sgnbtlscantrack:id/raponospn, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
