/*
 * Binds the multi-scan inventory screen, R.layout.activity_inventory_scanmulti, to eleven views.
 * These include a CameraX PreviewView and the app's OverlayView, alongside five buttons, an image,
 * a list, and two container layouts. Unlike the other scan layouts, its root is a
 * ConstraintLayout. inflate creates the tree and bind resolves each id beneath that root, failing
 * fast on the first absent view. The resulting instance holds only final references, which the
 * caller reads after showing getRoot.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.Activity.OverlayView;
import com.calmera.sgnbtlscantrack.R;

public final class ActivityInventoryScanmultiBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one. A
     * LinearLayout root, as in the single-scan screen, would make bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonScan;

    @NonNull
    public final ImageView camimg;

    @NonNull
    public final Button inveditbtn;

    @NonNull
    public final Button invlblsizebtn;

    @NonNull
    public final ListView invlistView;

    @NonNull
    public final Button invsavebarcodescanfilebtn;

    @NonNull
    public final Button invsendbtn;

    @NonNull
    public final LinearLayout lastgrp;

    /**
     * A nested ConstraintLayout inside the root. It is found by id like any other view, and its
     * own children are not bound here.
     */
    @NonNull
    public final ConstraintLayout listhead;

    /**
     * The app's own view class. The layout must contain a view of this class or a subclass under
     * id overlayView, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final OverlayView overlayView;

    /**
     * Nothing in this class connects the preview to a camera. It is only located and held, so any
     * camera setup must use this reference after binding.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Private, so every instance comes from bind, after all eleven views were found non-null.
     */
    private ActivityInventoryScanmultiBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonScan,
                                              @NonNull ImageView camimg, @NonNull Button inveditbtn,
                                              @NonNull Button invlblsizebtn, @NonNull ListView invlistView,
                                              @NonNull Button invsavebarcodescanfilebtn, @NonNull Button invsendbtn,
                                              @NonNull LinearLayout lastgrp, @NonNull ConstraintLayout listhead,
                                              @NonNull OverlayView overlayView, @NonNull PreviewView previewView) {
        this.rootView = rootView;
        this.buttonScan = buttonScan;
        this.camimg = camimg;
        this.inveditbtn = inveditbtn;
        this.invlblsizebtn = invlblsizebtn;
        this.invlistView = invlistView;
        this.invsavebarcodescanfilebtn = invsavebarcodescanfilebtn;
        this.invsendbtn = invsendbtn;
        this.lastgrp = lastgrp;
        this.listhead = listhead;
        this.overlayView = overlayView;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryScanmultiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryScanmultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent supplies layout params only, because attachment is always false at inflate
        // time. The caller's flag then decides whether addView runs. That call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_inventory_scanmulti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryScanmultiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each search, so leaving the block early keeps the id of the
        // first view not found. If previewView were missing, the other ten would have been found
        // first, and the exception would name previewView.
        missingId: {
            id = R.id.buttonScan;
            Button buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }

            id = R.id.camimg;
            ImageView camimg = ViewBindings.findChildViewById(rootView, id);
            if (camimg == null) {
                break missingId;
            }

            id = R.id.inveditbtn;
            Button inveditbtn = ViewBindings.findChildViewById(rootView, id);
            if (inveditbtn == null) {
                break missingId;
            }

            id = R.id.invlblsizebtn;
            Button invlblsizebtn = ViewBindings.findChildViewById(rootView, id);
            if (invlblsizebtn == null) {
                break missingId;
            }

            id = R.id.invlistView;
            ListView invlistView = ViewBindings.findChildViewById(rootView, id);
            if (invlistView == null) {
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

            id = R.id.lastgrp;
            LinearLayout lastgrp = ViewBindings.findChildViewById(rootView, id);
            if (lastgrp == null) {
                break missingId;
            }

            id = R.id.listhead;
            ConstraintLayout listhead = ViewBindings.findChildViewById(rootView, id);
            if (listhead == null) {
                break missingId;
            }

            id = R.id.overlayView;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The argument order must match the
            // private constructor's parameters.
            return new ActivityInventoryScanmultiBinding((ConstraintLayout) rootView, buttonScan, camimg, inveditbtn,
                    invlblsizebtn, invlistView, invsavebarcodescanfilebtn, invsendbtn, lastgrp, listhead, overlayView,
                    previewView);
        }
        // Converts the failing id to package:id/name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
