/*
 * Runs as an Android service that owns the connection to a Bluetooth label printer and prints a
 * list of label templates one after another. The SDK's connected and disconnected callbacks update
 * the device name and address and post BTEvent state changes. Its send callbacks are forwarded as
 * EventBus events. A PrintEevent received on the main thread starts, pauses, resumes or restarts a
 * run. Each template is saved as an image, flattened onto white, scaled to the printer's dot grid,
 * overlaid with freshly drawn barcodes and thresholded before sending; a 200 ms delayed step then
 * reports progress and starts the next template, and printFinish deletes the temporary files at
 * the end.
 */
package com.brilenia.label.bluetooth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;

import com.google.zxing1.BarcodeFormat;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.bluetooth.lymansdk.Picture;
import com.brilenia.label.common.event.BTEvent;
import com.brilenia.label.common.event.PrintEevent;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.printsdk.BluetoothSdkManager;
import com.brilenia.label.printsdk.util.PrinterHelper;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.adapter.BlueToothCallback;
import com.brilenia.sdk.result.PrinterStatus;
import com.rmicro.labelprinter.ILPBTService;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.EncodingUtils;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//蓝牙连接服务
public class LPBTService extends Service {
    private static final String TAG = "LPBTService";

    /**
     * Rotation of the last template passed to setPrintParams; static, so it is shared by every
     * instance of the service.
     */
    private static int pageRotation = 0;

    /**
     * Most recently posted BTEvent; a new object is built before every post, so a subscriber never
     * sees a later change to an event it already received.
     */
    private BTEvent mBTEvent = null;


    /**
     * Set by pause() or a pause event; startToPrint does nothing while it is true, and only
     * onPrint clears it again.
     */
    private boolean isPause;//是否暂停打印
    /**
     * Temporary image files written during the current run, one per template sent; printFinish
     * deletes each file and clears the list.
     */
    private List<TempTempletInfo> tempTempletInfos = new CopyOnWriteArrayList<>();

    /**
     * Carries the 200 ms step between templates and the error toast;
     * removeCallbacksAndMessages(null) on it cancels any pending step.
     */
    private Handler mHandler = new Handler();

    /**
     * Printer SDK singleton obtained in onCreate; its printerManager delivers the callbacks below
     * and its currentDeviceBean mirrors the connected device.
     */
    private LMPrinter mLMPrinter;

    private Paint mFramePaint;

    /**
     * Name and MAC of the connected printer, set in connected() and cleared on disconnect or
     * connect error; getPrinterName and getPrinterMac report them only while isConnected is true.
     */
    private String mDeviceName;
    private String mCurDeviceAddr;


    private boolean isConnected = false;

    private List<String> printerNames;

    private BluetoothSdkManager bluetoothSdkManager;

    /**
     * Forwards every progress, status, finished and failed callback from the SDK unchanged to
     * EventBus as PrintEvent subclasses; it keeps no state of its own.
     */
    private BlueToothCallback.SendCallback sendCallback = new BlueToothCallback.SendCallback() {

        @Override
        public void dealing(float v, int i) {
            Log.d(TAG, "dealing progress: " + v + "type: " + i);
            EventBus.getDefault().post(new PrintEvent.SendEvent.Dealing(v, i));

        }

        @Override
        public void sending(float v, int i) {
            Log.d(TAG, "sending progress: " + v + "type: " + i);
            EventBus.getDefault().post(new PrintEvent.SendEvent.Sending(v, i));

        }

        @Override
        public void receive(PrinterStatus printerStatus) {

            EventBus.getDefault().post(new PrintEvent.Received(printerStatus));

        }

        @Override
        public void sendFinished(int i) {
            //发送完成
            EventBus.getDefault().post(new PrintEvent.SendEvent.SendFinished(i));
        }

        @Override
        public void sendFailed(int i) {
            // 发送失败
            EventBus.getDefault().post(new PrintEvent.SendEvent.SendFailed(i));
        }
    };

