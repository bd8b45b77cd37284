/*
 * Wraps a shared SDK PrinterManager in a singleton that forwards scanning, connecting, printing,
 * firmware upload and paper or density settings to it, and adds two image helpers for print
 * preparation. removeAlpha rebuilds a bitmap with every pixel fully opaque, and sDither reduces a
 * bitmap in place to the two-entry palette by error diffusion. init swaps in the caller's manager
 * and calls initSDK on it. startScan also requires a permission callback already registered on
 * that manager.
 */
package com.brilenia.label.bluetooth.lymansdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.brilenia.label.main.bean.DeviceDetailBean;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.PrinterManager;
import com.brilenia.sdk.PrinterSettingType;
import com.brilenia.sdk.adapter.BlueToothCallback;

public class LMPrinter {

    public final static String TAG = "LMPrinter";

    private static LMPrinter Instance;

    private boolean isConnectingDevice = false;
    /**
     * The result depends only on whether currentDeviceBean is set, not on the boolean field of the
     * same name.
     */
    public boolean isConnectingDevice(){
        return currentDeviceBean != null;
    }

    public PrinterManager printerManager = new PrinterManager();
    public DeviceDetailBean currentDeviceBean = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LMPrinter getInstance() {

        if (Instance == null) {
            Instance = new LMPrinter();
        }
        return Instance;
    }

    public void init(Context context, PrinterManager printerManager1) {
        printerManager = printerManager1;
        printerManager.initSDK(context);
    }

    public void updateSystem(byte[] firmware) {
        printerManager.updateSystem(firmware);
    }

    public void printPicture(Bitmap bitmap) {
        // Prints a single copy; the lambda hands the SDK's list back unchanged.
        printerManager.printPicture(bitmap, 1, list -> list);
    }

    public void printPictures(Bitmap bitmap, int count) {
        printerManager.printPicture(bitmap, count, list -> list);
    }

    public void disconnect() {
        printerManager.disconnect();
    }

    public boolean sendData(byte[] bytes) {
        // Passes null as the second argument and returns the SDK's boolean result.
        return printerManager.sendCommand(bytes, null);
    }

    public boolean isScaning() {
        return printerManager.isScanning();
    }

    /**
     * 开启扫描
     *
     * @throws Exception 权限回调未注册
     */
    public void startScan(Context context) throws Exception {
        // The checks run in a fixed order: permission, then location, then Bluetooth. The first
        // one that fails triggers its request and returns, so the scan is not started on that
        // call.
        BlueToothCallback.PermissionCallback permissionCallback = printerManager.getPermissionListener();
        if (permissionCallback == null) {
            throw new Exception("权限回调未注册");
        }
        if (!permissionCallback.checkPermission()) {
            permissionCallback.requestPermission();
            return;
        }
        if (!permissionCallback.checkLocation()) {
            permissionCallback.requestLocationService();
            return;
        }
        if (!printerManager.checkBlueTooth()) {
            permissionCallback.requestBlueTooth();
            return;
        }
        Log.i(TAG, "扫描开启");
            if (printerManager != null) {
                printerManager.startScan(context);
            }
    }

    public void stopScan() {
            if (printerManager != null) {
                printerManager.stopScan();
            }
    }

    public void connect(Context context, BlueToothBean device, PrinterManager.SDKType type) {
        printerManager.connect(context, device, type);
    }

    /**
     * 设置页面类型
     *
     * @param data 类型选择
     */
    public void setPageType(int data) {
        // Values outside 0 to 3 match no case, so the paper type is left unchanged.
        switch (data) {
            case 0:
                printerManager.setPaperType(PrinterSettingType.PaperType.Continuous.INSTANCE);
                break;
            case 1:
                printerManager.setPaperType(PrinterSettingType.PaperType.HoleMark.INSTANCE);
                break;
            case 2:
                printerManager.setPaperType(PrinterSettingType.PaperType.Label.INSTANCE);
                break;
            case 3:
                printerManager.setPaperType(PrinterSettingType.PaperType.BlackMark.INSTANCE);
                break;
        }
    }

    /**
     * 走纸
     */
    public void walkPage() {
        printerManager.walkPaper();
    }

    /**
     * 浓度选择
     */
    public void setPrinterNongdu(byte ndData) {
        // The byte is passed through unchanged as the concentration property value.
        printerManager.setPrinterProperty(PrinterSettingType.Concentration.INSTANCE, ndData);
    }



