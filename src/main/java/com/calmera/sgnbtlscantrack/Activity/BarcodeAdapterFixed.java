/*
 * Gives RowAdapter the list_itemfixed layout and fills one row's product, box count and piece
 * count from one BarcodeModelFixed.
 */
package com.calmera.sgnbtlscantrack.Activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.adapter.RowAdapter;
import com.calmera.sgnbtlscantrack.R;

import java.util.ArrayList;

/**
 * Shows a fixed-pack barcode with its boxes and pieces in a list_itemfixed row.
 */
public class BarcodeAdapterFixed extends RowAdapter<BarcodeModelFixed> {

    public BarcodeAdapterFixed(Context context, ArrayList<BarcodeModelFixed> list) {
        super(context, list, R.layout.list_itemfixed);
    }

    /**
     * The two counts are ints and go through String.valueOf, since an int passed straight to
     * setText is taken as a string resource id.
     */
    @Override
    protected void bind(View row, BarcodeModelFixed item) {
        ((TextView) row.findViewById(R.id.tvProduct)).setText(item.getProduct());
        ((TextView) row.findViewById(R.id.BoxQty)).setText(String.valueOf(item.getBoxQty()));
        ((TextView) row.findViewById(R.id.tvQty)).setText(String.valueOf(item.getQty()));
    }
}
