/*
 * Drives the home screen: a four-entry module grid, a nav bar showing the cached device, an ad
 * banner, and a two-tab list of local print-history templets or labels fetched from the server.
 * initView binds the views, fills the nav bar and shows the guide; onCreateInit uses those bound
 * views, so it must run after initView. onCreateInit wires the adapters and tabs, shows banner
 * items cached in the database, requests fresh ads, starts the sync service and schedules an
 * update check one second later. The fields mType, templets and labelItemBeans are shared by the
 * tab listener, onResume and the row click handlers, so a clicked position is looked up in
 * whichever list was loaded last. Scanning goes from a module click through the camera permission
 * check to CaptureActivity, and onActivityResult then looks the code up on the server or forwards
 * it to an info screen.
 */
package com.brilenia.label.main.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.gardevio.common.utils.AppUtils;
import com.gardevio.common.utils.NetworkUtils;
import com.gardevio.common.utils.SizeUtils;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.scan.android.CaptureActivity;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.JumpHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.StringUtil;
import com.brilenia.label.common.utils.UIUtils;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.bean.AppVersionBean;
import com.brilenia.label.main.bean.AppVersionResultBean;
import com.brilenia.label.main.bean.LMAdBean;
import com.brilenia.label.main.bean.LMAdItemBean;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.LabelsBean;
import com.brilenia.label.main.bean.TemplateResultBean;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.LMCategoryDetailActivity;
import com.brilenia.label.main.view.activity.LMEditNewActivity;
import com.brilenia.label.main.view.activity.LMEditSetActivity;
import com.brilenia.label.main.view.activity.LMFeedbackActivity;
import com.brilenia.label.main.view.activity.LMHelpCenterActivity;
import com.brilenia.label.main.view.activity.LMHtml5Activity;
import com.brilenia.label.main.view.activity.LMLoginActivity;
import com.brilenia.label.main.view.activity.LMMainActivity;
import com.brilenia.label.main.view.activity.LMMyTagActivity;
import com.brilenia.label.main.view.activity.LMSDKConListActivity;
import com.brilenia.label.main.view.activity.LMScanGetInfoActivity;
import com.brilenia.label.main.view.activity.LMSecondaryListActivity;
import com.brilenia.label.main.view.activity.ThirdListActivity;
import com.brilenia.label.main.view.adapter.HomeHistoryAdapter;
import com.brilenia.label.main.view.adapter.HomeModuleAdapter;
import com.brilenia.label.main.view.widget.LMDeviceTypeView;
import com.brilenia.label.main.view.widget.LMQuoteDialog;
import com.brilenia.label.main.view.widget.LMUpdateDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.Subscription;

/**
 * 首页
 * <p>
 * 模板列表，本地列表
 * Banner图
 * <p>
 * 更新逻辑
 */

