/*
 * Adapter that shows a list of bitmaps, binding each one into the big_image_iv view of the row
 * layout passed to the constructor.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.brilenia.label.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BigImageAdapter extends SuperAdapter<Bitmap> {

    private Context mContext;

    public BigImageAdapter(Context context, List<Bitmap> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, Bitmap bitmap) {

        holder.setImageBitmap(R.id.big_image_iv, bitmap);
    }


}
