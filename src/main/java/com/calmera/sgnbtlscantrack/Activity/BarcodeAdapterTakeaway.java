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
 * Shows a picklist line with its scanned and total quantities in a list_itemtakeaway row.
 */
public class BarcodeAdapterTakeaway extends BaseAdapter {

    private final Context context;
    private final ArrayList<BarcodeModelTakeaway> list;

    public BarcodeAdapterTakeaway(Context context, ArrayList<BarcodeModelTakeaway> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_itemtakeaway, parent, false);
        }
        BarcodeModelTakeaway model = list.get(position);
        ((TextView) convertView.findViewById(R.id.tvProdname)).setText(model.getProdName());
        ((TextView) convertView.findViewById(R.id.tvProduct)).setText(model.getProduct());
        ((TextView) convertView.findViewById(R.id.tvQty)).setText(String.valueOf(model.getQty()));
        ((TextView) convertView.findViewById(R.id.totvQty)).setText(String.valueOf(model.getTotQty()));
        return convertView;
    }
}
