/*
 * Holds typed references to the views of the R.layout.fragment_profile layout, so callers reach
 * its switches, buttons, text fields, text views and layouts as fields instead of looking each one
 * up by id. The two inflate methods build the view tree from the layout and hand its root to bind,
 * which is the only caller of the private constructor. bind looks up each required id under the
 * root in a fixed order and stops at the first one that is absent, turning that id's resource name
 * into a NullPointerException message. Once built, an instance never changes: every field is final
 * and was checked non-null in bind, and getRoot returns the same ScrollView object that scrollRoot
 * holds.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes it the same object it stores in
   * scrollRoot, so the two fields always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Switch found under R.id.Barcodeverifyopt; like the other public view fields except scrollRoot,
   * it is set once from a successful lookup in bind, so callers can read it directly without a
   * null check.
   */
  @NonNull
  public final Switch Barcodeverifyopt;

  @NonNull
  public final Switch BasicActopt;

  /**
   * LinearLayout found under R.id.BasicAppContent; adding or removing a bound view means editing
   * the field, the constructor parameter and the lookup in bind together, or the class no longer
   * compiles or wires fields wrongly.
   */
  @NonNull
  public final LinearLayout BasicAppContent;

  @NonNull
  public final LinearLayout HomeAppContent;

  @NonNull
  public final Switch Invcountopt;

  @NonNull
  public final Switch ItmRecopt;

  @NonNull
  public final LinearLayout OnlAppContent;

  @NonNull
  public final Switch OnlDispopt;

  @NonNull
  public final Switch OnlRectopt;

  @NonNull
  public final Switch OnlResv1opt;

  @NonNull
  public final Switch OnlResv2opt;

  @NonNull
  public final LinearLayout OrdAppContent;

  @NonNull
  public final Switch OrdDisptopt;

  @NonNull
  public final Switch OrdRecopt;

  @NonNull
  public final Switch OrdTakawy1opt;

  @NonNull
  public final Switch OrdTakawy2opt;

  @NonNull
  public final Switch allowdupopt;

  @NonNull
  public final Switch bakrestopt;

  /**
   * Button found under R.id.btndbsetup; nothing in this class attaches listeners, so the Button
   * fields do nothing until the holder of the binding sets them up.
   */
  @NonNull
  public final Button btndbsetup;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final Button btnsave;

  @NonNull
  public final Button btnwinsharedinfo;

  @NonNull
  public final Switch camcontscanonoff;

  @NonNull
  public final Switch camonoff;

  @NonNull
  public final LinearLayout cardApp;

  @NonNull
  public final LinearLayout cardAppBasic;

  @NonNull
  public final LinearLayout cardAppHome;

  @NonNull
  public final LinearLayout cardProfile;

  @NonNull
  public final Switch crtnpkopt;

  /**
   * EditText found under R.id.editTextCAdd; the binding only keeps the widget, so reading or
   * writing its text is left to the caller.
   */
  @NonNull
  public final EditText editTextCAdd;

  @NonNull
  public final EditText editTextComp;

  @NonNull
  public final Switch itmdispopt;

  @NonNull
  public final LinearLayout llAppContent;

  @NonNull
  public final LinearLayout llProfileContent;

  @NonNull
  public final Switch multiscnopt;

  @NonNull
  public final LinearLayout onlAppBasic;

  @NonNull
  public final Switch onlactopt;

  @NonNull
  public final LinearLayout ordAppBasic;

  @NonNull
  public final Switch ordactopt;

  @NonNull
  public final LinearLayout othAppBasic;

  @NonNull
  public final LinearLayout othAppContent;

  @NonNull
  public final Switch othactopt;

  @NonNull
  public final Switch prodcompopt;

  /**
   * Same ScrollView object as rootView, taken in bind by casting the root rather than by an id
   * lookup, so it can never be the view that bind reports as missing.
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final Switch shelinvtopt;

  @NonNull
  public final Switch synonoff;

  /**
   * TextView found under R.id.tvAppHeader; the TextView fields are checked near the end of bind's
   * order, after the scrollRoot cast.
   */
  @NonNull
  public final TextView tvAppHeader;

  @NonNull
  public final TextView tvAppHeaderBasic;

  @NonNull
  public final TextView tvAppHeaderHome;

  @NonNull
  public final TextView tvAppHeaderonl;

  @NonNull
  public final TextView tvAppHeaderord;

  @NonNull
  public final TextView tvAppHeaderoth;

  @NonNull
  public final TextView tvProfileHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Switch winsharefolderonoff;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been found
   * non-null; it stores references and checks nothing itself. This parameter list and the argument
   * list in bind must stay in the same order: many neighbours share a type, such as the runs of
   * Switch parameters, so a swap still compiles but wires a field to the wrong widget.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull Switch Barcodeverifyopt,
      @NonNull Switch BasicActopt, @NonNull LinearLayout BasicAppContent,
      @NonNull LinearLayout HomeAppContent, @NonNull Switch Invcountopt, @NonNull Switch ItmRecopt,
      @NonNull LinearLayout OnlAppContent, @NonNull Switch OnlDispopt, @NonNull Switch OnlRectopt,
      @NonNull Switch OnlResv1opt, @NonNull Switch OnlResv2opt,
      @NonNull LinearLayout OrdAppContent, @NonNull Switch OrdDisptopt, @NonNull Switch OrdRecopt,
      @NonNull Switch OrdTakawy1opt, @NonNull Switch OrdTakawy2opt, @NonNull Switch allowdupopt,
      @NonNull Switch bakrestopt, @NonNull Button btndbsetup, @NonNull Button btnexit,
      @NonNull Button btnsave, @NonNull Button btnwinsharedinfo, @NonNull Switch camcontscanonoff,
      @NonNull Switch camonoff, @NonNull LinearLayout cardApp, @NonNull LinearLayout cardAppBasic,
      @NonNull LinearLayout cardAppHome, @NonNull LinearLayout cardProfile,
      @NonNull Switch crtnpkopt, @NonNull EditText editTextCAdd, @NonNull EditText editTextComp,
      @NonNull Switch itmdispopt, @NonNull LinearLayout llAppContent,
      @NonNull LinearLayout llProfileContent, @NonNull Switch multiscnopt,
      @NonNull LinearLayout onlAppBasic, @NonNull Switch onlactopt,
      @NonNull LinearLayout ordAppBasic, @NonNull Switch ordactopt,
      @NonNull LinearLayout othAppBasic, @NonNull LinearLayout othAppContent,
      @NonNull Switch othactopt, @NonNull Switch prodcompopt, @NonNull ScrollView scrollRoot,
      @NonNull Switch shelinvtopt, @NonNull Switch synonoff, @NonNull TextView tvAppHeader,
      @NonNull TextView tvAppHeaderBasic, @NonNull TextView tvAppHeaderHome,
      @NonNull TextView tvAppHeaderonl, @NonNull TextView tvAppHeaderord,
      @NonNull TextView tvAppHeaderoth, @NonNull TextView tvProfileHeader,
      @NonNull TextView tvTitle, @NonNull Switch winsharefolderonoff) {
    this.rootView = rootView;
    this.Barcodeverifyopt = Barcodeverifyopt;
    this.BasicActopt = BasicActopt;
    this.BasicAppContent = BasicAppContent;
    this.HomeAppContent = HomeAppContent;
    this.Invcountopt = Invcountopt;
    this.ItmRecopt = ItmRecopt;
    this.OnlAppContent = OnlAppContent;
    this.OnlDispopt = OnlDispopt;
    this.OnlRectopt = OnlRectopt;
    this.OnlResv1opt = OnlResv1opt;
    this.OnlResv2opt = OnlResv2opt;
    this.OrdAppContent = OrdAppContent;
    this.OrdDisptopt = OrdDisptopt;
    this.OrdRecopt = OrdRecopt;
    this.OrdTakawy1opt = OrdTakawy1opt;
    this.OrdTakawy2opt = OrdTakawy2opt;
    this.allowdupopt = allowdupopt;
    this.bakrestopt = bakrestopt;
    this.btndbsetup = btndbsetup;
    this.btnexit = btnexit;
    this.btnsave = btnsave;
    this.btnwinsharedinfo = btnwinsharedinfo;
    this.camcontscanonoff = camcontscanonoff;
    this.camonoff = camonoff;
    this.cardApp = cardApp;
    this.cardAppBasic = cardAppBasic;
    this.cardAppHome = cardAppHome;
    this.cardProfile = cardProfile;
    this.crtnpkopt = crtnpkopt;
    this.editTextCAdd = editTextCAdd;
    this.editTextComp = editTextComp;
    this.itmdispopt = itmdispopt;
    this.llAppContent = llAppContent;
    this.llProfileContent = llProfileContent;
    this.multiscnopt = multiscnopt;
    this.onlAppBasic = onlAppBasic;
    this.onlactopt = onlactopt;
    this.ordAppBasic = ordAppBasic;
    this.ordactopt = ordactopt;
    this.othAppBasic = othAppBasic;
    this.othAppContent = othAppContent;
    this.othactopt = othactopt;
    this.prodcompopt = prodcompopt;
    this.scrollRoot = scrollRoot;
    this.shelinvtopt = shelinvtopt;
    this.synonoff = synonoff;
    this.tvAppHeader = tvAppHeader;
    this.tvAppHeaderBasic = tvAppHeaderBasic;
    this.tvAppHeaderHome = tvAppHeaderHome;
    this.tvAppHeaderonl = tvAppHeaderonl;
    this.tvAppHeaderord = tvAppHeaderord;
    this.tvAppHeaderoth = tvAppHeaderoth;
    this.tvProfileHeader = tvProfileHeader;
    this.tvTitle = tvTitle;
    this.winsharefolderonoff = winsharefolderonoff;
  }

  /**
   * Returns ScrollView, narrower than the View declared by ViewBinding, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is not attached anywhere, and LayoutInflater has no parent to
   * build the root's layout params from, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params for the root, because LayoutInflater is always
   * called with attachToRoot false; attaching, if requested, happens afterwards through addView.
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here LayoutInflater would return the parent rather than the layout's root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated and relies on the labelled block: each required
   * id is looked up in the order written, the first null result breaks out with id still holding
   * that id, and the code after the block reports it. A successful run never leaves the block,
   * because it returns from inside it.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label missingId and the String variable of the same name after the block do not clash,
    // because Java keeps labels in a namespace of their own.
    missingId: {
      id = R.id.Barcodeverifyopt;
      // findChildViewById is generic, so the Switch type comes from this assignment; a view of
      // another class under this id fails here with ClassCastException instead of taking the
      // missing-view path.
      Switch Barcodeverifyopt = ViewBindings.findChildViewById(rootView, id);
      if (Barcodeverifyopt == null) {
        break missingId;
      }

      id = R.id.BasicActopt;
      Switch BasicActopt = ViewBindings.findChildViewById(rootView, id);
      if (BasicActopt == null) {
        break missingId;
      }

      id = R.id.BasicAppContent;
      LinearLayout BasicAppContent = ViewBindings.findChildViewById(rootView, id);
      if (BasicAppContent == null) {
        break missingId;
      }

      id = R.id.HomeAppContent;
      LinearLayout HomeAppContent = ViewBindings.findChildViewById(rootView, id);
      if (HomeAppContent == null) {
        break missingId;
      }

      id = R.id.Invcountopt;
      Switch Invcountopt = ViewBindings.findChildViewById(rootView, id);
      if (Invcountopt == null) {
        break missingId;
      }

      id = R.id.ItmRecopt;
      Switch ItmRecopt = ViewBindings.findChildViewById(rootView, id);
      if (ItmRecopt == null) {
        break missingId;
      }

      id = R.id.OnlAppContent;
      LinearLayout OnlAppContent = ViewBindings.findChildViewById(rootView, id);
      if (OnlAppContent == null) {
        break missingId;
      }

      id = R.id.OnlDispopt;
      Switch OnlDispopt = ViewBindings.findChildViewById(rootView, id);
      if (OnlDispopt == null) {
        break missingId;
      }

      id = R.id.OnlRectopt;
      Switch OnlRectopt = ViewBindings.findChildViewById(rootView, id);
      if (OnlRectopt == null) {
        break missingId;
      }

      id = R.id.OnlResv1opt;
      Switch OnlResv1opt = ViewBindings.findChildViewById(rootView, id);
      if (OnlResv1opt == null) {
        break missingId;
      }

      id = R.id.OnlResv2opt;
      Switch OnlResv2opt = ViewBindings.findChildViewById(rootView, id);
      if (OnlResv2opt == null) {
        break missingId;
      }

      id = R.id.OrdAppContent;
      LinearLayout OrdAppContent = ViewBindings.findChildViewById(rootView, id);
      if (OrdAppContent == null) {
        break missingId;
      }

      id = R.id.OrdDisptopt;
      Switch OrdDisptopt = ViewBindings.findChildViewById(rootView, id);
      if (OrdDisptopt == null) {
        break missingId;
      }

      id = R.id.OrdRecopt;
      Switch OrdRecopt = ViewBindings.findChildViewById(rootView, id);
      if (OrdRecopt == null) {
        break missingId;
      }

      id = R.id.OrdTakawy1opt;
      Switch OrdTakawy1opt = ViewBindings.findChildViewById(rootView, id);
      if (OrdTakawy1opt == null) {
        break missingId;
      }

      id = R.id.OrdTakawy2opt;
      Switch OrdTakawy2opt = ViewBindings.findChildViewById(rootView, id);
      if (OrdTakawy2opt == null) {
        break missingId;
      }

      id = R.id.allowdupopt;
      Switch allowdupopt = ViewBindings.findChildViewById(rootView, id);
      if (allowdupopt == null) {
        break missingId;
      }

      id = R.id.bakrestopt;
      Switch bakrestopt = ViewBindings.findChildViewById(rootView, id);
      if (bakrestopt == null) {
        break missingId;
      }

      // The order of these checks fixes which id is reported: if only R.id.btnexit and
      // R.id.tvTitle are absent, the checks pass btndbsetup, break at btnexit, and the message
      // names btnexit, never tvTitle.
      id = R.id.btndbsetup;
      Button btndbsetup = ViewBindings.findChildViewById(rootView, id);
      if (btndbsetup == null) {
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

      id = R.id.btnwinsharedinfo;
      Button btnwinsharedinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnwinsharedinfo == null) {
        break missingId;
      }

      id = R.id.camcontscanonoff;
      Switch camcontscanonoff = ViewBindings.findChildViewById(rootView, id);
      if (camcontscanonoff == null) {
        break missingId;
      }

      id = R.id.camonoff;
      Switch camonoff = ViewBindings.findChildViewById(rootView, id);
      if (camonoff == null) {
        break missingId;
      }

      id = R.id.cardApp;
      LinearLayout cardApp = ViewBindings.findChildViewById(rootView, id);
      if (cardApp == null) {
        break missingId;
      }

      id = R.id.cardAppBasic;
      LinearLayout cardAppBasic = ViewBindings.findChildViewById(rootView, id);
      if (cardAppBasic == null) {
        break missingId;
      }

      id = R.id.cardAppHome;
      LinearLayout cardAppHome = ViewBindings.findChildViewById(rootView, id);
      if (cardAppHome == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      LinearLayout cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.crtnpkopt;
      Switch crtnpkopt = ViewBindings.findChildViewById(rootView, id);
      if (crtnpkopt == null) {
        break missingId;
      }

      id = R.id.editTextCAdd;
      EditText editTextCAdd = ViewBindings.findChildViewById(rootView, id);
      if (editTextCAdd == null) {
        break missingId;
      }

      id = R.id.editTextComp;
      EditText editTextComp = ViewBindings.findChildViewById(rootView, id);
      if (editTextComp == null) {
        break missingId;
      }

      id = R.id.itmdispopt;
      Switch itmdispopt = ViewBindings.findChildViewById(rootView, id);
      if (itmdispopt == null) {
        break missingId;
      }

      id = R.id.llAppContent;
      LinearLayout llAppContent = ViewBindings.findChildViewById(rootView, id);
      if (llAppContent == null) {
        break missingId;
      }

      id = R.id.llProfileContent;
      LinearLayout llProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContent == null) {
        break missingId;
      }

      id = R.id.multiscnopt;
      Switch multiscnopt = ViewBindings.findChildViewById(rootView, id);
      if (multiscnopt == null) {
        break missingId;
      }

      id = R.id.onlAppBasic;
      LinearLayout onlAppBasic = ViewBindings.findChildViewById(rootView, id);
      if (onlAppBasic == null) {
        break missingId;
      }

      id = R.id.onlactopt;
      Switch onlactopt = ViewBindings.findChildViewById(rootView, id);
      if (onlactopt == null) {
        break missingId;
      }

      id = R.id.ordAppBasic;
      LinearLayout ordAppBasic = ViewBindings.findChildViewById(rootView, id);
      if (ordAppBasic == null) {
        break missingId;
      }

      id = R.id.ordactopt;
      Switch ordactopt = ViewBindings.findChildViewById(rootView, id);
      if (ordactopt == null) {
        break missingId;
      }

      id = R.id.othAppBasic;
      LinearLayout othAppBasic = ViewBindings.findChildViewById(rootView, id);
      if (othAppBasic == null) {
        break missingId;
      }

      id = R.id.othAppContent;
      LinearLayout othAppContent = ViewBindings.findChildViewById(rootView, id);
      if (othAppContent == null) {
        break missingId;
      }

      id = R.id.othactopt;
      Switch othactopt = ViewBindings.findChildViewById(rootView, id);
      if (othactopt == null) {
        break missingId;
      }

      id = R.id.prodcompopt;
      Switch prodcompopt = ViewBindings.findChildViewById(rootView, id);
      if (prodcompopt == null) {
        break missingId;
      }

      // No lookup is needed, since the root is the ScrollView itself; the cast throws
      // ClassCastException for a root of another type, and because it sits after prodcompopt, a
      // missing id earlier in the order is reported first.
      ScrollView scrollRoot = (ScrollView) rootView;

      id = R.id.shelinvtopt;
      Switch shelinvtopt = ViewBindings.findChildViewById(rootView, id);
      if (shelinvtopt == null) {
        break missingId;
      }

      id = R.id.synonoff;
      Switch synonoff = ViewBindings.findChildViewById(rootView, id);
      if (synonoff == null) {
        break missingId;
      }

      id = R.id.tvAppHeader;
      TextView tvAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAppHeader == null) {
        break missingId;
      }

      id = R.id.tvAppHeaderBasic;
      TextView tvAppHeaderBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvAppHeaderBasic == null) {
        break missingId;
      }

      id = R.id.tvAppHeaderHome;
      TextView tvAppHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAppHeaderHome == null) {
        break missingId;
      }

      id = R.id.tvAppHeaderonl;
      TextView tvAppHeaderonl = ViewBindings.findChildViewById(rootView, id);
      if (tvAppHeaderonl == null) {
        break missingId;
      }

      id = R.id.tvAppHeaderord;
      TextView tvAppHeaderord = ViewBindings.findChildViewById(rootView, id);
      if (tvAppHeaderord == null) {
        break missingId;
      }

      id = R.id.tvAppHeaderoth;
      TextView tvAppHeaderoth = ViewBindings.findChildViewById(rootView, id);
      if (tvAppHeaderoth == null) {
        break missingId;
      }

      id = R.id.tvProfileHeader;
      TextView tvProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check in the order; reaching it means every earlier view, including the root cast,
      // has succeeded.
      id = R.id.winsharefolderonoff;
      Switch winsharefolderonoff = ViewBindings.findChildViewById(rootView, id);
      if (winsharefolderonoff == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null; the first argument
      // casts rootView again and yields the same object as scrollRoot.
      return new FragmentProfileBinding((ScrollView) rootView, Barcodeverifyopt, BasicActopt,
          BasicAppContent, HomeAppContent, Invcountopt, ItmRecopt, OnlAppContent, OnlDispopt,
          OnlRectopt, OnlResv1opt, OnlResv2opt, OrdAppContent, OrdDisptopt, OrdRecopt,
          OrdTakawy1opt, OrdTakawy2opt, allowdupopt, bakrestopt, btndbsetup, btnexit, btnsave,
          btnwinsharedinfo, camcontscanonoff, camonoff, cardApp, cardAppBasic, cardAppHome,
          cardProfile, crtnpkopt, editTextCAdd, editTextComp, itmdispopt, llAppContent,
          llProfileContent, multiscnopt, onlAppBasic, onlactopt, ordAppBasic, ordactopt,
          othAppBasic, othAppContent, othactopt, prodcompopt, scrollRoot, shelinvtopt, synonoff,
          tvAppHeader, tvAppHeaderBasic, tvAppHeaderHome, tvAppHeaderonl, tvAppHeaderord,
          tvAppHeaderoth, tvProfileHeader, tvTitle, winsharefolderonoff);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the package:type/entry form, so the message shows a name ending in id/btnexit rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, not a dedicated exception type, so any caller
    // that handles a bad layout must catch that type; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
