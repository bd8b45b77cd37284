/*
 * Feeds a list-type widget with one TextView row per FontsBean, showing the font name on a white
 * button background.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.bean.FontsBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZitiAdapter extends BaseAdapter {
    private List<FontsBean> fontsBeans = new CopyOnWriteArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private int mCurPosition = 0;

    public ZitiAdapter(Context context, List<FontsBean> fontsBeans) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fontsBeans = fontsBeans;
    }

    @Override
    public int getCount() {
        return fontsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; the FontsBean for a row is reached through
        // the view's tag set in getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with a null parent, so the root element's layout parameters from XML are not
        // applied, and the layout's root must be a TextView for this cast.
        TextView holder = (TextView) mInflater.inflate(R.layout.adapter_timeordate_item_layout, null);
        holder.setText(fontsBeans.get(position).getName());
        holder.setBackgroundResource(R.drawable.selector_common_button_white);
        // Attaches the bean to the row so code holding the view can get it back with getTag().
        holder.setTag(fontsBeans.get(position));
        return holder;
    }
}
