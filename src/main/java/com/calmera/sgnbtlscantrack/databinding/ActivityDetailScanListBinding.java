/*
 * View binding for the activity_detail_scan_list layout, whose only required child is the
 * reportlist list under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * throws if the list is not found.
 */
package com.calmera.sgnbtlscantrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmera.sgnbtlscantrack.R;

public final class ActivityDetailScanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView reportlist;

  private ActivityDetailScanListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView reportlist) {
    this.rootView = rootView;
    this.reportlist = reportlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own top view; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailScanListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way into the error path is a missing reportlist.
    missingId: {
      id = R.id.reportlist;
      ListView reportlist = ViewBindings.findChildViewById(rootView, id);
      if (reportlist == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element, otherwise it throws
      // ClassCastException.
      return new ActivityDetailScanListBinding((LinearLayout) rootView, reportlist);
    }
    // Reached only when reportlist is absent; the message then ends in the package:id/reportlist
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
