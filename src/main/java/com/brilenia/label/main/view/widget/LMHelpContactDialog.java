/*
 * Help contact dialog with three actions. The close icon dismisses it. The contact button opens
 * the phone dialer with a fixed number. A long press on the background saves a bundled QR image to
 * a folder in external storage and registers it with the gallery. saveImageToGallery is static and
 * works with any context and bitmap.
 */
package com.brilenia.label.main.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brilenia.label.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LMHelpContactDialog extends Dialog implements View.OnClickListener {
    private Context mContext;

    public LMHelpContactDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_dialog_help_contact);
        findViewById(R.id.iv_right_close).setOnClickListener(this);
        findViewById(R.id.bt_dialog_contact).setOnClickListener(this);
        findViewById(R.id.rl_help_bg).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.e("qob", "onLongClick");
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.lm_support_wechat_qr_2);
                saveImageToGallery(mContext,bitmap);
                // This toast appears whether or not the save worked, because saveImageToGallery
                // only logs its exceptions.
                Toast.makeText(mContext, "已保存图片到本地", Toast.LENGTH_LONG).show();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        // A transparent window background (color 0) replaces the default dialog background, so
        // only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right_close:
                dismiss();
                break;
            case R.id.bt_dialog_contact:
                // The dialog is dismissed right after the dialer is started.
                callPhone("12345678901");
                dismiss();
                break;
        }
    }

    private void callPhone(String num) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + num)); //要拨打的电话
        mContext.startActivity(i);
    }

    public static void saveImageToGallery(Context mContext, Bitmap bitmap){
        //内置sd卡
        File root = Environment.getExternalStorageDirectory();
        String fileName = "BrileniaContact";
        File appdir = new File(root, fileName);
        // mkdir creates only this one folder, and its result is not checked. If it fails, the
        // error surfaces as a FileNotFoundException when the file is opened.
        if (!appdir.exists()) {
            appdir.mkdir();
        }
        // A millisecond timestamp name, e.g. 1700000000000.jpg, keeps repeated saves from
        // overwriting each other.
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(appdir, name);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Adds the written file to the media store. If the file was never written, this throws
            // FileNotFoundException, which is only logged.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file, using a URI parsed from its absolute path.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.getAbsolutePath())));
    }

}
