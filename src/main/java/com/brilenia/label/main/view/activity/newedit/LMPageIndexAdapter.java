package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilenia.label.R;

import java.util.ArrayList;

/**
 * Grid of page thumbnails for the page preview; each cell shows one page bitmap and its page
 * number (position + 1).
 */
public class LMPageIndexAdapter extends BaseAdapter {

    private ArrayList<Bitmap> arrayList;
    private Context context;

    /**
     * The list must be non-null, since getCount reads its size directly.
     */
    public LMPageIndexAdapter(ArrayList<Bitmap> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Holds the caller's list itself; an empty list lets the caller recycle the old bitmaps.
     */
    public void setArrayList(ArrayList<Bitmap> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not follow a page if pages are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when none can be reused; the bitmap and number are reset on every
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lm_edit_page_index_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_page_index_bitmap)).setImageBitmap(arrayList.get(position));
        ((TextView) convertView.findViewById(R.id.tv_page_index_num)).setText(String.valueOf(position + 1));
        return convertView;
    }
}
