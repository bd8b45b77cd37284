/*
 * Scroll container for a TempletView that sets its own height from the screen size minus the
 * system bars and an optional bottom menu. It routes touches either to scrolling or to an injected
 * gesture detector. A press that canClick accepts marks the view selected, so its events go to the
 * gesture detector instead of scrolling, while a press elsewhere clears the template selection.
 * The scroll offset is copied into the template view on each scroll and passed to canClick with
 * each press. setGestureDetector and setScaleGestureDetector must be called before touch events
 * arrive.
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
import android.widget.ScrollView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;

public class EditScrollView extends ScrollView{
    private static final String TAG = "EditScrollView";

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private TempletView templetView;

    //当前屏幕的宽度
    private int mScreenW;
    /**
     * Raw display height in pixels at construction; onMeasure subtracts the bar and menu heights
     * from it.
     */
    private int mScreenH;
    //状态栏高度
    private int mStatueBarH = 0;
    //底部导航栏高度
    private int mNavigationBarH = 0;
    //底部菜单的高度
    private int mMenuH = 0;
    //是否显示底部菜单
    private boolean isShowMenu = true;
    /**
     * Latest vertical scroll offset, updated in onScrollChanged.
     */
    private float mY;

    private Handler mHandler = new Handler();

    private OnDoubleClickListener mDoubleListener;

    public EditScrollView(Context context) {
        this(context, null);
    }

    public EditScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        mScreenW = displayMetrics.widthPixels;
        mScreenH = displayMetrics.heightPixels;
        //通过android内部资源获取状态栏高度
        try {
            Resources resources = context.getResources();
            int statueBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if(statueBarId > 0){
                mStatueBarH = context.getResources().getDimensionPixelSize(statueBarId);
            }
        } catch (Exception e) {
            // Falls back to 48 pixels only if the lookup throws; a missing id leaves the height at
            // 0.
            mStatueBarH = 48;
        }

        //获取底部导航栏高度
        try {
            // Any failure leaves the navigation bar height at 0.
            mNavigationBarH = getNavigationBarHeight(context);
        } catch (Exception e) {

        }

        // Subtracted in onMeasure only while isShowMenu is true.
        mMenuH = context.getResources().getDimensionPixelSize(R.dimen.y300);
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // 判断是否有物理菜单键
        boolean hasPermanentMenuKey = viewConfiguration.hasPermanentMenuKey();
        // 判断是否有返回键
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // 如果既没有物理菜单键也没有返回键就是有底部导航栏
        if(!hasPermanentMenuKey && !hasBackKey){
            hasNavigationBar = true;
        }

        return hasNavigationBar;
    }

    /**
     * Returns 0 when the platform dimension is missing or checkDeviceHasNavigationBar reports no
     * bar; otherwise returns the platform's pixel height.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if(id > 0){
            if(checkDeviceHasNavigationBar(context)){
                navigationBarHeight = resources.getDimensionPixelSize(id);
            }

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

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.e("qob","EditScrollView onTouchEvent "+ev.getAction());
        // The scale detector sees every event, selected or not, so a null detector here throws.
        scaleGestureDetector.onTouchEvent(ev);

        // While a template element is selected, the gesture detector takes the events instead of
        // the scroll view, so moving the finger does not scroll.
        if (selected) {
            return gestureDetector.onTouchEvent(ev);
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Set on a press that canClick accepts and cleared on release. Because ACTION_UP clears it
     * before dispatching, the up event itself reaches the scroll view's own handling, not the
     * gesture detector.
     */
    boolean selected = false;
    /**
     * Double-tap state: preTime marks the first accepted press and clickNum counts later accepted
     * presses within 500 ms. The delayed task or a press outside the template resets both to 0.
     */
    private int clickNum = 0;
    private long preTime = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("qob","EditScrollView dispatchTouchEvent "+ev.getAction());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (templetView != null && templetView.canClick(ev,mY)) {
                selected = true;

                if (clickNum == 0 && preTime == 0) {
                    // The first press schedules a check 500 ms later that fires the double-click
                    // listener if any further press was counted, then resets the state. For
                    // example, presses at 0 ms and 300 ms give clickNum 1, so onDoubleClick runs
                    // at 500 ms.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickNum != 0 && mDoubleListener != null) {
                                mDoubleListener.onDoubleClick();
                            }
                            clickNum = 0;
                            preTime = 0;
                        }
                    }, 500);
                    preTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - preTime < 500) {
                        clickNum++;
                    } else {
                        preTime = 0;
                        clickNum = 0;
                    }
                }
            } else {
                if (templetView != null) {
                    // A press outside any clickable element clears the template selection and the
                    // double-tap counters.
                    templetView.unSelecte();
                }

                selected = false;
                clickNum = 0;
                preTime = 0;
            }

        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            selected = false;
        }

        // The event is always passed on, so children and the scroll view still get it after the
        // bookkeeping above.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(isShowMenu){
            // The height ignores the measure spec: it is the screen height minus the status bar,
            // the navigation bar and, while the menu shows, the menu. For example 2000 - 60 - 120
            // - 300 = 1520 pixels.
            setMeasuredDimension(mScreenW,mScreenH - mStatueBarH - mNavigationBarH - mMenuH);
        }else {
            setMeasuredDimension(mScreenW,mScreenH - mStatueBarH - mNavigationBarH);
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Keeps the vertical offset both here and in the template view, so canClick gets the
        // current scroll position.
        mY = t;
        if (templetView != null) {
            templetView.setMY(t);
        }
    }

    /**
     * Requests a new layout so onMeasure applies the height for the new menu state.
     */
    public void updateHeight(boolean isShowMenu){
        this.isShowMenu = isShowMenu;
        requestLayout();
    }

    public void setDoubleListener(OnDoubleClickListener doubleListener) {
        mDoubleListener = doubleListener;
    }

    public float getMY() {
        return mY;
    }
}
