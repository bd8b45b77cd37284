package com.brilenia.label.main.view.activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LMEditTabAdapter;
import com.brilenia.label.main.view.activity.newedit.LmCreateBaseViewUtil;
import com.brilenia.label.main.view.activity.newedit.LmRecyclerViewOnItemClickListener;
import com.brilenia.label.main.view.adapter.EditItemAdapter;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.LMOperationInfo;
import java.util.ArrayList;
import java.util.List;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {


    ViewPager mLMItemViewPager;
    private ImageView mPointOne;
    private ImageView mPointTwo;

    TempletView templetView;

    private LinearLayout llMainEdit;
    private LinearLayout llEditEdit;
    private FrameLayout flGongNeng;

    private LMEditTabAdapter lmEditTabAdapter;

    private LayoutInflater mInflater;
    private ItemView mCurrentView;

    
    /**
     * Records which table tab was last chosen. Its start value of 1 matches the tab that
     * initTableUi selects by default.
     */
    private int tableShowTabIndex = 1;

    
    /**
     * Cached by getDuiQiView and built on first use only.
     */
    View duiQiView;
    
    private void initPageView() {
        //初始化两个点图标
        mPointOne = findViewById(R.id.point_one_lm);
        mPointTwo = findViewById(R.id.point_two_lm);

        mLMItemViewPager = findViewById(R.id.itemlmViewPager);
        //配置界面滑动监听
        mLMItemViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both dots are reset before one is highlighted. A page index other than 0 or 1
                // leaves both dots normal.
                mPointOne.setImageResource(R.drawable.edit_point_normal);
                mPointTwo.setImageResource(R.drawable.edit_point_normal);

                if (i == 0){
                    mPointOne.setImageResource(R.drawable.edit_point_selected);
                }else if (i == 1){
                    mPointTwo.setImageResource(R.drawable.edit_point_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Pages are inflated without a parent. Their order in viewList sets the page index, so
        // view0 is page 0 and goes with mPointOne, and view1 is page 1 and goes with mPointTwo.
        View view0 = mInflater.inflate(R.layout.edit_gongneng_page_view_one, null);

        view0.findViewById(R.id.ll_main_edit_text).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_qr_one).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_qr_two).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_table).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_picture).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_sao_miao).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_liu_shui_hao).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_excel_input).setOnClickListener(this);

        View view1 = mInflater.inflate(R.layout.edit_gongneng_page_view_twe, null);
        view1.findViewById(R.id.ll_main_edit_time).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_xing_zhuang).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_su_cai).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_line).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_zhi_neng).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_void).setOnClickListener(this);

        // Each click handler registered above goes to this activity's onClick.
        List<View> viewList = new ArrayList<>();
        viewList.add(view0);
        viewList.add(view1);
        //配置适配器
        EditItemAdapter imageSlideAdapter = new EditItemAdapter(this, viewList);
        mLMItemViewPager.setAdapter(imageSlideAdapter);
    }

    
    public void onClickZuJian(View v) {
        // Returns to the main panel and switches the editor back to single selection. The
        // multi-select image is then refreshed to match.
        llMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
        templetView.setSingleSelection(true);
        upDuoXuanImage();
    }


    
    public void onClickXuanZhuan(View v) {
        templetView.rotate();
    }

    
    public void onClickSuoDing(View v) {
        templetView.lock();
    }

    
    public void onClickCopy(View v) {
        templetView.copy();
    }

    
    public void onClickCheXiao(View v) {
        // After an undo, the main panel is shown, because the selected view's edit panel may no
        // longer apply.
        templetView.newRevoke();
        llMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    
    public void onClickHuiFu(View v) {
        // After a redo, the main panel is shown for the same reason as after an undo.
        templetView.newRecove();
        llMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    
    public void onClickDelete(View v) {
        templetView.deleteItem();
        // When no items are left, or the list is null, the main panel is shown. Otherwise the edit
        // panel switches to whichever view the editor now reports as selected.
        if (templetView.getItems() == null || templetView.getItems().size() == 0) {
            llMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
        }else {
            showSelectItemLayout(templetView.getSelectedView());
        }
        // Runs on both branches, so any open sub view is closed after every delete.
        hideSubView();

    }


    private void changeGNView(View view) {
        // A View can have only one parent. Clearing the container first lets a cached panel such
        // as duiQiView be added again without being attached twice.
        flGongNeng.removeAllViews();
        flGongNeng.addView(view);
    }



    
    private void initTimeView() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_date),
                getString(R.string.edit_lm_time),
                getString(R.string.edit_lm_text_style)
        };

        // The starting panel is the date view, which must match setSelectIndex(1) below so that
        // the highlighted tab and the shown panel agree.
        changeGNView(getTimeDateView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                // Each tab highlights its own index before swapping the panel. An index with no
                // case keeps the highlight but leaves the panel unchanged.
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getTimeDateView());
                        break;
                    case 2:
                        changeGNView(getTimeGNTimeView());
                        break;
                    case 3:
                        changeGNView(getTextYangShiView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }


    
    private void initOneQRCode() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_nei_rong_input)
        };

        // The starting panel is the content panel, which matches tab index 1.
        changeGNView(getOneQRCodeNRBMView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getOneQRCodeNRBMView());
                        break;
                    case 2:
                        changeGNView(getOneQRCodeYangShiView());
                        break;
                    case 3:
                        changeGNView(getNeiRongInputView());
                        break;
                }

            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }


    
    private void initTweQRCode() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_nei_rong_input),
                getString(R.string.edit_lm_video)
        };

        // The starting panel is the content panel, which matches tab index 1.
        changeGNView(getTwoQRCodeNRBMView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getTwoQRCodeNRBMView());
                        break;
                    case 2:
                        changeGNView(getNeiRongInputView());
                        break;
                    case 3:
                        changeGNView(getVideoView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initLine() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)
        };

        // The starting panel is the properties panel, which matches tab index 1.
        changeGNView(getLineShuXingView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getLineShuXingView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initXingZhuang() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)
        };

        // The starting panel is the properties panel, which matches tab index 1.
        changeGNView(getXingZhuangShuXingView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getXingZhuangShuXingView());
                        break;
                }

            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initDuoXuanView() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
        };

        // Only the alignment tab exists here, and setSelectIndex is never called in this method.
        // The highlight is left as the adapter already has it.
        changeGNView(getDuiQiView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                }

            }
        });
    }

    
    private void initEditTextUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),
                getString(R.string.edit_lm_nei_rong_input),
        };

        // Here the tab names are set first and the panel afterwards. The shown panel and the
        // highlight still end on index 1, the text style tab.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getTextYangShiView());
                        break;
                    case 2:
                        changeGNView(getTextStyleView());
                        break;
                    case 3:
                        changeGNView(getJianJuView());
                        break;
                    case 4:
                        changeGNView(getNeiRongInputView());
                        break;
                }
            }
        });

        // Shows the text style panel, which is the tab at index 1.
        changeGNView(getTextYangShiView());
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initLiuShuiHaoUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_zhi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
        };

        // The numbering editor uses index 1 for its number panel. The panel is swapped after the
        // highlight is set.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getLiuShuiHaoShuZhiView());
                        break;
                    case 2:
                        changeGNView(getTextYangShiView());
                        break;
                    case 3:
                        changeGNView(getTextStyleView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(getLiuShuiHaoShuZhiView());
    }

    
    private void initPictureUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing),
        };

        // The picture editor starts on its properties tab, index 1.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getPictureView());
                        break;
                }
            }
        });

        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(getPictureView());
    }


    
    private void initTableUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_table),
                getString(R.string.edit_lm_text_hglg),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),

        };

        // Every table tab records its index in tableShowTabIndex before swapping the panel, so the
        // last table tab chosen stays known after the panel changes.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        tableShowTabIndex = 0;
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        tableShowTabIndex = 1;
                        changeGNView(getTableGeShiView());
                        break;
                    case 2:
                        tableShowTabIndex = 2;
                        changeGNView(getHGLGView());
                        break;
                    case 3:
                        tableShowTabIndex = 3;
                        changeGNView(getTextYangShiView());
                        break;
                    case 4:
                        tableShowTabIndex = 4;
                        changeGNView(getTextStyleView());
                        break;
                    case 5:
                        tableShowTabIndex = 5;
                        changeGNView(getJianJuView());
                        break;
                }
            }
        });

        // Selecting tab 1 here does not write tableShowTabIndex. The field keeps whatever value it
        // already held from an earlier tab click.
        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(getTableGeShiView());
    }

    

    /**
     * Builds the alignment panel once and caches it in duiQiView, so every editor's first tab
     * reuses the same view and the same click listener.
     */
    private View getDuiQiView() {
        if (duiQiView == null) {
            duiQiView = LmCreateBaseViewUtil.createDuiQiView(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current item is taken before any sort or translate runs. After the move,
                    // its string form is compared with the current view's item to decide whether
                    // anything changed.
                    Item item = getCurrItem();
                    ArrayList<LMOperationInfo> list = new ArrayList<>();
                    // For a multi-selection, each selected view's state is saved with copyToOld
                    // before it moves. This gives each LMOperationInfo the old state that is
                    // paired with the new state later. If the snapshot were taken after the
                    // switch, old and new would be the same.
                    if (!templetView.isSingleSelection()){
                        for (ItemView itemView : templetView.getmSelectItems()){
                            list.add(new LMOperationInfo(itemView,itemView.copyToOld()));
                        }
                    }
                    // Button ids map to fixed codes. sort takes 0 left, 1 right, 3 for bt_h_ju_zh,
                    // 2 for bt_v_ju_zh, 4 top and 5 bottom. translate takes 0 left, 1 right, 2 up
                    // and 3 down. An id not listed here changes nothing, but it still runs the
                    // recording step below.
                    switch (v.getId()) {
                        case R.id.bt_zuo_dui_qi :
                            templetView.sort(0);
                            break;
                        case R.id.bt_you_dui_qi:
                            templetView.sort(1);
                            break;
                        case R.id.bt_h_ju_zh:
                            templetView.sort(3);
                            break;
                        case R.id.bt_v_ju_zh:
                            templetView.sort(2);
                            break;
                        case R.id.bt_shang_dui_qi:
                            templetView.sort(4);
                            break;
                        case R.id.bt_xia_dui_qi:
                            templetView.sort(5);
                            break;
                        case R.id.bt_move_xia:
                            templetView.translate(3);
                            break;
                        case R.id.bt_move_shang:
                            templetView.translate(2);
                            break;
                        case R.id.bt_move_you:
                            templetView.translate(1);
                            break;
                        case R.id.bt_move_zuo:
                            templetView.translate(0);
                            break;
                    }
                    // With a single selection, a modification is recorded only when there is an
                    // item and its string form differs from the view's item after the move. A
                    // click that moves nothing records no entry.
                    if (templetView.isSingleSelection()){
                        if (item != null && !item.toString().equals(mCurrentView.getmItem().toString())) {
                            templetView.modifyItemView(mCurrentView, item);
                        }
                    }else {
                        // Each entry now captures its new state, and the whole group goes to
                        // modifyItemView as one list. An empty list is passed as is.
                        for (LMOperationInfo info : list){
                            info.initNewItem();
                        }
                        templetView.modifyItemView(list);
                    }

                }
            });
        }
        return duiQiView;
    }

}
