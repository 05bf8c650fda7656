/*
 * Gives RowAdapter the list_itemtakeaway layout and fills one row from one BarcodeModelTakeaway:
 * its name, product, scanned quantity and total quantity.
 */
package com.calmera.sgnbtlscantrack.Activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.adapter.RowAdapter;
import com.calmera.sgnbtlscantrack.R;

import java.util.ArrayList;

/**
 * Shows a picklist line with its scanned and total quantities in a list_itemtakeaway row.
 */
public class BarcodeAdapterTakeaway extends RowAdapter<BarcodeModelTakeaway> {

    public BarcodeAdapterTakeaway(Context context, ArrayList<BarcodeModelTakeaway> list) {
        super(context, list, R.layout.list_itemtakeaway);
    }

    /**
     * qty goes to tvQty and totQty to totvQty; both ints pass through String.valueOf, as an int
     * given to setText would be read as a resource id.
     */
    @Override
    protected void bind(View row, BarcodeModelTakeaway item) {
        ((TextView) row.findViewById(R.id.tvProdname)).setText(item.getProdName());
        ((TextView) row.findViewById(R.id.tvProduct)).setText(item.getProduct());
        ((TextView) row.findViewById(R.id.tvQty)).setText(String.valueOf(item.getQty()));
        ((TextView) row.findViewById(R.id.totvQty)).setText(String.valueOf(item.getTotQty()));
    }
}
