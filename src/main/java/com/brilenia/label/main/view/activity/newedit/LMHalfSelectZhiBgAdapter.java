/*
 * Feeds a list widget with one text row per string in bgString, using the same single-text item
 * layout as the size adapter. setBgString replaces the whole list and redraws it. The list is held
 * by reference, so the adapter reads whatever the caller's list holds at draw time.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilenia.label.R;

import java.util.ArrayList;

public class LMHalfSelectZhiBgAdapter extends BaseAdapter {
    ArrayList<String> bgString;
    Context context;

    public LMHalfSelectZhiBgAdapter(ArrayList<String> bgString, Context context) {
        this.bgString = bgString;
        this.context = context;
    }

    public void setBgString(ArrayList<String> bgString) {
        this.bgString = bgString;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null before the widget asks for rows, because both the count and
        // the rows read it directly.
        return bgString.size();
    }

    @Override
    public Object getItem(int position) {
        return bgString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is inflated fresh and shows the string exactly as stored.
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm_item_half_select_zhi_size, parent, false);
        TextView tv_name = itemView.findViewById(R.id.name);
        tv_name.setText(bgString.get(position));
        return itemView;
    }
}
