/*
 * Gives RowAdapter the list_itemputaway layout and fills one row's product and location from one
 * BarcodeModelPutaway.
 */
package com.calmera.sgnbtlscantrack.Activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.adapter.RowAdapter;
import com.calmera.sgnbtlscantrack.R;

import java.util.ArrayList;

/**
 * Shows a putaway barcode with its location in a list_itemputaway row.
 */
public class BarcodeAdapterPutaway extends RowAdapter<BarcodeModelPutaway> {

    public BarcodeAdapterPutaway(Context context, ArrayList<BarcodeModelPutaway> list) {
        super(context, list, R.layout.list_itemputaway);
    }

    /**
     * Both fields are strings and are set as they are; a null one shows as an empty view, since
     * setText treats null as empty text.
     */
    @Override
    protected void bind(View row, BarcodeModelPutaway item) {
        ((TextView) row.findViewById(R.id.tvProduct)).setText(item.getProduct());
        ((TextView) row.findViewById(R.id.tvlocation)).setText(item.getLocation());
    }
}
