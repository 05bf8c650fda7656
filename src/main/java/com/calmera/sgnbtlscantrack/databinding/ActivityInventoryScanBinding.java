/*
 * Binds the inventory scanning screen's layout, R.layout.activity_inventory_scan, to fourteen
 * typed child views: an image, two text inputs, four buttons, three linear layouts, a list, and a
 * radio group with two radio buttons. inflate builds the view tree and hands it to bind. bind
 * finds every view by id beneath the root and stops at the first one that is absent. If all are
 * present, it builds an instance through the private constructor. Callers show getRoot and work
 * through the public fields. The class holds no state beyond these final references.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * 库存扫码页面
 */
public final class ActivityInventoryScanBinding implements ViewBinding {
    /**
     * bind casts the incoming root to LinearLayout, so the layout's top element must be a
     * LinearLayout, or binding fails with ClassCastException before any field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView camimg;

    @NonNull
    public final Button inveditbtn;

    /**
     * This field and invqty are the screen's two EditText inputs. bind only requires that views
     * with these ids exist and are EditText. It does not set or read their text.
     */
    @NonNull
    public final EditText invetcountbarcode;

    @NonNull
    public final Button invlblsizebtn;

    @NonNull
    public final LinearLayout invlinearlayout;

    @NonNull
    public final LinearLayout invlinearlayout1;

    @NonNull
    public final LinearLayout invlinearlayouttot;

    @NonNull
    public final ListView invlistView;

    @NonNull
    public final EditText invqty;

    @NonNull
    public final Button invsavebarcodescanfilebtn;

    @NonNull
    public final Button invsendbtn;

    /**
     * The radio group and the two radio buttons are looked up separately. bind does not check that
     * rdwithqty and rdwtqty are actually children of rddupselGroup.
     */
    @NonNull
    public final RadioGroup rddupselGroup;

    @NonNull
    public final RadioButton rdwithqty;

    @NonNull
    public final RadioButton rdwtqty;

    private ActivityInventoryScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView camimg,
                                         @NonNull Button inveditbtn, @NonNull EditText invetcountbarcode,
                                         @NonNull Button invlblsizebtn, @NonNull LinearLayout invlinearlayout,
                                         @NonNull LinearLayout invlinearlayout1,
                                         @NonNull LinearLayout invlinearlayouttot, @NonNull ListView invlistView,
                                         @NonNull EditText invqty, @NonNull Button invsavebarcodescanfilebtn,
                                         @NonNull Button invsendbtn, @NonNull RadioGroup rddupselGroup,
                                         @NonNull RadioButton rdwithqty, @NonNull RadioButton rdwtqty) {
        this.rootView = rootView;
        this.camimg = camimg;
        this.inveditbtn = inveditbtn;
        this.invetcountbarcode = invetcountbarcode;
        this.invlblsizebtn = invlblsizebtn;
        this.invlinearlayout = invlinearlayout;
        this.invlinearlayout1 = invlinearlayout1;
        this.invlinearlayouttot = invlinearlayouttot;
        this.invlistView = invlistView;
        this.invqty = invqty;
        this.invsavebarcodescanfilebtn = invsavebarcodescanfilebtn;
        this.invsendbtn = invsendbtn;
        this.rddupselGroup = rddupselGroup;
        this.rdwithqty = rdwithqty;
        this.rdwtqty = rdwtqty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout params and stays detached until
        // the caller adds it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed only for layout params. The inflater never attaches here, and the
        // explicit addView below does so only on request. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_inventory_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryScanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block serves as a single exit for every failed lookup. id is overwritten
        // just before each search, so after a break it identifies the missing view. For example,
        // if invlistView is absent, camimg through invlinearlayouttot were found, id equals
        // R.id.invlistView, and the remaining five views are never searched.
        missingId: {
            id = R.id.camimg;
            // The lookup's result type comes from the assignment. If a view with this id exists
            // but is not an ImageView, a ClassCastException is thrown here instead of the
            // missing-view exception.
            ImageView camimg = ViewBindings.findChildViewById(rootView, id);
            if (camimg == null) {
                break missingId;
            }

            id = R.id.inveditbtn;
            Button inveditbtn = ViewBindings.findChildViewById(rootView, id);
            if (inveditbtn == null) {
                break missingId;
            }

            id = R.id.invetcountbarcode;
            EditText invetcountbarcode = ViewBindings.findChildViewById(rootView, id);
            if (invetcountbarcode == null) {
                break missingId;
            }

            id = R.id.invlblsizebtn;
            Button invlblsizebtn = ViewBindings.findChildViewById(rootView, id);
            if (invlblsizebtn == null) {
                break missingId;
            }

            id = R.id.invlinearlayout;
            LinearLayout invlinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (invlinearlayout == null) {
                break missingId;
            }

            id = R.id.invlinearlayout1;
            LinearLayout invlinearlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (invlinearlayout1 == null) {
                break missingId;
            }

            id = R.id.invlinearlayouttot;
            LinearLayout invlinearlayouttot = ViewBindings.findChildViewById(rootView, id);
            if (invlinearlayouttot == null) {
                break missingId;
            }

            id = R.id.invlistView;
            ListView invlistView = ViewBindings.findChildViewById(rootView, id);
            if (invlistView == null) {
                break missingId;
            }

            id = R.id.invqty;
            EditText invqty = ViewBindings.findChildViewById(rootView, id);
            if (invqty == null) {
                break missingId;
            }

            id = R.id.invsavebarcodescanfilebtn;
            Button invsavebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
            if (invsavebarcodescanfilebtn == null) {
                break missingId;
            }

            id = R.id.invsendbtn;
            Button invsendbtn = ViewBindings.findChildViewById(rootView, id);
            if (invsendbtn == null) {
                break missingId;
            }

            id = R.id.rddupselGroup;
            RadioGroup rddupselGroup = ViewBindings.findChildViewById(rootView, id);
            if (rddupselGroup == null) {
                break missingId;
            }

            id = R.id.rdwithqty;
            RadioButton rdwithqty = ViewBindings.findChildViewById(rootView, id);
            if (rdwithqty == null) {
                break missingId;
            }

            id = R.id.rdwtqty;
            RadioButton rdwtqty = ViewBindings.findChildViewById(rootView, id);
            if (rdwtqty == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The fields are passed in the constructor's
            // parameter order, which differs from nothing here, but must stay aligned if views are
            // added or removed.
            return new ActivityInventoryScanBinding((LinearLayout) rootView, camimg, inveditbtn, invetcountbarcode,
                    invlblsizebtn, invlinearlayout, invlinearlayout1, invlinearlayouttot, invlistView, invqty,
                    invsavebarcodescanfilebtn, invsendbtn, rddupselGroup, rdwithqty, rdwtqty);
        }
        // getResourceName yields package:id/name for the last id tried, so the message names
        // exactly the view that broke the chain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
