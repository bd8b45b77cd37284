/*
 * Firmware update dialog. When the update button is pressed and an update is needed, it downloads
 * the file named by the version bean's file key, reads all of it into memory and passes the bytes
 * to LMPrinter.updateSystem. Progress reported from outside is drawn on the inherited progress bar
 * through updateProgressSending. updateProgressDealing puts the bar back at zero. When no update
 * is needed, the button only closes the dialog.
 */
package com.brilenia.label.main.view.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.main.bean.FirmwareVersionBean;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LMFirmwareOTADialog extends LMVersionUpdateDialog implements View.OnClickListener {

    public interface OnUpdateButtonClickListener {
        public void onUpdateButtonClick(byte status);
    }

    private final String TAG = "LMFirmwareOTADialog";
    private FirmwareVersionBean mVersionBean;

    public LMFirmwareOTADialog(Context context, FirmwareVersionBean versionBean, String oldversion, boolean isCancelable) {
        // An empty URL goes to the parent because onClick builds the download address from the
        // file key.
        super(context, "", oldversion, versionBean.getVersion(), versionBean.getContent());
        mContext = context;
        mVersionBean = versionBean;
        mOldVersion = oldversion;
        // When isCancelable is false, neither the back key nor a tap outside the dialog closes it.
        setCancelable(isCancelable);
    }

    private void LMBtprinterUpdate(byte[] data) {
        LMPrinter.getInstance().updateSystem(data);
    }

    public void updateProgressDealing(float progress) {
        Log.d(TAG, " updateProgressDealing v :" + progress);
        // Shows 0% whatever value arrives.
        pb.setProgress(0);
        pbTv.setText("0%");
    }

    public void updateProgressSending(float progress) {
        Log.d(TAG, " updateProgressSending v :" + progress);
        // The progress is a fraction: 0.37 becomes 37 on the bar and "37%" in the text. The cast
        // truncates, so 0.999 shows 99%.
        int sendprogress = (int) (progress * 100);
        pb.setProgress(sendprogress);
        pbTv.setText(sendprogress + "%");
        Log.d(TAG, "sending : " + sendprogress + "%");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.app_btn) {
            if (needToUpdate) {
                // A null or empty key means there is no file to fetch, so a toast is shown instead
                // of a request.
                if (mVersionBean.getFileKey() != null && mVersionBean.getFileKey().length() > 0) {
                    //开始下载升级包
                    LMHttpHelper.downloadFile("https://cdn.label-vendor.example/" + mVersionBean.getFileKey())
                            .subscribe((ResponseBody responseBody) -> {
                                Log.e("qob", "downloadFile ota");
                                if (responseBody != null) {
                                    try {
                                        // bytes() reads the whole firmware file into memory. An
                                        // IOException here is only logged, and the dialog stays as
                                        // it is.
                                        byte[] bytes = responseBody.bytes();
                                        Log.e("qob", "downloadFile ota tFirmwareData " + bytes.length);
                                        // A zero-length download is ignored without any message.
                                        if (bytes.length > 0) {
                                            updateProgress(0);
                                            LMBtprinterUpdate(bytes);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A null body gives the same toast as the error callback.
                                    Toast.makeText(mContext, "下载升级文件异常!", Toast.LENGTH_SHORT).show();
                                }
                            }, throwable -> Toast.makeText(mContext, "下载升级文件异常!", Toast.LENGTH_SHORT).show());
                } else {
                    Toast.makeText(mContext, "下载地址为空!", Toast.LENGTH_SHORT).show();
                }
            } else {
                dismiss();
            }
        }
    }
}
