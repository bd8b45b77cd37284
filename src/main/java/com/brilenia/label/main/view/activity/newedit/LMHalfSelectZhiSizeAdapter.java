/*
 * Feeds a list widget with one text row per LabelSizeBean, showing each bean's title in the same
 * single-text item layout as the background adapter. setData replaces the whole list by reference
 * and redraws it.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.LabelSizeBean;

import java.util.ArrayList;

public class LMHalfSelectZhiSizeAdapter extends BaseAdapter {
    ArrayList<LabelSizeBean> data;
    Context context;

    public LMHalfSelectZhiSizeAdapter(ArrayList<LabelSizeBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(ArrayList<LabelSizeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The data must be non-null before the widget asks for rows.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so callers can cast the selected item back to LabelSizeBean.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm_item_half_select_zhi_size, parent, false);
        TextView tv_name = itemView.findViewById(R.id.name);
        // Only the title is shown; no other field of the bean is drawn.
        tv_name.setText(data.get(position).getTitle());
        return itemView;
    }
}
