/*
 * Binds the scan page's layout, R.layout.activity_load_new_scan_data, to thirteen child views:
 * three buttons, an image, two linear layouts, a list, four text views, and two text inputs.
 * inflate creates the tree and passes it to bind. bind resolves every id beneath the LinearLayout
 * root and throws as soon as one is not found. On success it returns an instance whose public
 * final fields give direct access to each view, and getRoot gives the whole tree for display.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

/**
 * 扫码页面
 */

public final class ActivityLoadNewScanDataBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts the view it receives to that type and
     * throws ClassCastException otherwise.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backbtn;

    @NonNull
    public final ImageView camimg;

    @NonNull
    public final Button ctrbtn;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout9;

    @NonNull
    public final ListView listView;

    /**
     * partytv, scandate, scanno and txtView7 are the four TextViews. bind only finds them and does
     * not set their text.
     */
    @NonNull
    public final TextView partytv;

    /**
     * prodqty and pscanbarcode are the two EditText inputs. If a view with either id is a
     * different widget type, bind fails with ClassCastException at the assignment rather than with
     * the missing-view message.
     */
    @NonNull
    public final EditText prodqty;

    @NonNull
    public final EditText pscanbarcode;

    @NonNull
    public final Button savebarcodescanfilebtn;

    @NonNull
    public final TextView scandate;

    @NonNull
    public final TextView scanno;

    @NonNull
    public final TextView txtView7;

    private ActivityLoadNewScanDataBinding(@NonNull LinearLayout rootView, @NonNull Button backbtn,
                                           @NonNull ImageView camimg, @NonNull Button ctrbtn,
                                           @NonNull LinearLayout layout2, @NonNull LinearLayout layout9,
                                           @NonNull ListView listView, @NonNull TextView partytv,
                                           @NonNull EditText prodqty, @NonNull EditText pscanbarcode,
                                           @NonNull Button savebarcodescanfilebtn, @NonNull TextView scandate,
                                           @NonNull TextView scanno, @NonNull TextView txtView7) {
        this.rootView = rootView;
        this.backbtn = backbtn;
        this.camimg = camimg;
        this.ctrbtn = ctrbtn;
        this.layout2 = layout2;
        this.layout9 = layout9;
        this.listView = listView;
        this.partytv = partytv;
        this.prodqty = prodqty;
        this.pscanbarcode = pscanbarcode;
        this.savebarcodescanfilebtn = savebarcodescanfilebtn;
        this.scandate = scandate;
        this.scanno = scanno;
        this.txtView7 = txtView7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadNewScanDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadNewScanDataBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params, because attachment is always false here. The
        // caller's flag alone decides whether addView runs. A true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_load_new_scan_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadNewScanDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each search. A failed lookup breaks out with id still naming that
        // view. For example, if pscanbarcode is missing, the eight views before it were found, the
        // four after it are never searched, and the message names pscanbarcode.
        missingId: {
            id = R.id.backbtn;
            Button backbtn = ViewBindings.findChildViewById(rootView, id);
            if (backbtn == null) {
                break missingId;
            }

            id = R.id.camimg;
            ImageView camimg = ViewBindings.findChildViewById(rootView, id);
            if (camimg == null) {
                break missingId;
            }

            id = R.id.ctrbtn;
            Button ctrbtn = ViewBindings.findChildViewById(rootView, id);
            if (ctrbtn == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout9;
            LinearLayout layout9 = ViewBindings.findChildViewById(rootView, id);
            if (layout9 == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.partytv;
            TextView partytv = ViewBindings.findChildViewById(rootView, id);
            if (partytv == null) {
                break missingId;
            }

            id = R.id.prodqty;
            EditText prodqty = ViewBindings.findChildViewById(rootView, id);
            if (prodqty == null) {
                break missingId;
            }

            id = R.id.pscanbarcode;
            EditText pscanbarcode = ViewBindings.findChildViewById(rootView, id);
            if (pscanbarcode == null) {
                break missingId;
            }

            id = R.id.savebarcodescanfilebtn;
            Button savebarcodescanfilebtn = ViewBindings.findChildViewById(rootView, id);
            if (savebarcodescanfilebtn == null) {
                break missingId;
            }

            id = R.id.scandate;
            TextView scandate = ViewBindings.findChildViewById(rootView, id);
            if (scandate == null) {
                break missingId;
            }

            id = R.id.scanno;
            TextView scanno = ViewBindings.findChildViewById(rootView, id);
            if (scanno == null) {
                break missingId;
            }

            id = R.id.txtView7;
            TextView txtView7 = ViewBindings.findChildViewById(rootView, id);
            if (txtView7 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views. The argument order must stay
            // in step with the constructor's parameter list.
            return new ActivityLoadNewScanDataBinding((LinearLayout) rootView, backbtn, camimg, ctrbtn, layout2,
                    layout9, listView, partytv, prodqty, pscanbarcode, savebarcodescanfilebtn, scandate, scanno,
                    txtView7);
        }
        // getResourceName converts the failing id to package:id/name, so the exception names the
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
