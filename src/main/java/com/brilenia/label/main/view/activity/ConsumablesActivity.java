/*
 * Shows consumables as tall images cut into slices in a RecyclerView, with two tabs that switch
 * between two drawables. Each tab click moves the underline to that tab, empties the adapter and
 * refills it with the slices of the matching drawable. initData selects the first tab and loads
 * its drawable into the list the adapter is built on.
 */
package com.brilenia.label.main.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.BigImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesActivity extends SuperActivity implements View.OnClickListener{
    private LinearLayout mBackLl;
    private TextView mTypeETv;
    private TextView mTypeYPTv;
    private View mUnderlineE;
    private View mUnderlineYp;
    private RecyclerView mConsumablesRv;
    private List<Bitmap> mImages = new ArrayList<>();
    private BigImageAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_consumables);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mTypeETv = (TextView) findViewById(R.id.consumables_e_tv);
        mTypeYPTv = (TextView) findViewById(R.id.consumables_yp_tv);
        mConsumablesRv = (RecyclerView) findViewById(R.id.consumables_iv);
        mUnderlineE = (View) findViewById(R.id.underline_e);
        mUnderlineYp = (View) findViewById(R.id.underline_yp);
    }

    @Override
    protected void initData() {
        mConsumablesRv.setLayoutManager(new LinearLayoutManager(this));
        // The underlines mark the selected tab; they use INVISIBLE rather than GONE, so the tab
        // row keeps its layout space.
        mUnderlineE.setVisibility(View.VISIBLE);
        mUnderlineYp.setVisibility(View.INVISIBLE);
        mImages.addAll(resizeBitmapList(R.drawable.consumables_e));
        mAdapter = new BigImageAdapter(this, mImages, R.layout.adapter_big_image);
        mConsumablesRv.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mTypeETv.setOnClickListener(this);
        mTypeYPTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.consumables_e_tv:
                mUnderlineE.setVisibility(View.VISIBLE);
                mUnderlineYp.setVisibility(View.INVISIBLE);
                // Each switch decodes and slices the drawable again; the adapter is emptied first
                // so slices from the two drawables never mix.
                mAdapter.clear();
                mAdapter.addAll(resizeBitmapList(R.drawable.consumables_e));
                break;
            case R.id.consumables_yp_tv:
                mUnderlineE.setVisibility(View.INVISIBLE);
                mUnderlineYp.setVisibility(View.VISIBLE);
                mAdapter.clear();
                mAdapter.addAll(resizeBitmapList(R.drawable.consumables_yp));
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
        // size is the height divided by 4000, rounded up: 4000 gives 1, 4001 gives 2, 12000 gives
        // 3.
        int size = 0;
        if (initHeight % 4000 ==0) {
            size = initHeight / 4000;
        } else {
            size = initHeight / 4000 + 1;
        }
        // Each slice starts at y = 4000 * i with full width; all but the last are 4000 tall and
        // the last covers initHeight - 4000 * i, so 4001 yields slices of 4000 and 1. At 4000 or
        // less the decoded bitmap is returned unsplit.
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
