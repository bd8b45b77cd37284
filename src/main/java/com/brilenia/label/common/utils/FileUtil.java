package com.brilenia.label.common.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.brilenia.label.main.view.LMApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App files on external storage: the root directory, the avatar photo and saved bitmaps.
 */
public class FileUtil {

    public static String getRootFileDir() {
        // The shared external storage root, not an app-specific directory.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The fixed avatar file, APP_ROOT/photo/head.jpg; its directory is created.
     */
    public static File createPhotoFile() {
        File dir = new File(LMApplication.APP_ROOT, "photo");
        // The mkdirs result is ignored; it is false when the directory already exists.
        dir.mkdirs();
        return new File(dir, "head.jpg");
    }

    public static String getBarcodePhotoPath() {
        // The name changes with the current time in ms; the directory is created by
        // saveBitmap(path, ...).
        return LMApplication.APP_ROOT + File.separator + "barcode" + File.separator + "barcode_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Saves the avatar to the fixed avatar file.
     */
    public static File saveBitmap(Bitmap bitmap) {
        return saveBitmap(createPhotoFile().getAbsolutePath(), bitmap);
    }

    /**
     * Saves the bitmap as JPEG to path; null when it can't be written.
     */
    public static File saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        // The parent is created first because FileOutputStream fails on a missing directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; a file already at path is overwritten.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