public class LMHomeFragment extends SuperFragment
        implements View.OnClickListener, HomeModuleAdapter.OnItemClickListener, TextView.OnEditorActionListener,
        LifecycleOwner {

    private String TAG = "HomeFragment";
    private RecyclerView mModuleRv;
    private HomeModuleAdapter mAdapter;

    private RecyclerView mResultView;
    private HomeHistoryAdapter mohuAdapter;
    private HomeHistoryAdapter mLocalAdapter;
    /**
     * Backs the server tab. handleHistoryResult replaces this reference with the fetched labels,
     * and the row click handler reads the field at click time, so a position is resolved against
     * the latest fetched list.
     */
    private List<LabelItemBean> labelItemBeans = new ArrayList<>();
    /**
     * Backs the local tab. refreshData replaces it with each database query result, so the
     * CopyOnWriteArrayList is only the value before the first refresh.
     */
    private List<Templet> templets = new CopyOnWriteArrayList<>();
    private TempletDB templetDB;
    /**
     * Records the active tab. Only BTN_PRINT and BTN_NetWork are assigned in this class, and
     * onResume reloads the local list unless the server tab is showing.
     */
    private int mType = BTN_PRINT;

    private static final int BTN_PRINT = 0;
    private static final int BTN_SAVE = 1;
    private static final int BTN_NetWork = 2;

    private TabLayout historyTabLayout;

    // 扫码请求码
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * startToScan sends type 0 with REQUEST_CODE_SCAN and any other type with
     * REQUEST_CODE_SCAN_INFO, and onActivityResult branches on these two values.
     */
    private static final int REQUEST_CODE_SCAN_INFO = 1;

    /**
     * Set by onItemClick just before the permission check and read by
     * methodRequiresCameraPermission. Keeping it in a field lets the choice survive the
     * asynchronous permission request, after which EasyPermissions calls the method again with no
     * arguments.
     */
    private int mScanType = 0;
    private RelativeLayout mNoDataTipRV;
    private Banner mBanner;
    private TextView bannerText;

    private TextView mHomeCurDeviceTypeTv;
    private TextView mHomeCurDeviceSerialNameTv;
    private ImageView mHomeCurDeviceIconIv;
    private float mScreenW;
    private float mScreenH;

    private RelativeLayout mRootView;
    private NestedScrollView nestedScrollView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        mRootView = (RelativeLayout) findViewById(R.id.ll_rootview);
        findViewById(R.id.rl_nav_left).setOnClickListener(this);
        findViewById(R.id.iv_nav_print_connect_icon).setOnClickListener(this);
        findViewById(R.id.iv_nav_print_tutorials_icon).setOnClickListener(this);
        mModuleRv = (RecyclerView) findViewById(R.id.home_module_list_rv);
        nestedScrollView = (NestedScrollView) findViewById(R.id.ns_root);
        mBanner = (Banner) findViewById(R.id.home_photo_banner);
        mBanner.setBannerRound2(16);
        bannerText = (TextView) findViewById(R.id.banner_text);
        historyTabLayout = (TabLayout) findViewById(R.id.tl_history_tab);
        mNoDataTipRV = (RelativeLayout) findViewById(R.id.rl_home_history_nodata);
        mHomeCurDeviceTypeTv = (TextView) findViewById(R.id.tv_nav_dev_type_name);
        mHomeCurDeviceSerialNameTv = (TextView) findViewById(R.id.tv_nav_dev_name);
        mHomeCurDeviceIconIv = (ImageView) findViewById(R.id.iv_nav_devtype_icon);


        // Filled here so the header shows the cached device at once; onResume repeats the call to
        // pick up a device chosen elsewhere.
        showNavBarDeviceInfo();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenW = dm.widthPixels;
        mScreenH = dm.heightPixels + getResources().getDimension(R.dimen.y96);

        // Must run after the views are bound, because the guide highlights the connect icon found
        // by findViewById.
        showGuideView();
    }

    private void showGuideView() {
        //蒙层关联的View
        View targetView = findViewById(R.id.iv_nav_print_connect_icon);
        NewbieGuide.with(this)//传入fragment
                .setLabel("guide1")//设置引导层标示区分不同引导层
                .addGuidePage(GuidePage.newInstance()//添加一页引导页
                        .addHighLight(targetView, HighLight.Shape.CIRCLE)//添加高亮的view
                        .setLayoutRes(R.layout.guide_component_printer)//设置引导页布局
                        .setOnLayoutInflatedListener((view, controller) -> {
                            // Puts the tip text just under the highlighted icon: its bottom edge
                            // within its parent plus 10dp in pixels. For example, a bottom of
                            // 120px on a density-3 screen gives a Y of 120 + 30 = 150px.
                            TextView textView = view.findViewById(R.id.tv_tip);
                            int dp2px = SizeUtils.dp2px(10);
                            textView.setY(targetView.getBottom() + dp2px);
                        })
                )
                .show();

    }

    @Override
    public void onDestroyView() {
        // The dialog built in handleQueryAppUpdateResult is dismissed here so that it is not left
        // showing on a window whose fragment view is going away.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    protected void onCreateInit() {
        // Opened here and closed in onDestroy. refreshData returns early while this is still null,
        // which covers an onResume that comes before this method.
        templetDB = new TempletDB(getActivity());
        // 模板列表适配
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mModuleRv.setLayoutManager(gridLayoutManager);

        // onItemClick switches on the values 0 to 3, in the same order as these four titles.
        List<Integer> data = new ArrayList<>();
        data.add(R.string.lm_home_template_title);
        data.add(R.string.lm_home_scan_get_title);
        data.add(R.string.lm_home_new_tag_title);
        data.add(R.string.lm_home_scan_print_title);
        mAdapter = new HomeModuleAdapter(getActivity(), null, data);
        mModuleRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        //本地和模糊搜索历史数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mResultView = (RecyclerView) findViewById(R.id.mohu_result_rv);
        mResultView.setLayoutManager(linearLayoutManager);
        // The two adapters share one RecyclerView, and the tab listener swaps between them.
        // mohuAdapter starts on the initial labelItemBeans list and mLocalAdapter on the initial
        // templets list.
        mohuAdapter = new HomeHistoryAdapter(getActivity(), labelItemBeans);
        mLocalAdapter = new HomeHistoryAdapter(getActivity(), templets, 0);
        mResultView.setAdapter(mLocalAdapter);
        mohuAdapter.setOnItemClickListener(position -> {
            LabelItemBean labelsBeanData = labelItemBeans.get(position);
            handleItemClick(labelsBeanData);
        });
        // Opens the editor for the clicked local templet, identified only by its id.
        mLocalAdapter.setOnItemClickListener(position -> {
            Templet templet = templets.get(position);
            Intent intent = new Intent(getActivity(), LMEditNewActivity.class);
            intent.putExtra("templetId", templet.getId());
            startActivity(intent);
        });

        // TabLayout selects the first tab it is given, but the listener is not attached yet, so no
        // callback fires now; the first local load comes from onResume instead.
        historyTabLayout.addTab(historyTabLayout.newTab());
        historyTabLayout.addTab(historyTabLayout.newTab());

        historyTabLayout.getTabAt(0).setText(R.string.lm_home_print_history);
        historyTabLayout.getTabAt(1).setText(R.string.lm_home_my_save);

        // The empty-state tip is the starting state, and refreshData or handleHistoryResult shows
        // the list once there is data.
        mNoDataTipRV.setVisibility(View.VISIBLE);
        mResultView.setVisibility(View.GONE);

        historyTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Tab 0 reloads templets from the database each time it is selected. Tab 1
                // requests page 1 with 20 items for the cached user on every selection, and a
                // failed request is ignored, so the list keeps its previous state.
                if (position == 0) {
                    mType = BTN_PRINT;
                    mResultView.setAdapter(mLocalAdapter);
                    refreshData();
                } else if (position == 1) {
                    mType = BTN_NetWork;
                    mResultView.setAdapter(mohuAdapter);
                    long userId = CacheDataHelper.getInstance().getUserId();
                    LMHttpHelper.getLabels(LMApplication.getSystemL(), 1, 20, 0, "AP0001", userId)
                            .subscribe(labelsBean -> {
                                Log.i("qob", "getLabels " + labelsBean);
                                handleHistoryResult(labelsBean);
                            }, throwable -> {
                            });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        /**
         * 首次进来，优先使用数据库上次。请求新的数据，成功之后，覆盖之前的数据
         */
        List<LMAdItemBean> query = DBHelper.getInstance().queryAll(LMAdItemBean.class);
        // Shows the banner from the database copy first, and only if that copy holds items.
        // handleAdvertisementResult later replaces both the copy and the banner when the network
        // returns any items marked to show.
        if (query != null && query.size() > 0) {
            setLoopViews(query);
        }


        //广告
        LMHttpHelper.getAdvertisements("banner", 1, 10).subscribe(bean -> {
            handleAdvertisementResult(bean.getData());
        }, throwable -> {
            TLog.e(TAG, "error:" + throwable.getMessage());
        });
        // 同步服务
        CommBusiness.startSyncService(getActivity());

        /**
         * 延迟1s检查更新
         */
        mDelayHandler.postDelayed(() -> {
            mUpdateSubscription = LMHttpHelper.getAppInfo("1").subscribe(appVersionResultBean -> {
                handleQueryAppUpdateResult(appVersionResultBean);
            }, throwable -> {
                Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                TLog.e(TAG, "error:" + throwable.getMessage());
            });
        }, 1000);
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs the fragment, and the
     * delayed runnable runs on that thread.
     */
    private Handler mDelayHandler = new Handler();
    private Subscription mUpdateSubscription;

    @Override
    public void onResume() {
        super.onResume();

        showNavBarDeviceInfo();
        // The server tab is not refetched here; it reloads only when that tab is selected again.
        if (mType != BTN_NetWork) {
            refreshData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay follows onStart and onStop, so it does not run while the fragment is not
        // visible.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext();
        // Removes every pending callback, including the delayed update check, before the request
        // it would start can outlive the fragment.
        mDelayHandler.removeCallbacksAndMessages(null);
        if (mUpdateSubscription != null) mUpdateSubscription.unsubscribe();
        templetDB.close();
    }

    private void refreshData() {

        if (templetDB == null) {
            return;
        }
        // Loads templets of type 1. The adapter is cleared before the add so that repeated
        // onResume calls do not stack duplicate rows.
        List<Templet> lists = templetDB.queryTempletByType(1);
        templets = lists;

        if (lists != null) {
            mLocalAdapter.clear();
            mLocalAdapter.addAllLocal(lists);
        }

        // An empty result switches to the tip only when the tip is hidden; a non-empty one always
        // shows the list and hides the tip.
        if (templets.size() == 0) {
            if (mNoDataTipRV.getVisibility() == View.GONE) {
                mResultView.setVisibility(View.GONE);
                mNoDataTipRV.setVisibility(View.VISIBLE);
            }
        } else {
            if (templets.size() > 0) {
                mResultView.setVisibility(View.VISIBLE);
                mNoDataTipRV.setVisibility(View.GONE);
                TLog.e(TAG, "onResume = " + templets.size());
            } else {
                if (mNoDataTipRV.getVisibility() == View.GONE) {
                    mResultView.setVisibility(View.GONE);
                    mNoDataTipRV.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showNavBarDeviceInfo() {
        // Reads the device chosen in preferences, whose index is stored in onClick, and loads its
        // picture into the nav icon with Glide.
        LMDeviceTypeBean saveDevice = CacheDataHelper.getInstance().getSaveDevice();
        mHomeCurDeviceTypeTv.setText(saveDevice.getName());
        mHomeCurDeviceSerialNameTv.setText(saveDevice.getDeviceSeriesName());
        Glide.with(getActivity()).load(saveDevice.getPicturePath()).apply(new RequestOptions()).into(mHomeCurDeviceIconIv);
    }

    /**
     * Can run twice: once with the cached items and again after the network reply. Each call
     * installs a new adapter and click listener. addBannerLifecycleObserver(this) uses this
     * fragment as the LifecycleOwner, which resolves to mLifecycleRegistry.
     */
    private void setLoopViews(List<LMAdItemBean> mLists) {
        //设置Banner适配器
        mBanner.setAdapter(new BannerImageAdapter<LMAdItemBean>(mLists) {
            @Override
            public void onBindView(com.youth.banner.holder.BannerImageHolder holder, LMAdItemBean data, int position,
                                   int size) {
                //图片加载自己实现
                Glide.with(holder.itemView).load(data.getPicturePath()).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // jumpType "function" is matched ignoring case and picks a screen by exact
                // functionPage, and an unrecognised page falls back to the help center. "noJump"
                // does nothing. Any other jumpType treats functionPage as a URL for the HTML5
                // screen. For example, jumpType "FUNCTION" with page
                // "com.brilenia.printer.favorites" opens the tag list.
                LMAdItemBean mLists = (LMAdItemBean) data;
                if (mLists.getJumpType().equalsIgnoreCase("function")) {
                    if (mLists.getFunctionPage().equals("com.brilenia.printer.user")) {
                        // The cast assumes the host activity is LMMainActivity, and the null check
                        // covers a fragment that has already been detached.
                        LMMainActivity activity = (LMMainActivity) getActivity();
                        if (activity != null) {
                            activity.switchToMyFragment();
                        }
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.devices")) {
                        startActivity(LMSDKConListActivity.class);
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.login")) {
                        startActivity(LMLoginActivity.class);
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.helps")) {
                        startActivity(LMHelpCenterActivity.class);
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.tutoral")) {
                        startActivity(LMHelpCenterActivity.class);
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.feedback")) {
                        startActivity(LMFeedbackActivity.class);
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.favorites")) {
                        startActivity(LMMyTagActivity.class);
                    } else if (mLists.getFunctionPage().equals("com.brilenia.printer.history")) {
                        startActivity(LMMyTagActivity.class);
                    } else {
                        startActivity(LMHelpCenterActivity.class);
                    }
                } else if (mLists.getJumpType().equalsIgnoreCase("noJump")) {
                } else {
                    Intent intent = new Intent(getActivity(), LMHtml5Activity.class);
                    intent.putExtra(LMHtml5Activity.PARAM_URL, mLists.getFunctionPage());
                    startActivity(intent);
                }
                Log.e("banner", "position : " + position + " data " + data);
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_nav_left:
                // Opening the popup dims the window to half alpha, and its callback always
                // restores full alpha. Position -1 leaves the device unchanged. Any other position
                // is saved and the header refreshed, and if the new device is a half device the
                // half-edit screen opens and the host activity finishes.
                LMDeviceTypeView lmDeviceTypeView = new LMDeviceTypeView(getActivity(), (position, data) -> {
                    Log.e("qob", "LMDeviceTypeView " + position);
                    setBackgroundAlpha(1.0F);
                    if (position != -1) {
                        PreferenceUtil.saveSaveDeviceIndex(position);
                        showNavBarDeviceInfo();
                        LMDeviceTypeBean saveDevice = CacheDataHelper.getInstance().getSaveDevice();
                        if (saveDevice.isHalfDevice()) {
                            startActivity(JumpHelper.INSTANCE.toHalfEdit(KtClassHelper.INSTANCE.createTestHalfEditBean(),
                                    requireContext()));
                            getActivity().finish();
                        }
                    }
                });
                setBackgroundAlpha(0.5f);
                lmDeviceTypeView.showDeviceTypePopupWindow(mRootView);
                break;
            case R.id.iv_nav_print_connect_icon:
                startActivity(LMSDKConListActivity.class);
                break;
            case R.id.iv_nav_print_tutorials_icon:
                startActivity(LMHelpCenterActivity.class);
                break;
        }
    }

    public void setBackgroundAlpha(float f) {
        // Changes the alpha of the whole host window, not just this fragment, so callers must
        // restore it to 1.0.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = f;
        getActivity().getWindow().setAttributes(params);
    }


    private void startToScan(int type) {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("lmScanCodeType", type);
        // For example, module 1 sets mScanType 0, which leads to a server lookup of the code,
        // while module 3 sets 1, which forwards the raw code to LMScanGetInfoActivity.
        if (type == 0) {
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            startActivityForResult(intent, REQUEST_CODE_SCAN_INFO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String resultContent = data.getStringExtra("codedContent");
                TLog.e(TAG, "resultContent = " + resultContent);
                // Only a non-empty code triggers a network lookup; an empty or missing code just
                // shows a toast.
                if (resultContent != null && !"".equals(resultContent)) {
                    getInfoByEN13(resultContent);
                } else {
                    WidgetUtil.showToast("请使用莱曼标签", getActivity());
                }
            } else if (requestCode == REQUEST_CODE_SCAN_INFO) {
                // This path does not check the content, so a missing extra reaches
                // LMScanGetInfoActivity as null.
                String resultContent = data.getStringExtra("codedContent");
                Intent _intent = new Intent(getActivity(), LMScanGetInfoActivity.class);
                _intent.putExtra("keyCode69", resultContent);
                startActivity(_intent);
            }
        }
    }

    @Override
    public void onItemClick(int type) {
        // Debounces module taps, so a rapid second tap cannot launch two screens or two permission
        // requests.
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        switch (type) {
            case 0:
                startSecondaryListActivity(type);
                break;
            case 1:
                mScanType = 0;
                methodRequiresCameraPermission();
                break;
            case 2:
                startActivity(LMEditSetActivity.class);
                break;
            case 3:
                mScanType = 1;
                methodRequiresCameraPermission();
                break;
        }
    }

    private void startSecondaryListActivity(int position) {
        // Stores the position as the label index for the next screen; onItemClick calls this only
        // for type 0.
        CacheDataHelper.getInstance().setLabelIndex(position);
        startActivity(LMSecondaryListActivity.class);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts only to the keyboard's search action. Empty text shows a toast and returns false,
        // leaving the event unconsumed, while a non-empty query opens ThirdListActivity with it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchContent = v.getText().toString();

            if (searchContent == null || "".equals(searchContent)) {
                WidgetUtil.showToast(getActivity().getResources().getText(R.string.no_search_text).toString(),
                        getActivity());
                return false;
            } else {
                Intent _intent = new Intent(getActivity(), ThirdListActivity.class);
                _intent.putExtra("label_name", searchContent);
                startActivity(_intent);
            }
            return true;
        }
        return false;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Returns this fragment's own registry, not the Fragment one, so every observer registered
        // through this owner, the banner included, is tied to mLifecycleRegistry.
        return mLifecycleRegistry;
    }

    /**
     * The fragment keeps its own registry because it is passed to the banner as a lifecycle
     * observer owner. The field initializer runs at construction, before getLifecycle can be
     * called; it follows the fragment's own lifecycle.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    {
        // Runs after the registry field above, because initializers run in the order they are
        // written, so the lambda never sees a null registry. super.getLifecycle() is needed
        // because the override returns the registry itself and would make it observe its own
        // events.
        super.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> mLifecycleRegistry.handleLifecycleEvent(event));
    }

    /**
     * 处理收藏标签列表的请求结果
     */

    private void handleHistoryResult(LabelsBean result) {
        TLog.e(TAG, "labelsBean = " + result);
        // A non-200 code and an empty label list both show the tip, and only when it is hidden. On
        // success the field is replaced before the list goes to the adapter with addAll, keeping
        // click positions aligned with the new list.
        if (result.getCode() != 200) {
            if (mNoDataTipRV.getVisibility() == View.GONE) {
                mResultView.setVisibility(View.GONE);
                mNoDataTipRV.setVisibility(View.VISIBLE);
            }
        } else {
            if (result.getData().getLabels().size() <= 0) {
                if (mNoDataTipRV.getVisibility() == View.GONE) {
                    mResultView.setVisibility(View.GONE);
                    mNoDataTipRV.setVisibility(View.VISIBLE);
                }
            } else {
                mResultView.setVisibility(View.VISIBLE);
                mNoDataTipRV.setVisibility(View.GONE);
                labelItemBeans = result.getData().getLabels();
                mohuAdapter.addAll(labelItemBeans);
            }
        }
    }

    private void handleQuoteAdvertisementResult(LMAdBean result) {
        if (result == null) {
            return;
        }
        // Keeps only items flagged to show and opens a dialog for the first of them alone. For
        // example, flags false, true, true show the second item.
        List<LMAdItemBean> adResponseList = result.getAdResponseList();
        List<LMAdItemBean> loopList = new ArrayList<>();
        for (LMAdItemBean lmAdItemBean : adResponseList) {
            if (lmAdItemBean.isNeedShow()) {
                loopList.add(lmAdItemBean);
            }
        }
        if (loopList.size() > 0) {
            new LMQuoteDialog(getActivity(), loopList.get(0)).show();
        }
    }

    private void handleAdvertisementResult(LMAdBean result) {
        // The quote request is started before the null check, so it runs whenever the banner
        // request succeeds, even with no banner data.
        LMHttpHelper.getAdvertisements("quote", 1, 1).subscribe(bean -> {
            handleQuoteAdvertisementResult(bean.getData());
        }, throwable -> {
            TLog.e(TAG, "error:" + throwable.getMessage());
        });
        if (result == null) {
            return;
        }
        List<LMAdItemBean> adResponseList = result.getAdResponseList();
        // The database copy and the banner are replaced only when at least one item is flagged to
        // show, so a reply with every item hidden keeps the previous cache and banner.
        List<LMAdItemBean> loopList = new ArrayList<>();
        for (LMAdItemBean lmAdItemBean : adResponseList) {
            if (lmAdItemBean.isNeedShow()) {
                loopList.add(lmAdItemBean);
            }
        }
        Log.e("qob", "adResponseList " + adResponseList.size());
        if (loopList.size() > 0) {
            DBHelper.getInstance().delete(LMAdItemBean.class);
            DBHelper.getInstance().addAll(loopList);
            setLoopViews(loopList);
        }
    }

    private void handleItemClick(LabelItemBean data) {
        // Rows without a picture are ignored silently. Otherwise the detail screen gets the label
        // id, the whole bean and the flag extra set to true.
        if (data == null) {
            return;
        }
        if (StringUtil.isNull(data.getPicture())) {
            return;
        }
        Intent _intent = new Intent(getActivity(), LMCategoryDetailActivity.class);
        _intent.putExtra("mylabelupdateId_key", true);
        _intent.putExtra("mylabelId_key", data.getId());
        _intent.putExtra("labelItemBean", data);
        startActivity(_intent);
    }

    /**
     * 根据EN13查询标签信息；
     */
    private void getInfoByEN13(String en13) {
        // Checks connectivity first, so no request is made offline. A request failure shows the
        // same toast as a code that matches no label.
        if (NetworkUtils.isConnected()) {
            LMHttpHelper.searchTemplateLabelByCode69(en13).subscribe(templateResultBean -> {
                handleResultWithSearchEN13(templateResultBean);
            }, throwable -> {
                TLog.e(TAG, "error:" + throwable.getMessage());
                WidgetUtil.showToast("请使用莱曼标签", getActivity());
            });
        } else {
            WidgetUtil.showToast("没有可用的网络", getActivity());
        }
    }

    private void handleResultWithSearchEN13(TemplateResultBean result) {
        // Uses only the first matching label. Missing data and an empty list show a toast, a null
        // first item returns silently, and a label without a picture shows its own toast.
        TemplateResultBean.DataBean data = result.getData();

        if (data != null) {
            if (data.getLabels().size() < 1) {
                WidgetUtil.showToast("请使用莱曼标签", getActivity());
                return;
            }
            LabelItemBean labelItemBean = data.getLabels().get(0);
            if (labelItemBean == null) {
                return;
            }
            if (StringUtil.isNull(labelItemBean.getPicture())) {
                Toast.makeText(getActivity(), "图片资源为空!", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent _intent = new Intent(getActivity(), LMCategoryDetailActivity.class);
            _intent.putExtra("labelItemBean", labelItemBean);
            startActivity(_intent);
        } else {
            WidgetUtil.showToast("请使用莱曼标签", getActivity());
        }
    }

    /**
     * Kept in a field so onDestroyView can dismiss it. It stays null until an update reply with
     * data arrives.
     */
    private LMUpdateDialog updateDialog = null;

    /**
     * 检查服务端更新返回的处理
     */
    private void handleQueryAppUpdateResult(AppVersionResultBean result) {
        Log.e("qob", "handleQueryResult " + result);
        // Non-200 replies are only logged, so a failed check shows nothing to the user.
        if (result.getCode() != 200) {
            Log.e(TAG, "handleQueryAppUpdateResult : " + getString(R.string.fail_text));
            return;
        }
        AppVersionBean data = result.getData();
        if (data != null) {
            // The dialog's last argument is false when type is "enforce" and true for any other
            // type. The dialog also gets the installed version name and is shown only if its
            // isNeedToUpdate returns true.
            boolean isAppUpdate = data.getType().equals("enforce");
            data.getPath();
            updateDialog = new LMUpdateDialog(requireContext(), data, AppUtils.getAppVersionName(getContext()),
                    !isAppUpdate);
            if (updateDialog.isNeedToUpdate()) {
                updateDialog.show();
            }
        }
    }

    /**
     * The annotation's value 2 matches the request code passed to requestPermissions, so
     * EasyPermissions calls this method again once the camera is granted, and it then scans using
     * the stored mScanType.
     */
    @AfterPermissionGranted(2)
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            startToScan(mScanType);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_camera), 2, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what calls the @AfterPermissionGranted(2)
        // method again, and without this forwarding a granted permission would not start the scan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Log.e("qob", "onRequestPermissionsResult " + requestCode);
    }
}
