/*
 * Shows notices as rows of title, date and content, taken from three parallel lists at the same
 * index. Rows reuse a tagged holder of their three text views. Every text passes through
 * notNullString, so blank entries show a placeholder.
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

public class WordNoticeAdapter extends BaseAdapter {
    /**
     * The three lists are read at the same index. The row count comes from titleList, so dateList
     * and contentList must be at least as long.
     */
    private List<String> titleList;
    private LayoutInflater layoutInflater;
    private List<String> dateList;
    private List<String> contentList;

    public WordNoticeAdapter(Context context,List<String> titleList,List<String> dateList,List<String> contentList) {
        super();
        this.layoutInflater = LayoutInflater.from(context);
        this.titleList = titleList;
        this.dateList = dateList;
        this.contentList = contentList;
    }

    @Override
    public int getCount() {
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
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.list_item_wnotice, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_wnotice_title = (TextView) convertView.findViewById(R.id.tv_wnotice_title);
            viewHolder.tv_wnotice_date = (TextView) convertView.findViewById(R.id.tv_wnoticeDate);
            viewHolder.tv_wnotice_content = (TextView) convertView.findViewById(R.id.tv_wnotice_content);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_wnotice_title.setText(notNullString(titleList.get(position)));
        viewHolder.tv_wnotice_date.setText(notNullString(dateList.get(position)));
        viewHolder.tv_wnotice_content.setText(notNullString(contentList.get(position)));

        return convertView;
    }

    /**
     * Returns src unchanged unless it is null or empty, in which case it returns the text Null.
     * For example, "" and null both give Null, while "a" gives "a".
     */
    private String notNullString(String src){
        String target = src;
        if("".equals(src) || src==null){
            target = "Null";
        }
        return target;
    }

    /**
     * Holds one row's three text views, found once when the row is inflated.
     */
    class ViewHolder{
        TextView tv_wnotice_title;
        TextView tv_wnotice_date;
        TextView tv_wnotice_content;
    }

}
