/*
 * Builds the account screen: a head icon, an account label and a vertical list of modules taken
 * from CacheDataHelper. SuperFragment calls initView once when the root view is first inflated and
 * onCreateInit from onActivityCreated, so the list is set up only after the views are bound.
 * onResume refreshes the account label from the cached token and stored preferences, so it
 * reflects a login made in another screen. Taps on list rows open screens chosen by row position,
 * and taps on the icon or label open login only when there is no token. It also holds a text-only
 * scan result dialog and a location permission flow that uses EasyPermissions request code 3.
 */
package com.brilenia.label.main.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.view.activity.LMFeedbackActivity;
import com.brilenia.label.main.view.activity.LMHelpCenterActivity;
import com.brilenia.label.main.view.activity.LMLoginActivity;
import com.brilenia.label.main.view.activity.LMMyLibraryActivity;
import com.brilenia.label.main.view.activity.LMMyTagActivity;
import com.brilenia.label.main.view.activity.LMSDKConListActivity;
import com.brilenia.label.main.view.activity.LMSettingCenterActivity;
import com.brilenia.label.main.view.activity.MyFilesActivity;
import com.brilenia.label.main.view.adapter.MyModuleAdapter;
import com.brilenia.label.main.view.bean.ModuleWithTextBean;
import com.brilenia.label.main.view.widget.LMHelpContactDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的界面
 */
public class LMMyFragment extends SuperFragment implements MyModuleAdapter.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "MyFragment";
    private RecyclerView mModuleRv;
    private TextView mAccountTv;
    private ImageView mHeadIv;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_self;
    }

    @Override
    protected void initView() {
        mHeadIv = (ImageView) findViewById(R.id.iv_head_icon);
        mAccountTv = (TextView) findViewById(R.id.tv_my_account);
        mModuleRv = (RecyclerView) findViewById(R.id.my_modules_rv);

        try {
            // mService is only set through setBTService, so it can still be null when the view is
            // first built; the check skips the printer query in that case, and remote calls can
            // throw RemoteException, which is caught below.
            if (mService != null) {
                if (mService.isPrinterOpened()) {
                    String devName = mService.getPrinterName();
                    if (null != devName) {
                        boolean mflag = devName.startsWith("E");
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Both views route to onClick below, which handles them in one shared case.
        mAccountTv.setOnClickListener(this);
        mHeadIv.setOnClickListener(this);
    }

    @Override
    protected void onCreateInit() {

        // By this point initView has run, so mModuleRv is already bound to the layout.
        mModuleRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<ModuleWithTextBean> list = CacheDataHelper.getInstance().getMyModules();

        MyModuleAdapter adapter = new MyModuleAdapter(getActivity(), list);
        mModuleRv.setAdapter(adapter);
        // Row positions reported to onItemClick follow the order of the list from getMyModules, so
        // changing that order changes which screen each row opens.
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void reloadText() {
        super.reloadText();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null token is treated as logged out; since this runs on every resume, returning from
        // the login screen updates the label.
        if (CacheDataHelper.getInstance().getToken() == null) {
            mAccountTv.setText("点击登录");
        } else {
            String account = PreferenceUtil.getNickName(getActivity());
            // An empty or missing nickname falls back to the userName saved in
            // label_printer_preference.
            if(account == null || "".equals(account))
            {
                account = PreferenceUtil.getConfigString("label_printer_preference", "userName");
            }
            String countryStr = PreferenceUtil.getConfigString("label_printer_preference", "country");
            // A stored country prefix is stripped from the shown account, e.g. country "86" and
            // account "86123" displays "123"; nothing is stripped when either value is null or
            // empty.
            if((countryStr != null) && (!("".equals(countryStr))) && (account != null) && (!("".equals(account))) && account.startsWith(countryStr))
            {
                account = account.substring(countryStr.length());
            }
            mAccountTv.setText(account);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions 0 to 7 each open one destination; any other position is ignored.
        switch (position) {

            case 0:
                startActivity(LMSDKConListActivity.class);
                break;
            case 1:
                startActivity(LMMyTagActivity.class);
                break;
            case 2:
                // MyFilesActivity is opened with from_edit false, to_type -1, zh_type 100 and
                // is_mutilview false, so it needs an explicit Intent rather than the class-only
                // helper.
                Intent mFiledIntent = new Intent(getActivity(), MyFilesActivity.class);
                mFiledIntent.putExtra("from_edit", false);
                mFiledIntent.putExtra("to_type", -1);
                mFiledIntent.putExtra("zh_type", 100);
                mFiledIntent.putExtra("is_mutilview", false);
                startActivity(mFiledIntent);
                break;
            case 3:
                startActivity(LMMyLibraryActivity.class);
                break;
            case 4:
                startActivity(LMHelpCenterActivity.class);
                break;
            case 5:
                startActivity(LMFeedbackActivity.class);
                break;
            case 6:
                // This entry shows a dialog over the current screen instead of starting an
                // activity.
                new LMHelpContactDialog(getActivity()).show();
                break;
            case 7:
                startActivity(LMSettingCenterActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_icon:
            case R.id.tv_my_account:
                // When a token exists the tap does nothing; otherwise login opens with
                // intent_extra_login_enter set to 1.
                if (CacheDataHelper.getInstance().getToken() == null) {
                    Intent mIntent = new Intent(getActivity(), LMLoginActivity.class);
                    mIntent.putExtra("intent_extra_login_enter", 1);
                    startActivity(mIntent);
                }
                break;
        }
    }

    /**
     * 扫描弹出框
     * */
    private void showScanDailogView(String resultStr) {
        // The dialog reuses the scan layout with all four action buttons hidden and the image
        // hidden, so only resultStr is shown; both dialog buttons just dismiss it.
        View dailogView = getActivity().getLayoutInflater().inflate(R.layout.activity_edit_scan_layout, null);
        Button mScanOneClickBtn = (Button) dailogView.findViewById(R.id.scan_one);
        Button mScanTwoClickBtn = (Button) dailogView.findViewById(R.id.scan_two);
        Button mScanTextClickBtn = (Button) dailogView.findViewById(R.id.scan_text);
        Button mScanPicClickBtn = (Button) dailogView.findViewById(R.id.scan_pic);


        mScanOneClickBtn.setVisibility(View.GONE);
        mScanTwoClickBtn.setVisibility(View.GONE);
        mScanTextClickBtn.setVisibility(View.GONE);
        mScanPicClickBtn.setVisibility(View.GONE);

        ImageView mScanResultIv = (ImageView) dailogView.findViewById(R.id.scan_show_pic);
        TextView mScanResultTv = (TextView) dailogView.findViewById(R.id.scan_show_text);
        mScanResultTv.setText(resultStr);
        mScanResultTv.setVisibility(View.VISIBLE);
        mScanResultIv.setVisibility(View.GONE);


        AlertDialog bdialog = new AlertDialog.Builder(getActivity())
                .setTitle("扫描结果")
                .setView(dailogView)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        bdialog.show();

    }
    /**
     * EasyPermissions calls this method again once request code 3 is granted, so on that second
     * call the check passes and the connection list opens; the code here and in requestPermissions
     * must stay equal.
     */
    @AfterPermissionGranted(3)
    private void methodRequiresFindLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            startActivity(LMSDKConListActivity.class);
            return;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_findlocation), 3, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions match request code 3 and run the annotated
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
