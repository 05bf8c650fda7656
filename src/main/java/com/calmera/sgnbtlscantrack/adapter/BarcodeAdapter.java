/*
 * Adapts BarcodeModel items to list_item rows. RowAdapter inflates or reuses each row and calls
 * bind for it.
 */
package com.calmera.sgnbtlscantrack.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.Model.BarcodeModel;
import com.calmera.sgnbtlscantrack.R;

import java.util.ArrayList;

/**
 * Shows each scanned barcode with its quantity in a list_item row.
 */
public class BarcodeAdapter extends RowAdapter<BarcodeModel> {

    public BarcodeAdapter(Context context, ArrayList<BarcodeModel> list) {
        super(context, list, R.layout.list_item);
    }

    /**
     * The quantity becomes a String first, because setText with an int would be read as a string
     * resource id.
     */
    @Override
    protected void bind(View row, BarcodeModel item) {
        ((TextView) row.findViewById(R.id.tvProduct)).setText(item.getProduct());
        ((TextView) row.findViewById(R.id.tvQty)).setText(String.valueOf(item.getQty()));
    }
}
