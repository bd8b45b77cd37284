/*
 * Shows a read-only preview of a label template built from data stored in CacheDataHelper.
 * initView reads the PreviewBean and leaves the screen if the bean, its templet or its items are
 * missing. Otherwise it adds one TempletView per page to the previewParent layout, and the back
 * button finishes the activity.
 */
package com.brilenia.label.main.view.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.PreviewBean;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class EditPreviewActivity extends SuperActivity implements View.OnClickListener{

    private ImageView backBtn;
    private TempletView templetView;//预览界面

    private ItemView itemView;
    private Bitmap mBitmap;
    private ImageView mPic;
    private LinearLayout mMultiParent;
    private TextView mCurrent;
    private TextView mPrev;
    private TextView mNext;
    private TextView mTotal;
    private Templet templet;
    private List<ItemView> itemViews;
    private LinearLayout mPreviewParent;


    @Override
    protected void initView() {
        // The bean comes from a shared singleton rather than the Intent, so the caller has to
        // store it before starting this screen; if nothing was stored, the screen closes at once.
        PreviewBean previewBean = CacheDataHelper.getInstance().getPreviewBean();
        if (previewBean == null) {
            finish();
            return;
        }
        // Returning right after finish() matters: without it, setContentView and the loops below
        // would run and dereference the null templet or items.
        if (previewBean.templet == null || previewBean.items == null) {
            finish();
            return;
        }
        this.templet = previewBean.templet;
        setContentView(R.layout.activity_edit_preview_layout);
        backBtn = findViewById(R.id.edit_preview_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //预览界面显示
        mPreviewParent = findViewById(R.id.previewParent);
        // For a multi-page template each page gets its own TempletView with the same items and
        // templet, differing only in the 1-based index passed to setCurrentIndex. With a total of
        // 3, the layout receives views for indices 1, 2 and 3 in that order.
        if (templet.getTotal() > 1){
            for (int i = 1; i <= templet.getTotal(); i++) {
                TempletView templetView = new TempletView(this);
                templetView.setItemList(previewBean.items);
                templetView.setTemppletForPreview(templet);
                templetView.setPreview(true);
                templetView.setCurrentIndex(i);
                mPreviewParent.addView(templetView);
            }
        } else {
            // A single-page template gets one view and no setCurrentIndex call, so the view keeps
            // its own default index.
            TempletView templetView = new TempletView(this);
            templetView.setItemList(previewBean.items);
            templetView.setTemppletForPreview(templet);
            templetView.setPreview(true);
            mPreviewParent.addView(templetView);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.edit_multi_prev){
            if (itemView!=null){
                itemView.showPrev();
                mCurrent.setText(""+itemView.getCurrentIndex());
                templetView.updateItemView();
            }
        } else if (view.getId()==R.id.edit_multi_next){
            if (itemView!=null){
                itemView.showNext();
                mCurrent.setText(""+itemView.getCurrentIndex());
                templetView.updateItemView();

            }
        }

    }
}
