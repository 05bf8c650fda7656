package com.calmera.sgnbtlscantrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.Model.BarcodeModel;
import com.calmera.sgnbtlscantrack.R;

import java.util.ArrayList;

/**
 * Shows each scanned barcode with its quantity in a list_item row.
 */
public class BarcodeAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<BarcodeModel> barcodeModelArrayList;

    public BarcodeAdapter(Context context, ArrayList<BarcodeModel> barcodeModelArrayList) {
        this.context = context;
        this.barcodeModelArrayList = barcodeModelArrayList;
    }

    @Override
    public int getCount() {
        return barcodeModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return barcodeModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        BarcodeModel barcodeModel = barcodeModelArrayList.get(position);
        ((TextView) convertView.findViewById(R.id.tvProduct)).setText(barcodeModel.getProduct());
        ((TextView) convertView.findViewById(R.id.tvQty)).setText(String.valueOf(barcodeModel.getQty()));
        return convertView;
    }
}
