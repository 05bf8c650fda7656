package com.calmera.sgnbtlscantrack.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmera.sgnbtlscantrack.R;

import java.util.ArrayList;

/**
 * Shows a putaway barcode with its location in a list_itemputaway row.
 */
public class BarcodeAdapterpPutaway extends BaseAdapter {

    private final Context context;
    private final ArrayList<BarcodeModelPutaway> list;

    public BarcodeAdapterpPutaway(Context context, ArrayList<BarcodeModelPutaway> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_itemputaway, parent, false);
        }
        BarcodeModelPutaway model = list.get(position);
        ((TextView) convertView.findViewById(R.id.tvProduct)).setText(model.getProduct());
        ((TextView) convertView.findViewById(R.id.tvlocation)).setText(model.getLocation());
        return convertView;
    }
}
