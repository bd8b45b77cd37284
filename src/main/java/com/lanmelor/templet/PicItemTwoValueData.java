/*
 * Holds a bitmap along with its per-pixel grey levels and alpha values, both indexed [x][y], so a
 * new threshold can be applied without decoding the source again.
 */
package com.lanmelor.templet;

import android.graphics.Bitmap;

/**
 * 传输的图片的二值化的值
 */
public class PicItemTwoValueData {
    int width;
    int height;
    /**
     * datas and alpha must each cover at least width by height entries. bitmap must be a mutable
     * width-by-height bitmap, because Bitmap.setPixels throws on an immutable one.
     */
    int[][] datas;
    Bitmap bitmap;
    int[][] alpha;

    public PicItemTwoValueData(int width, int height, Bitmap bitmap, int[][] alpha, int[][] datas) {
        this.width = width;
        this.height = height;
        this.datas = datas;
        this.bitmap = bitmap;
        this.alpha = alpha;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int[][] getDatas() {
        return datas;
    }

    public void setDatas(int[][] datas) {
        this.datas = datas;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 根据灰度值生成图片
     *
     * @param gary 二值化阈值
     * @return 重新填充像素后的图片
     */
    public Bitmap createNewBitMapByGary(int gary) {

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A grey level at or above the threshold becomes 255 and is written as 0, which is
                // fully transparent. A level below it becomes 0, and the written value is
                // alpha[x][y] itself, since the shifted grey terms are zero. For example, with a
                // threshold of 100, a grey of 120 is written as 0 and a grey of 80 is written as
                // its alpha entry.
                int grey = datas[x][y] >= gary ? 255 : 0;
                pixels[width * y + x] = grey == 0 ? grey | (alpha[x][y] | grey << 16 | grey << 8) : 0;
            }
        }
        // The same bitmap object is overwritten and returned, so any earlier reference to it also
        // sees the new pixels.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
