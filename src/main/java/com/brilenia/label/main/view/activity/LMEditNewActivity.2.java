package com.brilenia.label.main.view.activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.adapter.EditItemAdapter;
import com.brilenia.label.main.view.listener.LMOnSingeClickListener;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.LMMyFrameLayout;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.TLog;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;

public class LMEditNewActivity extends SuperActivity

        implements View.OnClickListener
        , OnDoubleClickListener
        , OnLockedListener
        , OnMultiViewChangedListener {

    private LayoutInflater mInflater;

    private TextView mPrev;
    private TextView mNext;
    private TextView mCurrent;
    private TextView mTotal;
    private LinearLayout mMultiParent;

    private LinearLayout mMain;
    private LinearLayout mSub;
    private LinearLayout mMainSub;

    private ImageView mPointOne;
    private ImageView mPointTwo;
    private ImageView mPointThree;
    private ViewPager mItemViewPager;
    private EditItemAdapter mItemsApdater;
    TempletView templetView;
    private TempletDB mTempletDB;
    private Templet mTemplet;

    private TextView size_tv;
    private Button editSort;//排序
    /****************************
     * 手势缩放
     */
    private ScaleGestureDetector scaleGestureDetector;
    private LinearLayout llEditEdit;//功能编辑
    private LinearLayout llMainEdit;//功能编辑


    // 图片宽高
    private float mScaleWidth = 0;
    private float mScaleHeight = 0;
    private GestureDetector lmgestureDetector;

    private TextView editBiTv;
    private TextView editBiTv_BanCun;
    TextView banCunSizeTv;


    private LinearLayout mainlmEdit;

    Realm mRealm;

    private LMMyFrameLayout mEditScrollView;//滑动的view

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private boolean rKeyIsShow = false;
    private TextView tvPageIndex;
    private View edit_page_yu_lan_view;
    private boolean isNeedSave = true;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_edit_new);

        mInflater = getLayoutInflater();
        this.duoKongJianViewInit();

        tvPageIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page preview is only offered when the templet has more than one page.
                if (templetView.getTotal() > 1) {
                    edit_page_yu_lan_view.setVisibility(View.VISIBLE);
                    createYulanBit();
                }
            }
        });

        mTempletDB = new TempletDB(this);

        initAccessTokenWithAkSk();

        mTemplet = (Templet) getIntent().getSerializableExtra("templet");

        findViewById(R.id.tv_half_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(LMEditNewActivity.this, "历史记录", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.tv_da_yin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                print();
            }
        });
        findViewById(R.id.tv_half_my).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LMEditNewActivity.this, LMHalfMyActivity.class));
            }
        });

        // Source order decides which templet wins: an id lookup first, then the
        // "intent_extra_lable" extra only if still null, then the EN13 cache and the share cache,
        // which override everything before them when their flags are set.
        Long templetId = getIntent().getLongExtra("templetId", -1L);
        boolean fromShare = getIntent().getBooleanExtra("from_share", false);
        boolean fromEN13 = getIntent().getBooleanExtra("from_en13", false);
        if (templetId != -1) {
            mTemplet = mTempletDB.queryTempletById(templetId);
            // Dereferences the query result, so an id that matches no stored templet fails here,
            // before the null check below.
            TLog.e("EditActivity", "templetId = === " + mTemplet.getItemList());
        }
        if (mTemplet == null) {
            mTemplet = (Templet) getIntent().getSerializableExtra("intent_extra_lable");
        }

        if (fromEN13) {
            mTemplet = CacheDataHelper.getInstance().getEN13Templet();
        }

        if (fromShare) {
            mTemplet = CacheDataHelper.getInstance().getShareTemplet();
        }

        // Every later step reads the templet, so with no templet from any source the screen closes
        // at once.
        if (mTemplet == null) {
            finish();
            return;
        }
        mPrev = (TextView) findViewById(R.id.edit_multi_prev);
        mNext = (TextView) findViewById(R.id.edit_multi_next);
        mCurrent = (TextView) findViewById(R.id.edit_multi_current);
        mTotal = (TextView) findViewById(R.id.edit_multi_total);
        mMultiParent = (LinearLayout) findViewById(R.id.edit_multi_parent);


        initGestureDetector();

        Log.e("qob", "templetView init pre");
        templetView = (TempletView) findViewById(R.id.templetView);
        templetView.setLockListener(this);
        templetView.setMultiViewChangedListener(this);

        Log.e("qob", "setTempletFromNet " + fromEN13 + " fromShare " + fromShare + " id " + mTemplet.getId());
        // Templets from the EN13 or share caches go through the network-loading path; all others
        // use the plain setter.
        if (fromEN13 || fromShare) {
            templetView.setTempletFromNet(mTemplet);
        } else {
            templetView.setTemplet(mTemplet);
        }
        templetView.setFromShare(fromShare);
        Log.e("qob", "templetView init setFromShare");

        templetView.setTempletDB(mTempletDB);

        mPointOne = (ImageView) findViewById(R.id.point_one);
        mPointTwo = (ImageView) findViewById(R.id.point_two);
        mPointThree = (ImageView) findViewById(R.id.point_three);

        mMain = (LinearLayout) findViewById(R.id.mainEdit);
        mSub = (LinearLayout) findViewById(R.id.subEdit);
        mMainSub = (LinearLayout) findViewById(R.id.mainEditSub);

        mPrev.setOnClickListener(this);
        mNext.setOnClickListener(this);

        mItemViewPager = (ViewPager) findViewById(R.id.itemViewPager);
        mItemViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPointOne.setImageResource(R.drawable.edit_point_normal);
                mPointTwo.setImageResource(R.drawable.edit_point_normal);
                mPointThree.setImageResource(R.drawable.edit_point_normal);
                // Only three indicator dots exist, matching the three button pages in the pager;
                // any other position leaves all dots unselected.
                if (position == 0) {
                    mPointOne.setImageResource(R.drawable.edit_point_selected);
                } else if (position == 1) {
                    mPointTwo.setImageResource(R.drawable.edit_point_selected);
                } else if (position == 2) {
                    mPointThree.setImageResource(R.drawable.edit_point_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ImageView backIv = (ImageView) findViewById(R.id.edit_back_btn);
        ImageView setIv = (ImageView) findViewById(R.id.edit_set_btn);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNeedSave) {
                    Log.e("liu", "oldTempViewString" + "=" + oldTempViewString);
                    Log.e("liu", "oldTempViewString" + "=" + templetView.toString());
                    // Unsaved-change check: if the current templet view string matches the
                    // snapshot taken on first resume, the screen closes without asking; otherwise
                    // the save/discard dialog is shown.
                    if (oldTempViewString.endsWith(templetView.toString())) {
                        finish();
                    } else {
                        WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                            @Override
                            public void sureClickListener() {
                                if (templetView != null) {
                                    // Saves before finishing; if the templet view is null, the
                                    // dialog's confirm does nothing and the screen stays open.
                                    templetView.save(0, true);
                                    finish();
                                }
                            }

                            @Override
                            public void cancelClickListener() {
                                finish();
                            }
                        }, getString(R.string.exit_dialog_message), getString(R.string.exit_dialog_save), getString(R.string.exit_dialog_unsave));
                    }
                } else {
                    finish();
                }
            }
        });
        setIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LMEditNewActivity.this, LMEditSetActivity.class);
                // The settings screen gets a copy built into a new templet, so changes there do
                // not touch the templet being edited until the result comes back (request code
                // 60).
                intent.putExtra("templet", convertToNewTemplet(mTemplet, new Templet()));
                startActivityForResult(intent, 60);
            }
        });

        size_tv = (TextView) findViewById(R.id.size_tv);
        // Label size is cut to whole millimetres for display, e.g. 40.5 x 30.0 shows as "40/30mm"
        // here and "40x30" below.
        size_tv.setText((int) mTemplet.getLabelWidth() + "/" + (int) mTemplet.getLabelHeight() + "mm");
        banCunSizeTv = (TextView) findViewById(R.id.ban_cun_size);
        banCunSizeTv.setText((int) mTemplet.getLabelWidth() + "x" + (int) mTemplet.getLabelHeight());

        mEditScrollView = findViewById(R.id.editScrollView);
        mEditScrollView.setGestureDetector(lmgestureDetector);
        mEditScrollView.setTempletView(templetView);
        mEditScrollView.setDoubleListener(this);
        mEditScrollView.setLmOnSingeClickListener(new LMOnSingeClickListener() {
            @Override
            public void onDanClick() {
                upDuoXuanImage();
            }

            @Override
            public void onDanSingeClick() {

                llMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);

            }
        });


        ((Button) findViewById(R.id.edit_zoomin)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_zoomout)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_singal)).setOnClickListener(this);
        editSort = (Button) findViewById(R.id.edit_sort);
        editSort.setOnClickListener(this);
        ((Button) findViewById(R.id.edit_translate)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_save)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_preview)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_print)).setOnClickListener(this);
        View mPageOne = mInflater.inflate(R.layout.edit_item_buttons_one, null);
        View mPageTwo = mInflater.inflate(R.layout.edit_item_buttons_two, null);
        View mPageThree = mInflater.inflate(R.layout.edit_item_buttons_three, null);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_text)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_logo)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_onecode)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_twocode)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_table)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_picture)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_frame)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_serial)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_excel)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_time)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_wujiao)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_line)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_number)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_ai)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_scan)).setOnClickListener(this);
        List<View> items = new ArrayList<View>();
        items.add(mPageOne);
        items.add(mPageTwo);
        items.add(mPageThree);
        mItemsApdater = new EditItemAdapter(this, items);
        mItemViewPager.setAdapter(mItemsApdater);

        mScaleWidth = 500;
        mScaleHeight = 300;

        //手势缩放
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The gesture scale factor is relative to the previous event, so multiplying
                // accumulates it: starting from 500 x 300, two steps of 1.1 give 605 x 363.
                mScaleWidth *= detector.getScaleFactor();
                mScaleHeight *= detector.getScaleFactor();
                templetView.setScaleBi(detector.getScaleFactor());
                // Both zoom labels show the templet view's own accumulated scale to one decimal,
                // not the local width and height.
                editBiTv.setText(String.format("%.1f", templetView.getScaleBi()));
                editBiTv_BanCun.setText(String.format("%.1f", templetView.getScaleBi()) + "x");
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
        mEditScrollView.setScaleGestureDetector(scaleGestureDetector);


        mHomeCurDeviceTypeTv = findViewById(R.id.tv_nav_dev_type_name);
        mHomeCurDeviceSerialNameTv = findViewById(R.id.tv_nav_dev_name);
        mHomeCurDeviceIconIv = findViewById(R.id.iv_nav_devtype_icon);
        // Default device name shown when none is stored; it is replaced right after by the cached
        // device's name.
        String mHomeCurDeviceName = PreferenceUtil.getConfigString(
                "label_printer_preference"
                , "key_selectDeviceName"
                , "AP001系列");
        mHomeCurDeviceTypeTv.setText(mHomeCurDeviceName);

        showNavBarDeviceInfo();
    }


    private ImageView mHomeCurDeviceIconIv;
    private TextView mHomeCurDeviceSerialNameTv, mHomeCurDeviceTypeTv;

    private void showNavBarDeviceInfo() {
        // The saved device from the cache is dereferenced directly, so a saved device must exist
        // when this screen opens.
        LMDeviceTypeBean lmDeviceTypeBean = CacheDataHelper.getInstance().getSaveDevice();
        mHomeCurDeviceTypeTv.setText(lmDeviceTypeBean.getName());
        mHomeCurDeviceSerialNameTv.setText(lmDeviceTypeBean.getDeviceSeriesName());
        Glide.with(this)
                .load(lmDeviceTypeBean.getPicturePath())
                .apply(new RequestOptions())
                .into(mHomeCurDeviceIconIv);
    }

    private void initGestureDetector() {
        lmgestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                Log.e("liu", "onDown");
                // In single-selection mode the press is handled as soon as the finger goes down; a
                // hit opens the item's edit panel, a miss hides the sub panel and keyboard.
                // Returning false in multi-selection mode leaves the tap to onSingleTapUp.
                if (templetView.isSingleSelection()) {
                    if (templetView.click(e)) {
                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        // The main edit bar is only brought back when the flag is false.
                        if (!rKeyIsShow)
                            mainlmEdit.setVisibility(View.VISIBLE);
                        hideInput();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Log.e("liu", "onSingleTapUp");

                // Multi-selection taps are handled on release rather than on press, so that a drag
                // does not toggle selection.
                if (!templetView.isSingleSelection()) {
                    if (templetView.moreSelectionClick(e)) {
                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        if (!rKeyIsShow)
                            mainlmEdit.setVisibility(View.VISIBLE);
                        hideInput();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // When the scroll view is selected, the drag moves items; steps of 100 px or more
                // in one event are dropped as jumps. Otherwise the drag pans the view.
                if (mEditScrollView.isSelected()) {
                    if (distanceY < 100 && distanceY > -100) {
                        templetView.scroll(e1, e2, distanceX, distanceY);
                        templetView.setNeedShowRele(true);
                    }
                } else {
                    templetView.setMXY(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        lmgestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on an item in single-selection mode opens its sub editor; with
                // nothing selected yet it only selects. Any other case falls back to a normal
                // click.
                if (templetView.isSingleSelection()) {
                    if (templetView.canClick(e, 0)) {
                        ItemView selectedView = templetView.getSelectedView();
                        if (selectedView == null) {
                            templetView.click(e);
                        } else {
                            showSubView(selectedView);
                        }
                        return true;
                    }
                }
                return templetView.click(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rl_nav_left).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The templet database may be null if the screen finished early.
        if (mTempletDB != null)
            mTempletDB.close();

        // The Realm field is closed here unconditionally, so it must be assigned before this
        // screen is destroyed.
        mRealm.close();
    }

    private String oldTempViewString = "";//存一下原来数据的内容，退出时判断

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume: once the snapshot string is filled, later resumes (e.g.
        // returning from the settings screen) keep the original snapshot so the exit check still
        // compares against the state at entry.
        if (!TextUtils.isEmpty(oldTempViewString)) {
            return;
        }

        // The 150 ms delay lets the templet view lay out and draw its items before its string form
        // is captured; taking the snapshot too early would record an incomplete state and make
        // every exit look like a change.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        oldTempViewString = templetView.toString();
                        initDefScanBI();
                        mHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        templetView.invalidate();
                                    }
                                }
                                , 20);
                    }
                }
                , 150);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