    /**
     * Tracks the printer link. connected() records device details and posts CONNECTED.
     * disconnected() clears them and posts DISCONNECTED. connectError() clears them too but posts
     * no event, only showing a toast.
     */
    private BlueToothCallback.ConnectCallback scanCallback = new BlueToothCallback.ConnectCallback() {
        @Override
        public void connecting(BlueToothBean blueToothBean) {
            Log.d(TAG, "connecting : " + blueToothBean.getBluetoothDevice().getName());

        }

        @Override
        public void connected(BlueToothBean blueToothBean) {
            String name = blueToothBean.getBluetoothDevice().getName();
            Log.d(TAG, "connected : " + name);


            // The device bean is built from the SDK's info object, while the event and fields
            // below take name and address from the BluetoothDevice.
            mLMPrinter.currentDeviceBean = KtClassHelper.INSTANCE.createDeviceDetailBean(blueToothBean.getInfo().getName(), blueToothBean.getInfo().getAddress());
            mBTEvent = new BTEvent();
            mBTEvent.state = BTEvent.CONNECTED;
            mBTEvent.showName = name;
            mBTEvent.showMacAddr = blueToothBean.getBluetoothDevice().getAddress();
            isConnected = true;



            mDeviceName = name;
            mCurDeviceAddr = blueToothBean.getBluetoothDevice().getAddress();
            // The device family is the part of the name before the first underscore; names
            // containing "Brilenia" map to LM-L03. The matching index in the cached device list is
            // saved, and a later match overwrites an earlier one.
            if (mDeviceName != null) {
                String deviceName = name;
                if (deviceName != null) {
                    if (deviceName.contains("Brilenia")) {
                        deviceName = "LM-L03";
                    } else {
                        String splits[] = deviceName.split("_");
                        deviceName = splits[0];
                    }
                    List<LMDeviceTypeBean> deviceTypes = CacheDataHelper.getInstance().getMyDevices();

                    for (int z = 0; z < deviceTypes.size(); z++) {

                        if (deviceName.equals(deviceTypes.get(z).getName())) {
                            mLMPrinter.currentDeviceBean.setImgUrl(deviceTypes.get(z).getPicturePath());
                            PreferenceUtil.saveSaveDeviceIndex(z);

                        }

                    }

                }

            }

            // Posted last, after the bean's image path and the saved device index have been set.
            EventBus.getDefault().post(mBTEvent);

        }

        @Override
        public void disconnected(BlueToothBean blueToothBean) {
            Log.d(TAG, "disconnected : " + blueToothBean.getBluetoothDevice().getName());
            // Clears the cached connected-device list and the device bean so no stale printer
            // remains after the link drops.
            CacheDataHelper.getInstance().getBTConnectDevices().clear();
            mLMPrinter.currentDeviceBean = null;
            mBTEvent = new BTEvent();
            mBTEvent.state = BTEvent.DISCONNECTED;
            isConnected = false;

            mDeviceName = null;
            mCurDeviceAddr = null;
            EventBus.getDefault().post(mBTEvent);
        }

        @Override
        public void connectError(String errMsg) {
            Log.d(TAG, "connectError : " + errMsg);

            isConnected = false;
            mDeviceName = null;
            mCurDeviceAddr = null;
            // Posting through mHandler shows the toast on the looper the service was created on
            // rather than on the callback's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WidgetUtil.showToast("连接失败", LPBTService.this);
                }
            });


        }
    };


    /**
     * Records one temporary image file produced for a template so printFinish can delete it.
     */
    class TempTempletInfo {
        String filePath;

    }

    /**
     * Templates of the current run; replaced by onPrint on a fresh start or restart and kept
     * unchanged on a plain resume.
     */
    private List<TempletView> templetViews = null;

    /**
     * Index of the next template to print; startToPrint increments it right after handing a
     * template off, so the delayed step in printImage sees the number already sent.
     */
    private int mCurrentIndex = 0;//打印针对于模板序号

    /**
     * Template most recently sent; its Templet and item list are attached to the progress events
     * posted after each print.
     */
    private TempletView mCurrentTempletView;

    private boolean m_templet_pic_direct_print = false;


    /**
     * Sets up the white fill paint used for compositing, initialises the printer SDK with the
     * application context, installs both callbacks and registers for EventBus so onPrint receives
     * requests; the callbacks must be installed before a connection is made for its state to be
     * tracked here.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mFramePaint = new Paint();
        mFramePaint.setAntiAlias(true);
        mFramePaint.setStyle(Paint.Style.FILL);
        mFramePaint.setColor(Color.WHITE);


        mLMPrinter = LMPrinter.getInstance();
        mLMPrinter.init(this.getApplicationContext(), mLMPrinter.printerManager);
        mLMPrinter.printerManager.setConnectListener(scanCallback);
        mLMPrinter.printerManager.setSendListener(sendCallback);


        EventBus.getDefault().register(LPBTService.this);//注册EventBus


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the EventBus subscription made in onCreate so the destroyed service no longer
        // receives print requests.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Ends a run: deletes every recorded temporary file, resets the pause flag, index and current
     * template, cancels any queued step and posts PRINT_FINISH.
     */
    private void printFinish() {
        TLog.e(TAG, "printFinish =========================");
        if (tempTempletInfos != null && tempTempletInfos.size() > 0) {
            for (TempTempletInfo tempTempletInfo : tempTempletInfos) {
                if (tempTempletInfo.filePath != null) {
                    Log.e(TAG, "File path:" + tempTempletInfo.filePath);
                    File file = new File(tempTempletInfo.filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            tempTempletInfos.clear();
        }


        isPause = false;
        mCurrentIndex = 0;
        mCurrentTempletView = null;

        // Drops any delayed step still queued so no further template starts after the finish.
        mHandler.removeCallbacksAndMessages(null);

        mBTEvent = new BTEvent();
        mBTEvent.state = BTEvent.PRINT_FINISH;
        EventBus.getDefault().post(mBTEvent);

    }

    /**
     * Prints the template at mCurrentIndex, or finishes the run once the index reaches the list
     * size. With two templates: the first call posts PRINT_START with index 1, prints template 0
     * and sets the index to 1; 200 ms later PRINT_START is posted and template 1 printed, index 2;
     * 200 ms later PRINT_SUCCESS with index 2 is posted and this call reaches printFinish.
     */
    private void startToPrint() {
        TLog.e(TAG, "startToPrint =========================");
        if (templetViews != null) {
            TLog.e(TAG, "templetViews.size():" + templetViews.size() + "  mCurrentIndex:" + mCurrentIndex);
        }
        if (!isPause) {//分包打印, 事件分发

            if (templetViews != null && templetViews.size() > 0) {

                if (mCurrentIndex < templetViews.size()) {
                    // The first start event is posted here, and only when a device name is known;
                    // later start events come from the delayed step in printImage.
                    if (mCurrentIndex == 0 && mDeviceName != null) {
                        mBTEvent = new BTEvent();
                        mBTEvent.currenIndex = mCurrentIndex + 1;
                        mBTEvent.state = BTEvent.PRINT_START;
                        EventBus.getDefault().post(mBTEvent);
                    }
                    TempletView templetView = templetViews.get(mCurrentIndex);
                    mCurrentTempletView = templetView;
                    // The next step is queued only if printImage gets as far as sending; when the
                    // printer isn't connected or the image file is missing nothing is queued, and
                    // the run waits for onPrint.
                    drawBitmap(templetView);
                    //这里会有延时任务, 不要写代码
                    mCurrentIndex++;

                } else {
                    printFinish();
                }

            }
        }

    }

    /**
     * Saves the template as an image through saveForYP1 with its direction and prints it. Label
     * width and height are swapped for 90 and 270 degrees, so a 40 by 30 label at 90 prints as
     * width 30, height 40. Does nothing unless connected with a known name; the return value is
     * always false.
     */
    private boolean drawBitmap(TempletView templetView) {
        String filePAth;
        if (templetView != null) {
            Templet templet = templetView.getTemplet();
            if (isConnected && mDeviceName != null) {
                Log.d(TAG, "deviceName:" + templet.deviceName + "  pic path:" + templet.getPicPath());
                templetView.setNeedToPrint(true);
                // The path is recorded before printing so printFinish deletes the file even if
                // printImage returns early.
                filePAth = templetView.saveForYP1(templet.direction);
                TempTempletInfo info = createTempInfo(filePAth);
                this.tempTempletInfos.add(info);
                float width = templet.labelWidth;
                float height = templet.labelHeight;
                if (templet.direction == 90 || templet.direction == 270) {
                    height = templet.getLabelWidth();
                    width = templet.getLabelHeight();
                }

                printImage(templetView, filePAth, width, height);
            }
        }
        return false;

    }


    /**
     * 读取图片并绘制到白色背景上
     */
    private Bitmap createBitmap(String picutrePath) {

        // Decodes the file and draws it over a white ARGB_8888 bitmap of the same size so
        // transparent areas become white; the decoded source is recycled, and null is returned
        // when decoding fails.
        Bitmap back_bitmap = BitmapFactory.decodeFile(picutrePath);
        Bitmap bitmap;
        if (back_bitmap != null) {
            bitmap = Bitmap.createBitmap(back_bitmap.getWidth(), back_bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(back_bitmap, 0f, 0f, mFramePaint);
        } else {
            bitmap = null;
        }

        if (back_bitmap != null && !back_bitmap.isRecycled()) {
            back_bitmap.recycle();
        }
        return bitmap;
    }


    /**
     * Runs on the main thread. A pause event only sets the flag and leaves the queued step in
     * place; that step then finds isPause set and does nothing. A fresh start or a restart resets
     * the index and takes the event's templates. A resume keeps the old list and continues from
     * mCurrentIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrint(PrintEevent event) {
        if (event.isPause) {
            isPause = true;
            TLog.e(TAG, "onPrint = ==== " + event.isPause);
            return;
        }
        m_templet_pic_direct_print = event.templet_pic_direct_print;

        if (!isPause) {
            mCurrentIndex = 0;
            templetViews = event.templetViews;
            startToPrint();
        } else {
            if (event.isRestart) {
                isPause = false;
                mCurrentIndex = 0;
                templetViews = event.templetViews;
                startToPrint();
            } else {
                isPause = false;
                startToPrint();
            }
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new stub holding only a weak reference to this service.
        return new ServiceStub(this);
    }


    private TempTempletInfo createTempInfo(String filePath) {
        TLog.e(TAG, "createTempInfo = " + filePath);
        TempTempletInfo info = new TempTempletInfo();
        info.filePath = filePath;
        return info;
    }

    /**
     * True only while the SDK object exists and a connected callback has arrived with no
     * disconnect or error since.
     */
    private boolean isPrinterOpened() {
        return mLMPrinter != null && isConnected;
    }

    private String getPrinterName() {
        if (isConnected) {
            return mDeviceName;
        }
        return null;
    }

    private String getPrinterMac() {
        if (isConnected) {
            return mCurDeviceAddr;
        }
        return null;
    }

    /**
     * Unlike a pause event, this also cancels the queued step, so its PRINT_START or PRINT_SUCCESS
     * event is never posted; a later resume through onPrint continues from mCurrentIndex.
     */
    public void pause() {
        if (!isPause) {
            isPause = true;

            mHandler.removeCallbacksAndMessages(null);

        }

    }

    public boolean isPause() {
        return isPause;
    }

    public void closeAll() {
        closeDevice();
    }

    /**
     * Asks the SDK to disconnect only when connected; this method changes no fields itself, which
     * are cleared in the disconnected callback.
     */
    public void closeDevice() {
        if (mLMPrinter != null) {
            if (isConnected) {
                mLMPrinter.disconnect();
            }
        }
    }

    public void connectPrinterByAddress(String macAddres, String printerName) {
    }

    /**
     * Sends firmware bytes to the printer only while connected; otherwise the data is ignored.
     */
    public void printerFWUpdate(byte[] data) {
        if (mLMPrinter != null) {
            if (isConnected) {
                mLMPrinter.updateSystem(data);
            }
        }
    }

    /**
     * Binder handed to bound clients; the calls it implements forward to the service through a
     * weak reference so the binder does not keep the service reachable.
     */
    static class ServiceStub extends ILPBTService.Stub {

        WeakReference<LPBTService> mService;

        ServiceStub(LPBTService service) {
            mService = new WeakReference<LPBTService>(service);
        }


        @Override
        public void connectPrinterByAddress(String mac, String printName) throws RemoteException {
            mService.get().connectPrinterByAddress(mac, printName);

        }

        @Override
        public List<String> getPrinterInfo() throws RemoteException {
            return null;
        }

        @Override
        public boolean openPrinter(String name) throws RemoteException {
            return false;
        }

        @Override
        public boolean openPrinterByAddress(String mac) throws RemoteException {
            return false;
        }

        @Override
        public boolean isPrinterOpened() throws RemoteException {
            return mService.get().isPrinterOpened();
        }

        @Override
        public String getPrinterName() throws RemoteException {
            return mService.get().getPrinterName();
        }

        @Override
        public String getPrinterMac() throws RemoteException {
            return mService.get().getPrinterMac();
        }

        @Override
        public void pause() throws RemoteException {
            mService.get().pause();
        }

        @Override
        public boolean isPause() throws RemoteException {
            return mService.get().isPause();
        }

        @Override
        public void closePrinter() throws RemoteException {
            mService.get().closeDevice();
        }

        @Override
        public void closeAll() throws RemoteException {
            mService.get().closeAll();
        }
    }


    /**
     * Clamps the density into 0 to 16 before sending it, so 20 becomes 16 and -3 becomes 0;
     * exceptions from PrinterHelper are printed and swallowed.
     */
    private void setPrinterChroma(int chroma) {
        Log.e(TAG, "setPrinterChroma : " + chroma);
        if (chroma < 0)
            chroma = 0;

        try {
            PrinterHelper.setPrinterChroma(chroma > 16 ? 16 : chroma);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Values outside 0 to 4 only produce a log message and are still passed to PrinterHelper.
     */
    private void setPrinterPageType(int paperType) {
        if (paperType != 0 && paperType != 1 && paperType != 2 && paperType != 3 && paperType != 4) {
            Log.d(TAG, "纸张类型设置错误，n=0:连续纸  n=1:定位孔  n=2:间隙纸  n=3: 黑标纸  n=4：线缆标签");

        }
        Log.d(TAG, "setPrinterPageType : " + paperType);
        try {
            PrinterHelper.setPrinterPageType(paperType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Folder on external storage used by savepic and savePrintData; neither method creates it.
     */
    private String path = Environment.getExternalStorageDirectory().getPath() + "/print/temp/";

    /**
     * Turns one saved template image into printer data and sends it, then queues the next step 200
     * ms later. Returns early without queuing anything when the template or file is missing or
     * scaling yields nothing.
     */
    private void printImage(TempletView templetView, String filePath, float width, float height) {
        Templet templet = templetView.getTemplet();
        Log.d(TAG, "width : " + width + "   height:" + height);
        if (templet == null) {
            return;
        }


        if (filePath == null) {
            return;
        }
        Log.d(TAG, "imagePath : " + filePath);
        try {
            File file = new File(filePath);
            if (filePath != null && file.exists()) {

                // Paper type is sent before the image, followed by the density saved for the
                // device chosen in print settings, default 8, passed as a byte.
                mLMPrinter.setPageType(templet.paperType);


                int nongdu = PreferenceUtil.getPrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", 8);
                byte nd = (byte) nongdu;
                nd &= 0xff;
                mLMPrinter.setPrinterNongdu(nd);

                Bitmap bitmap = createBitmap(filePath);

                int nLineWidth = (int) width;
                // The image is scaled to 8 dots per label unit across, and the line count is
                // rounded up. Width 40 and height 30 give 320 by 240. Width 40.5 keeps 320 dots
                // across (40 times 8), and 9600 / 40.5 = 237.03 is rounded up to 238 lines.
                float fHeight = nLineWidth * height * 8;
                int nLineCount = (int) (fHeight / width);
                if (fHeight % width > 0) {
                    nLineCount++;
                }
                Log.d(TAG, "bitmap.getWidth() :" + bitmap.getWidth() + " + bitmap.getHeight(): " + bitmap.getHeight()+"   scaler_width : "+(8*nLineWidth)+"  scaler_height: "+(nLineCount));

                Bitmap targetBitmap = scaleImage(templetView, bitmap, 8 * nLineWidth, (nLineCount));
                if (targetBitmap == null) {
                    Log.d(TAG, "targetBitmap is null.");
                    return;
                }

                // Thresholds the scaled image at 150 into the form sent to the printer; the copy
                // count goes to printPictures only when more than one copy is requested.
                Bitmap grayBitmap = Picture.INSTANCE.generateGreyBitmap(targetBitmap, 150);

                Log.d(TAG, "getPrintNum is : " + templet.getPrintNum());

                if (templet.getPrintNum() > 1) {
                    mLMPrinter.printPictures(grayBitmap, templet.getPrintNum());
                } else {
                    mLMPrinter.printPicture(grayBitmap);
                }

                // All three bitmaps are released after sending; scaleImage has already recycled
                // the composited bitmap, so its isRecycled check skips it.
                if ((bitmap != null) & (!bitmap.isRecycled())) {
                    bitmap.recycle();
                }
                if ((targetBitmap != null) & (!targetBitmap.isRecycled())) {
                    targetBitmap.recycle();
                }

                if ((grayBitmap != null) & (!grayBitmap.isRecycled())) {
                    grayBitmap.recycle();
                }

                Log.d(TAG, "mCurrentIndex : " + mCurrentIndex + "  templetViews.size()" + templetViews.size());
                // Runs after startToPrint has incremented mCurrentIndex, so the index is the
                // number of templates sent. Below the list size it posts PRINT_START; equal to it,
                // PRINT_SUCCESS. Either way startToPrint then prints the next template or
                // finishes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        //打印成功就回调
                        if (templetViews != null && templetViews.size() > 0) {

                            if (mCurrentIndex < templetViews.size()) {
                                mBTEvent = new BTEvent();
                                mBTEvent.state = BTEvent.PRINT_START;
                                mBTEvent.currenIndex = mCurrentIndex;
                                if (mCurrentTempletView != null) {
                                    mBTEvent.templet = mCurrentTempletView.getTemplet();
                                    mBTEvent.itemLists = mCurrentTempletView.getItemList();
                                }
                                EventBus.getDefault().post(mBTEvent);
                            } else {
                                if (mCurrentIndex == templetViews.size()) {
                                    mBTEvent = new BTEvent();
                                    mBTEvent.state = BTEvent.PRINT_SUCCESS;
                                    mBTEvent.currenIndex = mCurrentIndex;
                                    if (mCurrentTempletView != null) {
                                        mBTEvent.templet = mCurrentTempletView.getTemplet();
                                        mBTEvent.itemLists = mCurrentTempletView.getItemList();

                                    }

                                    try {
                                        EventBus.getDefault().post(mBTEvent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }


                        }
                        startToPrint();
                    }
                }, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts millimetres to pixels with the display metrics of the given context, rounding to a
     * whole pixel before returning it as a float.
     */
    private float mmToPx(Context context, float mm) {
        return (float) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.getResources().getDisplayMetrics()));
    }

    /**
     * Writes the bitmap as a PNG under path, replacing any existing file of that name; any
     * exception is swallowed, so a failed write leaves no trace.
     */
    private void savepic(String name, Bitmap bitmap) {
        FileOutputStream outStram;
        try {
            File tempfile = new File(path + name);
            if (tempfile.exists()) {
                tempfile.delete();
            }
            outStram = new FileOutputStream(tempfile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStram);
            outStram.close();
        } catch (Exception e) {

        }
    }

    /**
     * Loads the density (default 6) and offsets (default 0) stored under mDeviceName and sends
     * them, with the paper type, to PrinterHelper, then stores the template rotation in
     * pageRotation.
     */
    private void setPrintParams(Templet templet) {

        int printDensity = PreferenceUtil.getPrinterParams(this, mDeviceName, "nongdu", 6);

        int vertical_offset = PreferenceUtil.getPrinterParams(this, mDeviceName, "vertical_offset", 0);
        int horizontal_offset = PreferenceUtil.getPrinterParams(this, mDeviceName, "horizontal_offset", 0);

        Log.d(TAG, "horizontal_offset:" + horizontal_offset + "  vertical_offset:" + vertical_offset + "  printDensity : " + printDensity);
        // 设置打印浓度, 值越大, 打印出来的二维码, 打印的图片越黑
        setPrinterChroma(Math.abs(printDensity));
        try {
            // An offset's sign becomes a direction flag: -5 is sent as flag 1 with 5, and 5 as
            // flag 0 with 5.
            if (horizontal_offset < 0) {
                PrinterHelper.setSetPrinterOffsetH(1, Math.abs(horizontal_offset));
            } else {
                PrinterHelper.setSetPrinterOffsetH(0, horizontal_offset);
            }
            if (vertical_offset < 0) {
                PrinterHelper.setSetPrinterOffsetV(1, Math.abs(vertical_offset));
            } else {
                PrinterHelper.setSetPrinterOffsetV(0, vertical_offset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int paperType = templet.paperType;

        // A negative paper type skips the paper setting entirely.
        if (paperType >= 0)
            setPrinterPageType(paperType);

        int direction = templet.direction;
        pageRotation = templet.direction;

    }


    /**
     * Scales a label-space text size to frame pixels by frame width over label width; a frame 400
     * wide on a label 50 wide turns size 3 into 24.
     */
    private float getTextSizedp(float textSize, TempletView templetView) {


        float realW = templetView.mTemplet.labelWidth;
        float pingW = templetView.mFrameWidth;

        float realValue = (pingW / realW) * textSize;


        Log.e("liu", "realW=" + realW + "       pingW=" + pingW + "realValue=" + realValue + "   textSize=" + textSize);

        return realValue;
    }

    /**
     * 转为灰度图并缩放, 再绘制所有的条形码
     */

    public Bitmap scaleImage(TempletView templetView, Bitmap targetBitmap,
                             int newWidth, int newHeight) {

        // Resizes without filtering to the printer's dot size and draws the barcodes with factors
        // mapping frame coordinates onto that size. The input bitmap is recycled before returning,
        // so callers must not draw it again; a null input returns null.
        if (targetBitmap == null) {
            return null;
        }
        int w = targetBitmap.getWidth();
        int h = targetBitmap.getHeight();

        Bitmap greyBitmap = PrinterHelper.convertGreyImg(targetBitmap);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(greyBitmap, newWidth, newHeight, false);
        //绘制所有二维码,条形码
        Bitmap resultBitmap;
        // For 90 and 270 degrees the new width is paired with the frame height and the new height
        // with the frame width when computing the two scale factors.
        if (templetView.mTemplet.direction == 90 || templetView.mTemplet.direction == 270) {
            resultBitmap = drawOneCode(templetView, scaledBitmap, newWidth / templetView.mFrameHeight, newHeight / templetView.mFrameWidth);
        } else {
            resultBitmap = drawOneCode(templetView, scaledBitmap, newWidth / templetView.mFrameWidth, newHeight / templetView.mFrameHeight);
        }


        if ((targetBitmap != null) & (!targetBitmap.isRecycled())) {
            targetBitmap.recycle();
        }
        return resultBitmap;
    }



    /**
     * 绘制所有条形码
     */
    private Bitmap drawOneCode(TempletView templetView, Bitmap bitmap, float scale_w, float scale_h) {

        // Only items of type 1 are redrawn. For each, the bitmap is turned back by the template
        // direction, and the barcode is generated at scaled size and rotated by the item's own
        // angle. It is drawn at the item's scaled position, then the bitmap is turned forward
        // again, so item coordinates are read in the unrotated frame.
        List<Item> items = templetView.getItemList();
        Bitmap back_bitmap = bitmap;

        if (items != null && items.size() > 0) {
            for (Item item : items) {
                if (item.type == 1) {
                    try {
                        if (templetView.mTemplet.direction == 90) {
                            //逆时针旋转90
                            Matrix m = new Matrix();
                            m.setRotate(-90, (back_bitmap.getWidth() / 2), back_bitmap.getHeight() / 2);
                            back_bitmap = Bitmap.createBitmap(back_bitmap, 0, 0, (back_bitmap.getWidth()), (back_bitmap.getHeight()), m, false);

                        } else if (templetView.mTemplet.direction == 180) {
                            Matrix m = new Matrix();
                            m.setRotate(-180, (back_bitmap.getWidth() / 2), back_bitmap.getHeight() / 2);
                            back_bitmap = Bitmap.createBitmap(back_bitmap, 0, 0, (back_bitmap.getWidth()), (back_bitmap.getHeight()), m, false);
                        } else if (templetView.mTemplet.direction == 270) {

                            //顺时针旋转90
                            Matrix m = new Matrix();
                            m.setRotate(-270, (back_bitmap.getWidth() / 2), back_bitmap.getHeight() / 2);
                            back_bitmap = Bitmap.createBitmap(back_bitmap, 0, 0, (back_bitmap.getWidth()), (back_bitmap.getHeight()), m, false);

                        }

                        Log.e(TAG, back_bitmap.getWidth() + "   ------333333------ " + back_bitmap.getHeight() + "  content: " + item.content + "  code type: " + item.barcode.codeType);
                        Log.e(TAG, "textLocation: " + item.barcode.textLocation);
                        Log.e(TAG, "sW: " + scale_w + "  sH:" + scale_h);
                        Canvas canvas = new Canvas(back_bitmap);//在一个bitmap上创建一个新画板, 使用它进行绘制的时候会转移到新画板上, 对新画板进行合并.

                        // The numeric code type passes through convertToBarcodeFormat and then
                        // convertToCodeType to reach the enum EncodingUtils takes; the text size
                        // is scaled by getTextSizedp.
                        Bitmap bm = EncodingUtils.createBarcode(this.getApplicationContext(), item.content, item, scale_w, scale_h, getTextSizedp(item.text.size, templetView), convertToCodeType(convertToBarcodeFormat(item.barcode.codeType)));

                        TLog.e(TAG, bm.getWidth() + "   ------one------ " + bm.getHeight());

                        Matrix m = new Matrix();
                        m.setRotate(item.rotate, (bm.getWidth() / 2), bm.getHeight() / 2);
                        // If rotating the barcode throws, the unrotated barcode is kept and drawn.
                        try {
                            bm = Bitmap.createBitmap(bm, 0, 0, (bm.getWidth()), (bm.getHeight()), m, false);
                        } catch (Exception e) {
                        }


                        // For item angles other than 0, 180 and 360, the rotated barcode is
                        // centred horizontally on the item's scaled centre; vertically it starts
                        // at the item's centre less half the item's scaled width.
                        if (item.rotate != 0 && item.rotate != 180 && item.rotate != 360) {
                            canvas.drawBitmap(bm, (int) (item.left * scale_w + item.width * scale_w / 2) - (bm.getWidth() / 2), (int) (item.top * scale_h + item.height * scale_h / 2) - item.width * scale_w / 2, mFramePaint);

                        } else {
                            canvas.drawBitmap(bm, (int) (item.left * scale_w), (int) (item.top * scale_h), mFramePaint);
                        }

                        if (templetView.mTemplet.direction == 90) {

                            //顺时针旋转90
                            Matrix m1 = new Matrix();
                            m1.setRotate(90, (back_bitmap.getWidth() / 2), back_bitmap.getHeight() / 2);
                            back_bitmap = Bitmap.createBitmap(back_bitmap, 0, 0, (back_bitmap.getWidth()), (back_bitmap.getHeight()), m1, false);

                        } else if (templetView.mTemplet.direction == 180) {
                            Matrix m1 = new Matrix();
                            m1.setRotate(180, (back_bitmap.getWidth() / 2), back_bitmap.getHeight() / 2);
                            back_bitmap = Bitmap.createBitmap(back_bitmap, 0, 0, (back_bitmap.getWidth()), (back_bitmap.getHeight()), m1, false);
                        } else if (templetView.mTemplet.direction == 270) {

                            //逆时针旋转90
                            Matrix m1 = new Matrix();
                            m1.setRotate(270, (back_bitmap.getWidth() / 2), back_bitmap.getHeight() / 2);
                            back_bitmap = Bitmap.createBitmap(back_bitmap, 0, 0, (back_bitmap.getWidth()), (back_bitmap.getHeight()), m1, false);

                        }


                    } catch (Exception e) {
                        // A failure on one item is printed and the loop moves on to the next item.
                        e.printStackTrace();
                    }

                }
            }
        }

        return back_bitmap;
    }

    /**
     * Maps a com.google.zxing format to the constant of the same name in the zxing1 enum that
     * EncodingUtils takes; any format not listed falls back to CODE_128.
     */
    private static BarcodeFormat convertToCodeType(com.google.zxing.BarcodeFormat barcodeFormat) {

        if (barcodeFormat == com.google.zxing.BarcodeFormat.CODABAR)
            return BarcodeFormat.CODABAR;
        else if (barcodeFormat == com.google.zxing.BarcodeFormat.CODE_39)
            return BarcodeFormat.CODE_39;
        else if (barcodeFormat == com.google.zxing.BarcodeFormat.CODE_93)
            return BarcodeFormat.CODE_93;
        else if (barcodeFormat == com.google.zxing.BarcodeFormat.CODE_128)
            return BarcodeFormat.CODE_128;
        else if (barcodeFormat == com.google.zxing.BarcodeFormat.EAN_8)
            return BarcodeFormat.EAN_8;
        else if (barcodeFormat == com.google.zxing.BarcodeFormat.EAN_13)
            return BarcodeFormat.EAN_13;
        else if (barcodeFormat == com.google.zxing.BarcodeFormat.ITF)
            return BarcodeFormat.ITF;
        else return BarcodeFormat.CODE_128;
    }

    /**
     * Codes 0 to 5 select CODABAR, CODE_39, CODE_93, CODE_128, EAN_8 and EAN_13 in that order;
     * every other value, negatives included, becomes ITF.
     */
    private com.google.zxing.BarcodeFormat convertToBarcodeFormat(int codeType) {

        if (codeType == 0)
            return com.google.zxing.BarcodeFormat.CODABAR;
        else if (codeType == 1)
            return com.google.zxing.BarcodeFormat.CODE_39;
        else if (codeType == 2)
            return com.google.zxing.BarcodeFormat.CODE_93;
        else if (codeType == 3)
            return com.google.zxing.BarcodeFormat.CODE_128;
        else if (codeType == 4)
            return com.google.zxing.BarcodeFormat.EAN_8;
        else if (codeType == 5)
            return com.google.zxing.BarcodeFormat.EAN_13;
        else return com.google.zxing.BarcodeFormat.ITF;
    }

    /**
     * 绘制条码对应的文本, 超出宽度时以省略号截断
     */
    private void drawOneBarcodeText(Canvas canvas, Item item, Paint paint, float textHeight, float maxWidth, float scale_w, float scale_h) {

        // Picks a text band at the bottom of the item for location 2 or at the top for location 0,
        // and returns for any other location. maxWidth is raised to the item width when that is
        // not smaller: with maxWidth 30 and width 50 it becomes 50.
        Paint.FontMetrics fm = paint.getFontMetrics();
        if (!(item.width < maxWidth)) {
            maxWidth = item.width;
        }
        Rect targetRect;
        if (item.barcode.textLocation == 2) {
            targetRect = new Rect((int) (item.left * scale_w), (int) ((item.top + item.height) * scale_h - textHeight), (int) ((item.left + maxWidth) * scale_w), (int) ((item.top + item.height) * scale_h));
        } else if (item.barcode.textLocation == 0) {
            targetRect = new Rect((int) (item.left * scale_w), (int) (item.top * scale_h), (int) ((item.left + maxWidth) * scale_w), (int) ((item.top + textHeight) * scale_h));
        } else {
            return;
        }
        // Baseline that centres the font's full top-to-bottom height vertically in the band.
        float baseline = targetRect.centerY() - (fm.bottom - fm.top) / 2 - fm.top;
        float textWidth = paint.measureText(item.content);
        Rect bounds = new Rect();
        paint.getTextBounds(item.content, 0, item.content.length(), bounds);
        // Estimates how many characters fit from the average glyph width. Bounds 100 wide over 10
        // characters gives 10 each, so a maxWidth of 45 fits 4, and a 10-character text is drawn
        // as its first character plus an ellipsis; at 3 or fewer only the ellipsis is drawn.
        int maxChars = (int) (maxWidth / (bounds.width() / item.content.length()));
        if (item.content.length() <= maxChars) {
            // Text that fits is centred within the scaled band width.
            canvas.drawText(item.content, targetRect.left + (maxWidth * scale_w - textWidth) / 2, baseline, paint);
        } else {
            canvas.drawText(maxChars > 3 ? item.content.substring(0, maxChars - 3) + "..." : "...", targetRect.left, baseline, paint);
        }
    }

    /**
     * Builds a filled, antialiased default-typeface paint in the item's colour, with text size
     * equal to the item's size times scaleW; the first setTextSize is overwritten by the second.
     */
    private Paint barcodePaint(Item item, float scaleW) {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(item.text.size);
        paint.setStyle(Paint.Style.FILL);

        paint.setTypeface(Typeface.DEFAULT);

        paint.setTextSize(item.text.size * scaleW);

        paint.setColor(item.text.color);

        return paint;
    }

    /**
     * Full line height from the top to the bottom of the font metrics, not just the ascent.
     */
    public float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    /**
     * Scales by a separate factor on each axis with filtering; 200 by 100 to 100 by 100 uses 0.5
     * across and 1.0 down.
     */
    public Bitmap zoomImage(Bitmap bgimage, double newWidth,
                            double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * Writes the raw bytes under path, replacing any file of the same name; exceptions are
     * swallowed.
     */
    private void savePrintData(String name, byte[] data) {
        try {

            File tempfile = new File(path + name);
            if (tempfile.exists()) {
                tempfile.delete();
            }

            FileOutputStream outStream = new FileOutputStream(tempfile);
            outStream.write(data);
            outStream.close();
        } catch (Exception e) {

        }
    }

    /**
     * Formats each byte as two lowercase hex digits followed by a space, so the bytes 0x0A and
     * 0xFF become "0a ff "; null or empty input returns null rather than an empty string.
     */
    public static String toHexString(byte[] pixels) {
        StringBuilder sb = new StringBuilder("");
        if (pixels == null || pixels.length <= 0) {
            return null;
        }
        for (int i = 0; i < pixels.length; i++) {
            String k = Integer.toHexString(pixels[i] & 0xFF);
            if (k.length() < 2)
                sb.append(0);
            sb.append(k + " ");
        }
        return sb.toString().toLowerCase();
    }

}
