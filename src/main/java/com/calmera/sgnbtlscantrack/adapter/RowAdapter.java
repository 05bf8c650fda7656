package com.calmera.sgnbtlscantrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter that shows each item of a list in a row of one layout; subclasses fill the row.
 */
public abstract class RowAdapter<T> extends BaseAdapter {

    private final Context context;
    private final ArrayList<T> list;
    private final int layout;

    protected RowAdapter(Context context, ArrayList<T> list, int layout) {
        this.context = context;
        // The list is held by reference, so callers change it and then call notifyDataSetChanged
        // to refresh the rows.
        this.list = list;
        this.layout = layout;
    }

    /** Puts the item's values into the row's views. */
    protected abstract void bind(View row, T item);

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
        // The position serves as the ID, so IDs shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused without inflating, so bind has to set every view it touches or
        // old values show through.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        bind(convertView, list.get(position));
        return convertView;
    }
}
