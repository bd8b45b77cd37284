/*
 * Frame layout that hosts a TempletView editing canvas and routes touches to it.
 * dispatchTouchEvent runs first for each event. A press that misses every item clears the
 * selection, leaves multi-select mode and notifies the single-click listener. onTouchEvent then
 * sends two-finger events to the scale detector and all others to the gesture detector. On press
 * it keeps the touched item's starting state, and on release it compares that state with the
 * item's current one. When they differ, it records an operation holding the item view and its
 * earlier state. setTempletView must be called before touches arrive, because the miss, move and
 * release paths use the canvas without a null check.
 */
package com.brilenia.label.main.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.brilenia.label.main.view.listener.LMOnSingeClickListener;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.util.LMOperationInfo;

public class LMMyFrameLayout extends FrameLayout {
    // 屏幕的宽和高
    private int mScreenW;
    private int mScreenH;
    /**
     * This is the vertical offset passed to canClick and returned by getMY. Nothing in this class
     * changes it from 0.
     */
    private float mY;
    // 顶部 底部的状态栏/导航栏高度
    private int mStatueBarH = 0;
    private int mNavigationBarH = 0;
    // 底部的编辑菜单高度
    private int mMenuH = 0;
    // 是否显示底部菜单
    private boolean isShowMenu = true;
    private Handler mHandler = new Handler();
    private LMOnSingeClickListener lmOnSingeClickListener;

    public void setLmOnSingeClickListener(LMOnSingeClickListener lmOnSingeClickListener) {
        this.lmOnSingeClickListener = lmOnSingeClickListener;
    }


    public LMMyFrameLayout(Context context) {
        this(context, null);
    }


    private ScaleGestureDetector scaleGestureDetector;// 缩放手势
    private TempletView templetView;

    /**
     * 检查是不是有导航栏：既没有实体菜单键也没有实体返回键
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        // Looks up the platform's own dimension resource by name. An id of 0 means the resource
        // does not exist.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 when the resource is missing or the device has hardware keys, so callers can
        // add the result without checking.
        if (id > 0 && checkDeviceHasNavigationBar(context)) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }


    public void setScaleGestureDetector(ScaleGestureDetector scaleGestureDetector) {
        this.scaleGestureDetector = scaleGestureDetector;

    }

    public void setTempletView(TempletView templetView) {
        this.templetView = templetView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    private GestureDetector gestureDetector;

    public LMMyFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ItemView currSelectItemView;
    private Item item;

    public LMMyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenW = dm.widthPixels;
        mScreenH = dm.heightPixels;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Exactly two pointers go only to the scale detector, and the event is consumed here.
        // Pinch steps therefore skip the press, move and release bookkeeping below.
        if (event.getPointerCount() == 2) {
            if (scaleGestureDetector != null) scaleGestureDetector.onTouchEvent(event);
            return true;
        } else {//其他手势，长按 滑动 点击

            // Any pointer count other than two (one, three or more) goes to the gesture detector.
            if (gestureDetector != null) gestureDetector.onTouchEvent(event);
        }

        // getAction() includes pointer-index bits for secondary fingers, so this equality matches
        // only the first finger down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (templetView != null && templetView.canClick(event, mY)) {
                currSelectItemView = templetView.getSelectedView();
                // The Item returned by copyToOld is kept as the baseline that is compared on
                // release.
                if(currSelectItemView!=null) item = currSelectItemView.copyToOld();
            } else {
                currSelectItemView = null;
                item = null;
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // In multi-select mode the baseline is the start item TempletView recorded, not a copy
            // taken at press time.
            if (!templetView.isSingleSelection()) {
                currSelectItemView = templetView.getSelectedView();
                item = templetView.getNotSingleMoveItemViewStartItem();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (item != null && currSelectItemView!=null) {
                // A change is found by comparing the toString() of the baseline with that of the
                // current item, so only what that string includes counts. A tap with no edit adds
                // no operation.
                if (item.toString().equals(currSelectItemView.getmItem().toString())) {
                    Log.e("liu", "没有任何变动，不做处理");
                } else {
                    Log.e("liu", "变动了，需要处理");
                    templetView.getLmOperationUtil().addNewOperation(new LMOperationInfo(currSelectItemView, item));

                }
            }
            // The multi-select start item is cleared after each release, so the next gesture does
            // not reuse an old baseline.
            if(!templetView.isSingleSelection()){
                templetView.clearNotSingleMoveItemViewStartItem();
            }
        }
        // Always consuming the event keeps the move and up events of every gesture flowing to this
        // layout.
        return true;
    }

    /**
     * This is true only between a press that lands on an item and the next release, and isSelected
     * reports it.
     */
    boolean selected;

    @Override
    public boolean isSelected() {
        return selected;
    }

    private int clickNum;

    public void setDoubleListener(OnDoubleClickListener doubleListener) {
        this.mDoubleListener = doubleListener;
    }

    private OnDoubleClickListener mDoubleListener;
    private long preTime = 0;//上次点击的时间

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before child dispatch and onTouchEvent, so the selection state is set before
        // any child or detector sees the press.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (templetView != null && templetView.canClick(ev, mY)) {
                selected = true;
            } else {
                // A press that misses all items clears the selection. From multi-select mode it
                // returns to single-select and calls onDanClick. Otherwise it calls
                // onDanSingeClick.
                templetView.unSelecte();
                if (!templetView.isSingleSelection()) {
                    templetView.setSingleSelection(true);
                    if (lmOnSingeClickListener != null) {
                        lmOnSingeClickListener.onDanClick();

                    }
                } else {
                    if (lmOnSingeClickListener != null) {
                        lmOnSingeClickListener.onDanSingeClick();
                    }
                }
                selected = false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            selected = false;
            templetView.setNeedShowRele(false);
        }

        return super.dispatchTouchEvent(ev);
    }

    public float getMY() {
        return mY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }


    public void updateHeight(boolean isSelect) {
    }
}
