/*
 * Shows a fixed QR code image whose long-press context menu offers to save it to storage. On API
 * levels above 22 the save first asks for runtime permissions and continues in
 * onRequestPermissionsResult; on older levels it saves directly. saveToSDCard decodes the
 * drawable, writes it to the barcode photo path through FileUtil, and reports either success with
 * the file path or failure in a toast.
 */
package com.brilenia.label.main.view.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.FileUtil;
import com.brilenia.label.common.utils.LogUtil;
import com.brilenia.label.common.utils.StatusBarUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;

import java.io.File;

public class BarcodeActivity extends SuperActivity implements View.OnClickListener {

    private static final int PERMS_REQUEST_CODE = 0x01;
    private LinearLayout mBackLl;
    private ImageView mBarcodeIv;
    /**
     * Requested together for the save; only the first result is read when deciding whether to
     * save.
     */
    private String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};

    @Override
    protected void initView() {
        init();
        StatusBarUtil.setTranslucent(this, 112);
        setContentView(R.layout.activity_barcode);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mBarcodeIv = (ImageView) findViewById(R.id.barcode_iv);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        // Long-pressing the image opens the menu inflated in onCreateContextMenu.
        registerForContextMenu(mBarcodeIv);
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
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.menu_main, menu);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Above LOLLIPOP_MR1 (API 22) storage access is a runtime permission, so the save
                // waits for the permission callback.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    requestPermissions(perms, PERMS_REQUEST_CODE);
                } else {
                    saveToSDCard();
                }
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }


    private void saveToSDCard() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.contact_qr_code);
        File file = FileUtil.saveBitmap(FileUtil.getBarcodePhotoPath(), bitmap);
        // A null file from FileUtil.saveBitmap is treated as a failed write.
        if (file == null) {
            WidgetUtil.showToast(R.string.save_fail, getSelf());
        } else {
            WidgetUtil.showToast(getString(R.string.save_success) + file.getAbsolutePath(), getSelf());
            LogUtil.w("SuperActivity", "保存二维码 url : " + file.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only grantResults[0], the read-storage entry, decides; an empty array, as from a
            // cancelled request, counts as denied and shows the no-permission toast.
            boolean getPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (getPermission) {
                saveToSDCard();
            } else {
                WidgetUtil.showToast("没有权限操作这个请求", getSelf());
            }
        }
    }
}
