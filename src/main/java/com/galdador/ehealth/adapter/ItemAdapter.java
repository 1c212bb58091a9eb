/*
 * Base list adapter that inflates one fixed layout per row and asks the subclass's bind to fill it
 * from the matching list item. getView reuses recycled rows, so bind alone decides every view's
 * content on each call.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of one layout over a list; getItem returns the list's item, and subclasses fill a row from it.
 */
public abstract class ItemAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Held by reference, so changes made to the caller's list show up only after
     * notifyDataSetChanged.
     */
    protected List<T> mData;
    private final int layout;

    protected ItemAdapter(Context context, List<T> data, int layout) {
        this.context = context;
        this.mData = data;
        this.layout = layout;
    }

    protected abstract void bind(View row, T item);

    /**
     * Casts the found view without a check, so the id must name a TextView that exists in the row
     * layout.
     */
    protected static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the list has none to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // bind runs for reused rows too, so it must set every view it uses, or the previous item's
        // values stay visible.
        bind(convertView, mData.get(position));
        return convertView;
    }
}
