/*
 * Lists contact entries from CacheDataHelper and acts on taps. The first row places a phone call,
 * but only when the system language is reported as chinese, and on API levels above 22 only after
 * the CALL_PHONE runtime permission is granted through onRequestPermissionsResult. Every other row
 * starts the Intent its ContactBean supplies.
 */
package com.brilenia.label.main.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.ContactAdapter;
import com.brilenia.label.main.view.bean.ContactBean;

import java.util.List;

public class ContactActivity extends SuperActivity implements View.OnClickListener, ContactAdapter.OnItemClickListener {
    private static final int PERMS_REQUEST_CODE = 0x01;

    private LinearLayout mBackLl;
    private RecyclerView mContactRv;
    private ContactAdapter mAdapter;
    private String[] perms = {Manifest.permission.CALL_PHONE};
    private LMApplication mAPP;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_contact_us);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mContactRv = (RecyclerView) findViewById(R.id.contact_rv);
        mAPP = (LMApplication) getApplication();
    }

    @Override
    protected void initData() {
        mContactRv.setLayoutManager(new LinearLayoutManager(this));
        List<ContactBean> data = CacheDataHelper.getInstance().getContacts();
        mAdapter = new ContactAdapter(this, data, R.layout.adapter_contact_us);
        mAdapter.setOnItemClickListener(this);
        mContactRv.setAdapter(mAdapter);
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
            default:
                break;
        }
    }

    @Override
    public void onItemClick(ContactBean bean, int position) {
        // Position 0 is handled here whatever the language; outside chinese the tap does nothing.
        if (position == 0) {
            if ("chinese".equals(LMApplication.getSystemL())) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    requestPermissions(perms, PERMS_REQUEST_CODE);
                } else {
                    callPhone();
                }
            }
            return;
        }
        Intent intent = bean.getIntent();
        startActivity(intent);
    }

    /**
     * Dials the number from the contact_phone_num string directly with ACTION_CALL, which needs
     * CALL_PHONE; without it the method returns without any message, and an exception is printed
     * rather than passed on.
     */
    private void callPhone() {
        try {
            //用intent启动拨打电话
            String tel = getString(R.string.contact_phone_num);
            LogUtil.w("SuperActivity", "tel: " + tel);
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            // The check runs on every path, including the pre-API-23 path, where the permission
            // comes from install time.
            int checkSelfPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case PERMS_REQUEST_CODE:
                // An empty result array, as when the request is interrupted, counts as denial and
                // shows the toast.
                boolean getPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (getPermission) {
                    callPhone();
                } else {
                    WidgetUtil.showToast("没有权限操作这个请求", getSelf());
                }
                break;
        }
    }
}
