/*
 * App update dialog. When the update button is pressed and an update is needed, it queues the new
 * installer with the system DownloadManager, saving it to the public Downloads folder. The job id
 * and the local file path are stored in inherited fields. The parent's onClick runs first on every
 * click. A cancelable dialog is hidden after the download is queued, so the download carries on in
 * the background.
 */
package com.brilenia.label.main.view.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.main.bean.AppVersionBean;

import java.io.File;

/**
 * APP升级提示弹窗
 */
public class LMUpdateDialog extends LMVersionUpdateDialog implements View.OnClickListener {

    private AppVersionBean mVersionBean;
    private boolean isCancelable = false;

    public LMUpdateDialog(Context context, AppVersionBean versionBean, String oldversion, boolean isCancelable) {
        super(context, versionBean.getPath(), oldversion, versionBean.getVersion(), versionBean.getDescription());
        mVersionBean = versionBean;
        this.isCancelable = isCancelable;
        setCancelable(isCancelable);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.app_btn) {
            if (needToUpdate) {
                //开始下载
                if (mUrl != null && !mUrl.isEmpty()) {
                    updateLoopProgress();
                    Uri downUri = Uri.parse(mUrl);
                    DownloadManager.Request downRequest = new DownloadManager.Request(downUri);
                    downRequest.setTitle("智慧标签更新");
                    downRequest.setDescription("新版安装包正在下载中...");
                    downRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    downRequest.setAllowedOverMetered(true);
                    downRequest.setAllowedOverRoaming(true);
                    downRequest.setMimeType("application/vnd.android.package-archive");//设置文件类型
                    // A timestamp name such as 1700000000000.apk keeps a download from replacing
                    // an earlier one. The same name builds localDownloadPath, so that path points
                    // at the file DownloadManager writes.
                    fileName = System.currentTimeMillis() + ".apk";
                    downRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);//设置文件下载路径
                    localDownloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName;
                    // If downloadManager is null, nothing is queued and downloadJobId keeps its
                    // previous value.
                    if (downloadManager != null) {
                        downloadJobId = downloadManager.enqueue(downRequest);
                    }
                } else {
                    Toast.makeText(mContext, "下载地址为空!", Toast.LENGTH_SHORT).show();
                }
                // This check also runs when the URL was empty, so a cancelable dialog then shows
                // the empty-address toast followed by the background toast.
                if (isCancelable) {
                    Toast.makeText(mContext, "后台下载中", Toast.LENGTH_SHORT).show();
                    // hide only makes the dialog invisible and keeps this instance and its fields,
                    // so it can be shown again.
                    hide();
                }
            }
        }
    }
}
