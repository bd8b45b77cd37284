/*
 * Shows a five-page swipeable intro on first launch, or routes straight onward when the intro is
 * not needed. All routing goes through MyHandler. A MSG_FLAG_MAIN message picks the next screen
 * from the cached saved device, then starts the sync service and finishes this activity. For a
 * device that is not a half device that screen is the main screen. For a half device a stored int
 * preference chooses between a half-edit screen and an editor opened with a default template. The
 * start button posts that message and also stores that the intro is no longer needed, so later
 * launches skip it. Page changes are mirrored onto a radio-group page indicator.
 */
package com.brilenia.label.main.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gardevio.common.utils.Utils;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.JumpHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.lanmelor.templet.core.Templet;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class WelcomeActivity extends Activity {

    private Button mStartBt;
    private RadioGroup mStartPageRG;

    private ViewPager mViewP;
    /**
     * Holds the intro page views in page order; the adapter reads this same list by position, so
     * list index i is pager page i.
     */
    private List<ImageView> imageViewList = new CopyOnWriteArrayList<>();

    /**
     * The handler keeps the activity only through a weak reference, so a message handled after the
     * activity has been collected does nothing.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private static final int MSG_FLAG_LOGIN = 0;
    private static final int MSG_FLAG_MAIN = 1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.init(this);

        boolean isNeedWelcome = PreferenceUtil.getNeedWelcome(this);
        LMApplication object = (LMApplication) getApplication();


        // The intro needs both the stored flag and a system language of exactly "english" or
        // "chinese"; with any other language the app goes straight on, even on a first launch.
        if (isNeedWelcome&&("english".equals(LMApplication.getSystemL())||"chinese".equals(LMApplication.getSystemL()))) {
            // initView must run first because it sets the content view; the two following hooks
            // are empty here.
            initView();
            initData();
            initEvent();
        }else{
            // On this path no layout is ever set; routing runs when the main loop delivers the
            // message, and the handler then finishes this activity.
            mHandler.sendEmptyMessage(MSG_FLAG_MAIN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The hiding flags are re-applied on every resume, and only when a navigation bar is
        // detected.
        if (checkDeviceHasNavigationBar(this)) {
            solveNavigationBar(getWindow());
        }
    }

    /**
     * 検査した後、ナビゲーションバーがあるかどうかを判断する
     * */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Starts from the framework resource config_showNavigationBar (false if the id is not
        // found), then lets the qemu.hw.mainkeys system property, read via reflection, override
        // it. "1" gives false, "0" gives true, and any other value or a reflection failure keeps
        // the resource result.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * ナビゲーションバーを隠して全画面表示にする
     * @param window
     */
    public void solveNavigationBar(Window window) {
        // Hides the navigation and status bars and lays content out behind them with stable
        // insets.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // KitKat and later add one more flag to the set; older versions get low-profile mode
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= 0x00001000;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    protected void initView() {
        setContentView(R.layout.activity_welcome);
        mViewP = (ViewPager) findViewById(R.id.welcome_vg);
        mStartPageRG = (RadioGroup) findViewById(R.id.rg_start_page);
        mStartBt = (Button) findViewById(R.id.bt_start_go);
        // The tap posts the routing message and then saves the flag. The handler runs only after
        // onClick returns, so the save is done before routing starts.
        mStartBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHandler.sendEmptyMessage(MSG_FLAG_MAIN);
                PreferenceUtil.saveNeedWelcome(WelcomeActivity.this,false);
            }
        });

        // Each page is a full-size ImageView whose picture is applied as its background rather
        // than as its image source.
        ImageView imageView1 = new ImageView(this);
        imageView1.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        if ("english".equals(LMApplication.getSystemL())) {
            imageView1.setBackgroundResource(R.mipmap.lm_page_1);
        } else {
            imageView1.setBackgroundResource(R.mipmap.lm_page_1);
        }


        ImageView imageView2 = new ImageView(this);
        imageView2.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        if ("english".equals(LMApplication.getSystemL())) {
            imageView2.setBackgroundResource(R.mipmap.lm_page_2);
        } else {
            imageView2.setBackgroundResource(R.mipmap.lm_page_2);
        }

        ImageView imageView3 = new ImageView(this);
        imageView3.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        if ("english".equals(LMApplication.getSystemL())) {
            imageView3.setBackgroundResource(R.mipmap.lm_page_3);
        } else {
            imageView3.setBackgroundResource(R.mipmap.lm_page_3);
        }

        ImageView imageView4 = new ImageView(this);
        imageView4.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        if ("english".equals(LMApplication.getSystemL())) {
            imageView4.setBackgroundResource(R.mipmap.lm_page_4);
        } else {
            imageView4.setBackgroundResource(R.mipmap.lm_page_4);
        }

        ImageView imageView5 = new ImageView(this);
        imageView5.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        if ("english".equals(LMApplication.getSystemL())) {
            imageView5.setBackgroundResource(R.mipmap.lm_page_5);
        } else {
            imageView5.setBackgroundResource(R.mipmap.lm_page_5);
        }

        // The order of these adds fixes the page order that onPageSelected maps to indicator
        // buttons.
        imageViewList.add(imageView1);
        imageViewList.add(imageView2);
        imageViewList.add(imageView3);
        imageViewList.add(imageView4);
        imageViewList.add(imageView5);

        mViewP.setAdapter(new ViewPagerAdapter(imageViewList));
        mViewP.setOnPageChangeListener(new ViewPagerPageChangeListener());
    }

    /**
     * Empty hook, called from onCreate right after initView.
     */
    protected void initData() {		}

    protected void initEvent() {}

    /**
     * Starts an activity by class with a plain explicit intent; MyHandler uses this overload.
     */
    protected void startActivity(Class<?> clazz){
        startActivity(new Intent(this,clazz));
    }

    /**
     * Serves the same five view instances for the whole life of the pager. instantiateItem
     * attaches the view for a position and returns that view as the page key, so isViewFromObject
     * is a plain identity test. destroyItem detaches the view, and it is re-added unchanged when
     * the page comes back into range.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<ImageView> list = null;

        public ViewPagerAdapter(List<ImageView> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions 0 to 3 check the first four buttons; every other position checks the
            // fifth, which with five pages means only position 4.
            if (position == 0) {
                mStartPageRG.check(R.id.rb_startpage_1);
            }else if (position == 1) {
                mStartPageRG.check(R.id.rb_startpage_2);
            } else if (position == 2) {
                mStartPageRG.check(R.id.rb_startpage_3);
            } else if (position == 3) {
                mStartPageRG.check(R.id.rb_startpage_4);
            } else {
                mStartPageRG.check(R.id.rb_startpage_5);
            }
        }
    }

    private static class MyHandler extends Handler {
        private WeakReference<WelcomeActivity> weakReference;

        MyHandler(WelcomeActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A collected activity means the message is dropped without routing.
            WelcomeActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_FLAG_LOGIN) {
                activity.startActivity(LMLoginActivity.class);
                activity.finish();
            } else if (msg.what == MSG_FLAG_MAIN) {
                // The saved device's half-device flag decides the destination screen.
                LMDeviceTypeBean bean = CacheDataHelper.getInstance().getSaveDevice();

                if (!bean.isHalfDevice()) {
                    activity.startActivity(LMMainActivity.class);
                } else {
                    // A stored value of 0 opens the half-edit screen with a test bean built by
                    // KtClassHelper; any other value opens the editor with a fresh template.
                    if(PreferenceUtil.getConfigInt("label_printer_preference","key_HalfType")==0) {
                        activity.startActivity(JumpHelper.INSTANCE.toHalfEdit(KtClassHelper.INSTANCE.createTestHalfEditBean(), activity));
                    }else{
                        // Default template: paper type 2, direction 0, label size 50.0 by 20.0.
                        // The device name comes from the saved device, with a fixed fallback name
                        // when it is null.
                        Templet templet = new Templet();
                        templet.deviceName = bean.getName();
                        templet.paperType = 2;
                        templet.direction = 0;
                        templet.labelWidth = 50.0F;
                        templet.labelHeight = 20.0F;
                        if(templet.getDeviceName()==null){
                            templet.setDeviceName("AP0001");
                        }
                        Intent intent = new Intent(activity, LMEditNewActivity.class);
                        intent.putExtra("templet", templet);
                        intent.putExtra("inputType", 1);
                        activity.startActivity(intent);
                    }
                }

                // Every MSG_FLAG_MAIN path starts the sync service and then finishes, so this
                // screen does not stay on the back stack.
                CommBusiness.startSyncService(activity);
                activity.finish();
            }
        }
    }
}