    /**
     * 误差扩散抖动：将图片转换为调色板中的黑白两色，误差扩散到下方两行
     */
    public Bitmap sDither(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The pixels are copied into an unclamped grid so accumulated error can push channels
        // below 0 or above 255 before quantizing. Alpha is ignored.
        Colour3[][] newBitmap = new Colour3[height][width];
        int newPiexls;
        for (int i = 0; i < height; i++) {
            for (int r = 0; r < width; r++) {
                newPiexls = bitmap.getPixel(r, i);
                newBitmap[i][r] = new Colour3(newPiexls);
            }
        }
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                Colour3 oldc = newBitmap[y][x];
                Colour3 targetColor = findClosetColour(oldc, palette);
                // Writes back into the caller's bitmap, so the input must be mutable and is
                // modified in place; the same object is returned.
                bitmap.setPixel(x, y, targetColor.toColor());
                Colour3 error = oldc.sub(targetColor);

                // The eight weights sum to 16/32, so half of each pixel's error is spread. For
                // example, gray 128 maps to (3,3,3), since its distance 375 is below 381 for
                // white, giving an error of 125. The pixel directly below then receives (int)(125
                // / 8) = 15.
                if (y + 1 < height) {
                    if (x - 2 >= 0) {
                        newBitmap[y + 1][x - 2] = newBitmap[y + 1][x - 2].add(error.mul(1d / 32));
                    }
                    if (x - 1 >= 0) {
                        newBitmap[y + 1][x - 1] = newBitmap[y + 1][x - 1].add(error.mul(3d / 32));
                    }
                    newBitmap[y + 1][x] = newBitmap[y + 1][x].add(error.mul(1d / 8));
                    if (x + 1 < width) {
                        newBitmap[y + 1][x + 1] = newBitmap[y + 1][x + 1].add(error.mul(3d / 32));
                    }
                    if (x + 2 < width) {
                        newBitmap[y + 1][x + 2] = newBitmap[y + 1][x + 2].add(error.mul(1d / 32));
                    }
                }
                if (y + 2 < height) {
                    if (x - 1 >= 0) {
                        newBitmap[y + 2][x - 1] = newBitmap[y + 2][x - 1].add(error.mul(1d / 32));
                    }
                    newBitmap[y + 2][x] = newBitmap[y + 2][x].add(error.mul(1d / 16));
                    if (x + 1 < width) {
                        newBitmap[y + 2][x + 1] = newBitmap[y + 2][x + 1].add(error.mul(1d / 32));
                    }
                }
            }
        }

        return bitmap;
    }

    /**
     * 去掉透明层，返回Alpha通道全为不透明的新图片
     */
    public Bitmap removeAlpha(Bitmap b) {
        int w = b.getWidth();
        int h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        // Only the RGB bits are kept. A fully transparent 0x00FFFFFF becomes opaque white, while a
        // transparent 0x00000000 becomes opaque black.
        int[] resultPixels = new int[w * h]; //Alpha通道全为255,即不透明
        for (int i = 0; i < h; i++) {
           for (int j = 0; j < w; j++) {
             int index = i * w + j;
            int red = (pixels[index] & 0x00FF0000) >> 16; //取高两位
            int green = (pixels[index] & 0x0000FF00) >> 8; //取中两位
           int blue = pixels[index] & 0x000000FF; //取低两位
                      resultPixels[index] = 0xFF000000 | red << 16 | green << 8 | blue;
          }
       }
        Bitmap returnBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
       returnBitmap.setPixels(resultPixels, 0, w, 0, 0, w, h);
       return returnBitmap;
    }


    /**
     * Quantization targets: index 0 is near-black (3,3,3) and index 1 is white.
     */
    private static Colour3[] palette = new Colour3[]{
            new Colour3(0x03, 0x03, 0x03),
            new Colour3(0xFF, 0xFF, 0xFF),
    };

    static class Colour3 {
        /**
         * Channels are plain ints with no bounds; they are limited to 0 to 255 only when toColor
         * converts them.
         */
        int r, g, b, alpha;

        public Colour3(int rgb) {
            r = Color.red(rgb);
            g = Color.green(rgb);
            b = Color.blue(rgb);
        }

        public Colour3(int r, int g, int b) {
            this.r = r;
            this.g = g;
            this.b = b;
        }

        public Colour3 add(Colour3 o) {
            return new Colour3(r + o.r, g + o.g, b + o.b);
        }

        public Colour3 sub(Colour3 o) {
            return new Colour3(r - o.r, g - o.g, b - o.b);
        }

        public Colour3 mul(double v) {
            // The cast truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
            return new Colour3((int) (r * v), (int) (g * v), (int) (b * v));
        }

        public int diff(Colour3 o) {
            // Manhattan distance summed over the three channels.
            return Math.abs(r - o.r) + Math.abs(g - o.g) + Math.abs(b - o.b);
        }

        public int toRGB() {

            return toColor();
        }

        public int toColor() {
            return Color.rgb(clamp(r), clamp(g), clamp(b));
        }

        public int clamp(int v) {
            return Math.max(0, Math.min(255, v));
        }
    }

    private static Colour3 findClosetColour(Colour3 color, Colour3[] pal) {
        // Starts from pal[0], so an empty palette throws. The strict comparison keeps the earlier
        // entry on ties: gray 129 is 378 away from both entries and therefore maps to near-black.
        Colour3 closetColor = pal[0];
        for (Colour3 o : pal) {
            if (o.diff(color) < closetColor.diff(color)) {
                closetColor = o;
            }
        }
        return closetColor;
    }
}
