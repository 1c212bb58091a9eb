/*
 * Lists document titles with their sizes, taking row i from the two parallel lists passed in. The
 * count comes from the title list, so the size list must be at least as long. Each text passes
 * through notNullString before display.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.R;

import java.util.List;

/**
 * Description ：文件指引的资料列表适配器
 */
public class FileNoticeAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<String> titleList;
    private List<String> sizeList;

    public FileNoticeAdapter(Context c, List<String> tList, List<String> sList) {
        layoutInflater = LayoutInflater.from(c);
        titleList = tList;
        sizeList = sList;
    }

    @Override
    public int getCount() {
        // Example: 3 titles and 2 sizes give 3 rows, and binding the third row calls
        // sizeList.get(2), which throws IndexOutOfBoundsException.
        return titleList.size();
    }

    @Override
    public Object getItem(int position) {
        return titleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_fnotice, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_notcie = (TextView) convertView.findViewById(R.id.tv_fnotice);
            viewHolder.tv_fileSize = (TextView) convertView.findViewById(R.id.tv_fileSize);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_notcie.setText(notNullString(titleList.get(position)));
        viewHolder.tv_fileSize.setText(notNullString(sizeList.get(position)));
        return convertView;
    }

    /**
     * Null or "" become the literal text "Null". Any other string, including whitespace, is
     * returned unchanged.
     */
    private String notNullString(String src) {
        if ("".equals(src) || src == null) {
            return "Null";
        } else {
            return src;
        }
    }

    private class ViewHolder {
        TextView tv_notcie;
        TextView tv_fileSize;
    }

}
