package com.brilenia.label.main.view.widget;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brilenia.label.R;

import java.io.File;

/**
 * 版本升级弹窗 (base of LMUpdateDialog and LMFirmwareOTADialog): shows the new version and what it brings,
 * judges whether it is newer than the installed one, and shows the download progress. An APK download the
 * subclass enqueues as downloadJobId is followed by updateLoopProgress and handed to the installer when done.
 */
public class LMVersionUpdateDialog extends Dialog implements View.OnClickListener {

    protected Context mContext;
    protected String mUrl;
    protected String mOldVersion;
    protected boolean needToUpdate;
    protected String fileName;
    protected String localDownloadPath;
    protected DownloadManager downloadManager;
    protected long downloadJobId = -1;
    protected ProgressBar pb;
    protected TextView pbTv;
    private View mDownloadParent;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public LMVersionUpdateDialog(Context context, String url, String oldVersion, String newVersion, String description) {
        super(context);
        mContext = context;
        mUrl = url;
        mOldVersion = oldVersion;
        // Decided once, from the strings given here; see isNewer.
        needToUpdate = isNewer(newVersion, oldVersion);
        // The layout follows the runtime class, so the firmware subclass gets its own layout from
        // this constructor.
        setContentView(this instanceof LMFirmwareOTADialog ? R.layout.firmware_version_option_dialog
                : R.layout.app_version_option_dialog);
        ((TextView) findViewById(R.id.app_version)).setText(newVersion);
        ((TextView) findViewById(R.id.app_content)).setText(description);
        findViewById(R.id.app_btn).setOnClickListener(this);
        findViewById(R.id.app_option).setOnClickListener(this);
        mDownloadParent = findViewById(R.id.download_parent);
        // The progress area stays hidden until the first updateProgress call.
        mDownloadParent.setVisibility(View.GONE);
        pb = findViewById(R.id.download_progressBar);
        pbTv = findViewById(R.id.download_text);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public boolean isNeedToUpdate() {
        return needToUpdate;
    }

    @Override
    public void onClick(View v) {
        // app_btn is routed here too, but in this class only app_option acts.
        if (v.getId() == R.id.app_option) {//以后再说
            dismiss();
        }
    }

    /**
     * Polls the DownloadManager job every half second, showing its percentage; a finished APK is installed.
     */
    protected void updateLoopProgress() {
        // The progress area shows 0 at once; the first poll runs after 500 ms.
        updateProgress(0);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadJobId));
                // With no cursor, or no row for downloadJobId, nothing is posted again, so the
                // polling stops.
                if (cursor == null) {
                    return;
                }
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                cursor.close();
                // The total size is -1 until it is known, and no percentage is shown then.
                // Multiplying first keeps precision, e.g. 3,000,000 of 12,000,000 bytes gives 25.
                if (total > 0) {
                    updateProgress((int) (done * 100 / total));
                }
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    updateProgress(100);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match the FileProvider declared for the app, and
                    // localDownloadPath must lie in a path it shares, or getUriForFile throws.
                    intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.brilenia.label.fileprovider",
                            new File(localDownloadPath)), "application/vnd.android.package-archive");
                    // The read grant lets the installer open the content URI; NEW_TASK is needed
                    // because mContext need not be an activity.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    dismiss();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    Toast.makeText(mContext, R.string.fail_text, Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    // Pending, running or paused: the same runnable is posted again, so only one
                    // poll chain runs.
                    mHandler.postDelayed(this, 500);
                }
            }
        }, 500);
    }

    public void updateProgress(int progress) {
        mDownloadParent.setVisibility(View.VISIBLE);
        pb.setProgress(progress);
        pbTv.setText(progress + "%");
    }

    /**
     * Compares dotted versions number by number ("V1.0.10" is newer than "1.0.9"); an unknown installed
     * version counts as older.
     */
    private static boolean isNewer(String newVersion, String oldVersion) {
        if (newVersion == null) {
            return false;
        }
        if (oldVersion == null || oldVersion.isEmpty()) {
            return true;
        }
        // Everything but digits and dots is dropped, so "V1.2" reads as "1.2". Missing or empty
        // parts count as 0, so "1.0" equals "1.0.0".
        String[] news = newVersion.replaceAll("[^0-9.]", "").split("\\.");
        String[] olds = oldVersion.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(news.length, olds.length); i++) {
            int n = i < news.length && !news[i].isEmpty() ? Integer.parseInt(news[i]) : 0;
            int o = i < olds.length && !olds[i].isEmpty() ? Integer.parseInt(olds[i]) : 0;
            // The first differing part decides, e.g. "1.0.10" against "1.0.9": 10 > 9 gives true.
            if (n != o) {
                return n > o;
            }
        }
        // Equal versions are not newer.
        return false;
    }
}
