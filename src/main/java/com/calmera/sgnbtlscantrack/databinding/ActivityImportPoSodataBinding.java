/*
 * Binds the PO/SO import screen's layout, R.layout.activity_import_po_sodata, to typed references:
 * a text view, a button, and a radio group holding two radio buttons. inflate builds the view tree
 * and passes it to bind. bind finds each view by id beneath the root and stores them all in a new
 * instance. Callers use getRoot for the whole tree and the public fields for the individual views,
 * so they never look them up again.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * PO SO文件导入
 */

public final class ActivityImportPoSodataBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the root it is given to LinearLayout, so the layout's
     * root element must be one, or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView choicetxtView;

    @NonNull
    public final Button importdataBTN;

    @NonNull
    public final RadioButton rdbpoimportdata;

    @NonNull
    public final RadioButton rdbsoimportdata;

    @NonNull
    public final RadioGroup rdimportdataGroup;

    private ActivityImportPoSodataBinding(@NonNull LinearLayout rootView, @NonNull TextView choicetxtView,
                                          @NonNull Button importdataBTN, @NonNull RadioButton rdbpoimportdata,
                                          @NonNull RadioButton rdbsoimportdata,
                                          @NonNull RadioGroup rdimportdataGroup) {
        this.rootView = rootView;
        this.choicetxtView = choicetxtView;
        this.importdataBTN = importdataBTN;
        this.rdbpoimportdata = rdbpoimportdata;
        this.rdbsoimportdata = rdbsoimportdata;
        this.rdimportdataGroup = rdimportdataGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportPoSodataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportPoSodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing the parent with false lets the inflater apply the parent's layout params to the
        // root without attaching it. Attaching happens only in the branch below. If attachToParent
        // is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_import_po_sodata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportPoSodataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching. When a view is absent and the block is left early,
        // id still holds that view's id. For example, if importdataBTN is missing, the checks stop
        // there and the message names importdataBTN. The lookups run in a fixed order, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.choicetxtView;
            TextView choicetxtView = ViewBindings.findChildViewById(rootView, id);
            if (choicetxtView == null) {
                break missingId;
            }

            id = R.id.importdataBTN;
            Button importdataBTN = ViewBindings.findChildViewById(rootView, id);
            if (importdataBTN == null) {
                break missingId;
            }

            id = R.id.rdbpoimportdata;
            RadioButton rdbpoimportdata = ViewBindings.findChildViewById(rootView, id);
            if (rdbpoimportdata == null) {
                break missingId;
            }

            id = R.id.rdbsoimportdata;
            RadioButton rdbsoimportdata = ViewBindings.findChildViewById(rootView, id);
            if (rdbsoimportdata == null) {
                break missingId;
            }

            id = R.id.rdimportdataGroup;
            RadioGroup rdimportdataGroup = ViewBindings.findChildViewById(rootView, id);
            if (rdimportdataGroup == null) {
                break missingId;
            }

            return new ActivityImportPoSodataBinding((LinearLayout) rootView, choicetxtView, importdataBTN,
                    rdbpoimportdata, rdbsoimportdata, rdimportdataGroup);
        }
        // Converts the numeric id into its resource name, in the form package:id/name, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
