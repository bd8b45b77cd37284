/*
 * Shows one tall drawable as a vertical list of image slices in a RecyclerView, with a back
 * control that closes the screen. initView binds the views, initData cuts the drawable into slices
 * and hands them to a BigImageAdapter, and initEvent wires the back click. initData relies on the
 * RecyclerView already being bound by initView.
 */
package com.brilenia.label.main.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.BigImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends SuperActivity implements  View.OnClickListener{
    private LinearLayout mBackLl;
    private List<Bitmap> mImages = new ArrayList<>();
    private RecyclerView mAboutRv;
    private BigImageAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_about);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mAboutRv = (RecyclerView) findViewById(R.id.about_iv);
    }

    @Override
    protected void initData() {
        mAboutRv.setLayoutManager(new LinearLayoutManager(this));
        // Clearing first means a repeated initData call replaces the slices instead of appending a
        // second copy.
        mImages.clear();
        mImages.addAll(resizeBitmapList(R.drawable.about_image));
        mAdapter = new BigImageAdapter(this, mImages, R.layout.adapter_big_image);
        mAboutRv.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    /**
     * Splits a drawable into slices of at most 4000 pixels in height.
     */
    public List<Bitmap> resizeBitmapList(int id) {
        final Bitmap icon = BitmapFactory.decodeResource(this.getResources(), id);
        List<Bitmap> bitmapList = new ArrayList<>();
        int initHeight = icon.getHeight();
        int initWidth = icon.getWidth();
        // size is the height divided by 4000, rounded up: a 9500-pixel image gives 9500 / 4000 + 1
        // = 3 slices, while an 8000-pixel image divides evenly into 2.
        int size = 0;
        if (initHeight % 4000 ==0) {
            size = initHeight / 4000;
        } else {
            size = initHeight / 4000 + 1;
        }
        // Slices start at y = 4000 * i with full width; every slice but the last is 4000 tall and
        // the last takes the remainder, so 9500 gives slices of 4000, 4000 and 1500. An image of
        // 4000 pixels or less is returned whole as the single element.
        if (initHeight > 4000) {
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    Bitmap bmp = Bitmap.createBitmap(icon, 0, 4000 * i, initWidth, 4000);
                    bitmapList.add(bmp);
                } else {
                    Bitmap bmp = Bitmap.createBitmap(icon, 0, 4000 * i, initWidth, initHeight - 4000 * i);
                    bitmapList.add(bmp);
                }
            }
        } else {
            bitmapList.add(icon);
        }
        return bitmapList;
    }
}
