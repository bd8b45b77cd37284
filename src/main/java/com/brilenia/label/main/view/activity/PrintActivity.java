/*
 * Screen that takes one or more label templets, lets the user set copies, page range, print
 * density and rotation, and sends the labels to a Bluetooth printer. initView picks the templet
 * from the intent and closes the activity when none is found. A print request goes through print,
 * which checks the printer connection, then through checkPrinter, which parks a callback in
 * checkPrinterCallback until a printer status event reaches onBlueToothReceive. On canPrint the
 * TempletView list is rebuilt by createTempletiews and posted on EventBus. BTEvent updates arrive
 * in onPrintStateChanged, which drives the progress dialog and records printed templets in the
 * database.
 */
package com.brilenia.label.main.view.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.bluetooth.PrintEvent;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.common.event.BTEvent;
import com.brilenia.label.common.event.PrintEevent;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.bean.BTInfo;
import com.brilenia.sdk.result.PrinterStatus;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.FileUtil;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintActivity extends SuperActivity implements View.OnClickListener {
    private RadioGroup mPrintDirTypeRG;
    private ImageView mPrintIconIv;
    private BluetoothAdapter mBluetoothAdapter;
    private EditText mPrintNumEdt, mPrintBeginPageEt, mPrintEndPaegEt;
    private EditText mPrintDensityEt;
    /**
     * Copy count kept across the reset of mPrintNum in canPrint, which rereads it from the copies
     * field and turns it into either the templet's print count or the number of serial views.
     */
    private int backupPrintNum = 1;
    /**
     * mPrintStartPage and mPrintEndPage mirror the page fields. The density buttons clamp
     * mPrintDensity to 1..10 and store it per device name.
     */
    private int mPrintNum = 1, mPrintStartPage = 1, mPrintEndPage = 1, mPrintDensity = 1;
    /**
     * False from the moment a print job is posted until it completes, fails or the progress
     * dialog's button is pressed. While it is false, the back button shows a toast instead of
     * closing the screen.
     */
    private boolean isFinished = true;
    private Templet mTemplet;
    private LinearLayout mAABBParent, mBackLl;
    private RelativeLayout mPagesParent;
    /**
     * Database ids from the templet_ids extra. When at least one is present, the templet is taken
     * from these ids and every other source is ignored.
     */
    private long[] ids = null;
    /**
     * Templets to print. In the single-templet path of initView it holds only mTemplet.
     */
    private List<Templet> templetList = new CopyOnWriteArrayList<>();
    private TextView mProgressText;
    private Button mProgressCancelBtn;
    private TextView mConnectedDeviceNameTv;
    /**
     * Views handed to the printer in the PrintEevent. createTempletiews replaces its contents only
     * after building at least one view, so an empty build leaves the previous list in place.
     */
    private List<TempletView> templetViewsList = new CopyOnWriteArrayList<>();
    /**
     * Page range for multi-page templets. It is set to 1..total when a templet has more than one
     * page, then overwritten from the start and end fields in canPrint.
     */
    private int minPage, maxPage;
    /**
     * 1-based bounds of the current view list. After a nonempty build tempMin is 1 and tempMax is
     * the view count, so tempMax - tempMin + 1 is the number of views sent.
     */
    private int tempMin, tempMax;
    private int totalPage;
    private TextView mPrintStartTv;
    private TempletDB templetDB;
    /**
     * Selects the view order in createTempletiews. True keeps all copies of one templet together;
     * false repeats the whole list of non-serial templets once per copy.
     */
    private boolean isAABB = true;
    /**
     * Set when a single templet has more than one page. createTempletiews then builds pages
     * minPage..maxPage only, instead of every page.
     */
    private boolean isMulti;
    private boolean fromShare = false;
    private boolean fromEN13 = false;
    /**
     * Holds -1 when the intent has no templetId extra, and that value skips the database lookup.
     */
    private Long templetId;
    /**
     * Set by checkPrinter and cleared by whichever of its methods runs first. onBlueToothReceive
     * forwards status to it only while it is non-null.
     */
    private PrinterQueryCallback checkPrinterCallback = null;

    @Override
    protected void initData() {
    }

    /**
     * Builds the screen from the intent. It must end with a non-null mTemplet; otherwise it
     * finishes and returns before the preview, the view list and the progress dialog are set up.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_print);
        // The four extras choose the templet source. The two booleans default to false, and the id
        // defaults to -1 when it is absent.
        ids = getIntent().getLongArrayExtra("templet_ids");
        templetId = getIntent().getLongExtra("templetId", -1L);
        fromShare = getIntent().getBooleanExtra("from_share", false);
        fromEN13 = getIntent().getBooleanExtra("from_en13", false);
        // Opened here and closed in onDestroy. It is created before any early return, so onDestroy
        // can always close it.
        templetDB = new TempletDB(this);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mPrintStartTv = (TextView) findViewById(R.id.tv_print_start);
        mPrintIconIv = (ImageView) findViewById(R.id.iv_print_icon);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mPrintNumEdt = (EditText) findViewById(R.id.printer_copy_tv);
        mPrintNumEdt.setText("" + mPrintNum);
        mConnectedDeviceNameTv = (TextView) findViewById(R.id.tv_print_devicename);
        mPrintBeginPageEt = (EditText) findViewById(R.id.et_printer_start);
        mPrintEndPaegEt = (EditText) findViewById(R.id.et_printer_end);
        mPrintDensityEt = findViewById(R.id.et_printer_density);
        mPrintBeginPageEt.setText("" + mPrintStartPage);
        mPrintEndPaegEt.setText("" + mPrintEndPage);
        mPrintDensityEt.setText("" + mPrintDensity);
        mPrintDirTypeRG = findViewById(R.id.rg_print_angel);

        // Shows the name of the first cached connected device, or clears the label when there is
        // none. onStart repeats this so the name refreshes after returning from the connection
        // list.
        if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
            mConnectedDeviceNameTv.setText(((BTInfo) CacheDataHelper.getInstance().getBTConnectDevices().get(0)).name);
        } else {
            mConnectedDeviceNameTv.setText("");
        }

        // A list of ids loads each templet from the database. If none of them is found, the screen
        // closes.
        if (ids != null && ids.length >= 1) {
            createTemplets(ids);
            if (templetList == null || (templetList != null && templetList.size() < 1)) {
                finish();
                return;
            }
            // The first loaded templet drives the preview image, the rotation and the copy-count
            // setting in canPrint.
            mTemplet = templetList.get(0);
        } else {
            // Without ids, the templet comes from templetId, or else from the serialized
            // intent_extra_lable extra. The from_en13 and from_share flags then replace it with
            // the cached templet, share last, so share wins when both flags are set.
            if (templetId != -1L) {
                mTemplet = templetDB.queryTempletById(templetId);
            }

            if (mTemplet == null) {
                mTemplet = (Templet) getIntent().getSerializableExtra("intent_extra_lable");
            }
            if (fromEN13) {
                mTemplet = CacheDataHelper.getInstance().getEN13Templet();
            }
            if (fromShare) {
                mTemplet = CacheDataHelper.getInstance().getShareTemplet();
            }
            if (mTemplet != null) {
                Log.d(SuperActivity.class.getSimpleName(), "mTemplet : " + mTemplet + "  path:" + mTemplet.getPicPath());
                templetList.clear();
                // A templet with more than one page switches to page-range mode with the whole
                // range; for example, a total of 5 gives minPage 1 and maxPage 5.
                if (mTemplet.getTotal() > 1) {
                    isMulti = true;
                    minPage = 1;
                    maxPage = mTemplet.getTotal();
                    totalPage = mTemplet.getTotal();
                }
                templetList.add(mTemplet);
            }
        }
        if (mTemplet == null) {
            finish();
            return;
        }
        // The page range shown starts as the whole label, 1 to its page total.
        minPage = 1;
        tempMin = 1;
        // maxPage stays 0 for a one-page templet, so the end field is forced to at least 1. A
        // five-page templet shows 5.
        mPrintEndPage = Math.max(1, maxPage);
        mPrintEndPaegEt.setText("" + mPrintEndPage);
        Log.d(SuperActivity.class.getSimpleName(), "covertToAndroidTemplet mTemplet " + mTemplet);
        Log.d(SuperActivity.class.getSimpleName(), "covertToAndroidTemplet mTempletlist.get(0) " + templetList.get(0));
        // Reflects the templet's saved direction in the radio group and the preview. Any value
        // other than 0, 90, 180 or 270 changes neither.
        setDefaultPrinterSettingsLayout();
        // Loads the preview from the network URL when the templet has one starting with http, and
        // from the local picture path otherwise.
        if (mTemplet.getNetworkPicPath() != null && mTemplet.getNetworkPicPath().startsWith("http")) {
            //网络下载的
            Log.e(SuperActivity.class.getSimpleName(), "templet pic net dir = " + mTemplet.getNetworkPicPath());
            Glide.with(this).load(mTemplet.getNetworkPicPath()).
                    apply(new RequestOptions()).into(mPrintIconIv);
        } else {
            Log.e(SuperActivity.class.getSimpleName(), "templet pic dir = " + mTemplet.getPicPath());

            Glide.with(this).load(mTemplet.getPicPath()).apply(new RequestOptions()).into(mPrintIconIv);

        }
        // Builds an initial view list now so tempMin and tempMax are set. canPrint rebuilds it
        // later with the values read from the fields.
        createTempletiews();
        initProgressDialog();
    }


    private List<Templet> getPrintTemplemt() {
        List<Templet> printTempletList = new CopyOnWriteArrayList<>();
        if (templetList != null && maxPage <= templetList.size()) {
            if (templetList.size() <= 1) {
                printTempletList.addAll(templetList);
            } else {
                int totalTotal = 0;
                for (int i = 0; i < templetList.size(); i++) {
                    Templet templet = templetList.get(i);
                    totalTotal += !templet.getIsSerial() ? templet.getTotal() : mPrintNum;
                    if (totalTotal >= minPage && maxPage >= totalTotal) {
                        printTempletList.add(templet);
                    } else if (maxPage < totalTotal && maxPage > templetList.get(i - 1).getTotal()) {
                        printTempletList.add(templet);
                        break;
                    }
                }
            }
        }

        TLog.e(SuperActivity.class.getSimpleName(), "getPrintTemplemt:size = " + printTempletList.size());
        return printTempletList;
    }


    /**
     * Wires every button to onClick and loads the saved density for the current device name.
     */
    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        findViewById(R.id.rl_print_devicetype).setOnClickListener(this);
        findViewById(R.id.iv_printer_start_add).setOnClickListener(this);
        findViewById(R.id.iv_printer_start_plus).setOnClickListener(this);
        findViewById(R.id.iv_printer_end_add).setOnClickListener(this);
        findViewById(R.id.iv_printer_end_plus).setOnClickListener(this);
        findViewById(R.id.iv_printer_density_add).setOnClickListener(this);
        findViewById(R.id.iv_printer_density_plus).setOnClickListener(this);
        findViewById(R.id.printer_copy_add_iv).setOnClickListener(this);
        findViewById(R.id.printer_copy_less_iv).setOnClickListener(this);
        findViewById(R.id.tv_print_start).setOnClickListener(this);
        // Each angle is written to mTemplet.direction as well as to the preview rotation, so the
        // choice is stored on the templet that is printed.
        mPrintDirTypeRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.editset_0) {
                mPrintIconIv.setRotation(0);
                mTemplet.direction = 0;

            } else if (checkedId == R.id.editset_90) {
                mPrintIconIv.setRotation(90);
                mTemplet.direction = 90;

            } else if (checkedId == R.id.editset_180) {
                mPrintIconIv.setRotation(180);
                mTemplet.direction = 180;

            } else if (checkedId == R.id.editset_270) {
                mPrintIconIv.setRotation(270);
                mTemplet.direction = 270;

            }
        });
        //浓度
        mPrintDensity = PreferenceUtil.getPrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", 8);
        // Density is read per device name under key nongdu, with a default of 8. The field shows a
        // second read of the same preference, so it matches mPrintDensity.
        mPrintDensityEt.setText("" + PreferenceUtil.getPrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", 8));


    }


    private void setDefaultPrinterSettingsLayout() {
        if (mTemplet.getDirection() == 0) {
            mPrintDirTypeRG.check(R.id.editset_0);
            mPrintIconIv.setRotation(0);
        } else if (mTemplet.getDirection() == 90) {
            mPrintDirTypeRG.check(R.id.editset_90);
            mPrintIconIv.setRotation(90);
        } else if (mTemplet.getDirection() == 180) {
            mPrintDirTypeRG.check(R.id.editset_180);
            mPrintIconIv.setRotation(180);
        } else if (mTemplet.getDirection() == 270) {
            mPrintDirTypeRG.check(R.id.editset_270);
            mPrintIconIv.setRotation(270);
        }
    }


    /**
     * Each plus or minus button steps one value by 1 and writes it back to its field. Copies,
     * start page, end page and density are floored at 1 with a toast, and density is also capped
     * at 10 and saved at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_printer_density_add:
                // Pressing plus at 10 stays at 10. Each change is saved under the current device
                // name, so the next visit reads it back through initEvent.
                mPrintDensity += 1;
                if (mPrintDensity > 10) {
                    mPrintDensity = 10;
                }
                mPrintDensityEt.setText("" + mPrintDensity);
                PreferenceUtil.savePrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", mPrintDensity);
                break;
            case R.id.iv_printer_density_plus:
                mPrintDensity -= 1;
                if (mPrintDensity < 1) {
                    mPrintDensity = 1;
                    WidgetUtil.showToast(R.string.print_copy_min_options, PrintActivity.this);
                }
                mPrintDensityEt.setText("" + mPrintDensity);
                PreferenceUtil.savePrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this), "nongdu", mPrintDensity);
                break;
            case R.id.iv_printer_end_add:
                // The end and start page buttons only clamp at 1. Printing reads the two fields
                // as the page range.
                mPrintEndPage += 1;
                mPrintEndPaegEt.setText("" + mPrintEndPage);
                break;
            case R.id.iv_printer_end_plus:
                // For example, pressing minus with an end page of 1 gives 0, which is clamped back
                // to 1 with a toast.
                mPrintEndPage -= 1;
                if (mPrintEndPage < 1) {
                    mPrintEndPage = 1;
                    WidgetUtil.showToast(R.string.print_copy_min_options, PrintActivity.this);
                }
                mPrintEndPaegEt.setText("" + mPrintEndPage);
                break;
            case R.id.iv_printer_start_add:
                // The start page has no upper bound here and is not checked against the end page.
                mPrintStartPage += 1;
                mPrintBeginPageEt.setText("" + mPrintStartPage);
                break;
            case R.id.iv_printer_start_plus:
                mPrintStartPage -= 1;
                if (mPrintStartPage < 1) {
                    mPrintStartPage = 1;
                    WidgetUtil.showToast(R.string.print_copy_min_options, PrintActivity.this);
                }
                mPrintBeginPageEt.setText("" + mPrintStartPage);
                break;
            case R.id.printer_copy_add_iv:
                // Copies are first reread from the field so that typed values count. A field that
                // does not parse keeps the previous value; for example, a field showing 4 followed
                // by plus gives 5.
                mPrintNum = parseIntOr(mPrintNumEdt, mPrintNum);
                mPrintNum += 1;
                backupPrintNum = mPrintNum;
                mPrintNumEdt.setText("" + mPrintNum);
                break;
            case R.id.printer_copy_less_iv:
                // For example, a field showing 1 followed by minus gives 0, which is clamped back
                // to 1 with a toast.
                mPrintNum = parseIntOr(mPrintNumEdt, mPrintNum);
                mPrintNum -= 1;
                if (mPrintNum < 1) {
                    mPrintNum = 1;
                    WidgetUtil.showToast(R.string.print_copy_min_options, PrintActivity.this);
                }

                backupPrintNum = mPrintNum;
                mPrintNumEdt.setText("" + mPrintNum);
                break;

            case R.id.rl_print_devicetype:
                // Opens the connection list to choose a printer.
                startActivity(LMSDKConListActivity.class);
                break;
            case R.id.tv_print_start:
                print();
                break;
            case R.id.login_back_ll:
                // The back button leaves the screen only while no job is running.
                if (isFinished) {
                    finish();
                } else {
                    WidgetUtil.showToast(R.string.print_no_finish, this);
                }
                break;
        }
    }

    //打印
    private void print() {
        //没有链接打印机，必须先连接
        if (mService != null) {
            // If the bound service reports no open printer, the user is asked to connect and the
            // method stops; choosing connect opens the connection list with from_service set. With
            // no service, or when the query throws, the status check still runs.
            try {
                if (!mService.isPrinterOpened()) {
                    WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            Intent intent = new Intent(PrintActivity.this, LMSDKConListActivity.class);
                            intent.putExtra("from_service", true);
                            startActivity(intent);
                        }

                        @Override
                        public void cancelClickListener() {

                        }
                    }, getString(R.string.bt_option_content), getString(R.string.bt_option_conn), getString(R.string.bt_option_cancel), true);
                    return;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // The check is asynchronous, and its result reaches these callbacks from
        // onBlueToothReceive through checkPrinterCallback.
        checkPrinter(new PrinterQueryCallback() {

            @Override
            public void labelError() {
                // The error dialogs have an empty confirm action, so the job simply does not
                // start.
                WidgetUtil.showDialog(PrintActivity.this, () -> {

                }, getString(R.string.bluetooth_error_label));
            }

            @Override
            public void paperLeak() {
                WidgetUtil.showDialog(PrintActivity.this, () -> {

                }, getString(R.string.bluetooth_error_paper));
            }

            @Override
            public void canPrint() {
                boolean pause;
                try {
                    // A paused service marks the event as a restart. If the query throws, the job
                    // is treated as not paused.
                    pause = mService != null && mService.isPause();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    pause = false;
                }
                PrintEevent printEevent = new PrintEevent();

                // A field that does not parse keeps the last known copy count.
                backupPrintNum = parseIntOr(mPrintNumEdt, backupPrintNum);
                // The copy count travels on the templet itself. mPrintNum is then reset to 1, so
                // createTempletiews builds one view per page and not one per copy; a serial
                // templet instead gets a view per copy, so its number advances per copy.
                mTemplet.setPrintNum(mTemplet.getIsSerial() ? 1 : backupPrintNum);
                // For example, 3 copies of a non-serial templet give printNum 3 and mPrintNum 1.
                // For a serial templet they give printNum 1 and mPrintNum 3, which yields three
                // numbered views.
                mPrintNum = mTemplet.getIsSerial() ? backupPrintNum : 1;
                // The page range is read from its fields as well.
                minPage = parseIntOr(mPrintBeginPageEt, minPage);
                maxPage = parseIntOr(mPrintEndPaegEt, maxPage);

                // Rebuilt so the views use the new count and page range. If nothing is built, the
                // previous list is the one sent.
                createTempletiews();
                printEevent.templetViews = templetViewsList;
                if (pause) {
                    printEevent.isRestart = true;
                }

                // EN13 jobs are flagged for direct picture printing, and every other job is not.
                if (fromEN13) {
                    printEevent.templet_pic_direct_print = true;
                } else {
                    printEevent.templet_pic_direct_print = false;
                }
                EventBus.getDefault().post(printEevent);
                // The start button stays disabled until a PRINT_FINISH BTEvent enables it again.
                mPrintStartTv.setEnabled(false);
                isFinished = false;
            }

            @Override
            public void labelCorrect() {

            }
        });

    }

    /**
     * Outcomes of a printer status query. checkPrinter wraps a caller's instance so that each
     * outcome also closes the waiting dialog and clears checkPrinterCallback.
     */
    interface PrinterQueryCallback {


        void labelError();

        void labelCorrect();

        void paperLeak();

        void canPrint();
    }

    /***
     * 检查打印机连接状态
     */
    private void checkPrinter(PrinterQueryCallback callback) {

        // The waiting dialog stays up until one of the wrapped callback methods dismisses it.
        WidgetUtil.showDialog(this, () -> {

        }, "正在检查打印机状态");

        // Stored in a field rather than called directly, because the answer arrives later as a
        // PrintEvent.Received. Each method clears the field after forwarding, so later status
        // events do not trigger it again.
        checkPrinterCallback = new PrinterQueryCallback() {
            @Override
            public void labelError() {
                WidgetUtil.dismissDialog();
                callback.labelError();
                checkPrinterCallback = null;
            }

            @Override
            public void labelCorrect() {
                WidgetUtil.dismissDialog();
                callback.labelCorrect();
                checkPrinterCallback = null;
            }

            @Override
            public void paperLeak() {
                WidgetUtil.dismissDialog();
                callback.paperLeak();
                checkPrinterCallback = null;
            }

            @Override
            public void canPrint() {
                WidgetUtil.dismissDialog();
                callback.canPrint();
                checkPrinterCallback = null;
            }
        };
        // Sends the status query. The reply is handled when a PrintEvent.Received reaches
        // onBlueToothReceive.
        LMPrinter.getInstance().printerManager.checkPrinter();
    }

    private List<TempletView> getTempletViewsList() {
        List<TempletView> templetViewsPrintList = new CopyOnWriteArrayList<>();

        if (templetViewsList != null && (tempMin >= minPage && tempMax <= maxPage)) {
            for (int i = tempMin; i <= tempMax; i++) {
                templetViewsPrintList.add(templetViewsList.get(i - 1));
            }
        }
        return templetViewsPrintList;


    }


    /**
     * Builds one TempletView per printed label in a new list. A one-page non-serial templet gets
     * mPrintNum views; a serial templet gets mPrintNum numbered views; a multi-page templet gets
     * mPrintNum views per page, over minPage..maxPage in page-range mode and over 1..total
     * otherwise.
     */
    private void createTempletiews() {

        // With a count of zero nothing is built, and the old list and bounds are kept.
        if (mPrintNum == 0) {
            return;
        }

        Log.d(SuperActivity.class.getSimpleName(), "templetList.size() : " + templetList.size());

        List<TempletView> templetViews = new CopyOnWriteArrayList<>();
        if (templetList != null && templetList.size() > 0) {
            if (isAABB) {
                for (Templet templet : templetList) {
                    if (templet.getTotal() == 1 && !templet.getIsSerial()) {

                        for (int j = 0; j < mPrintNum; j++) {
                            TempletView tv = new TempletView(this);
                            tv.setTemplet(templet);
                            tv.setPrint(true);
                            templetViews.add(tv);
                        }

                    } else if (templet.getIsSerial()) {
                        // The first view holds the full templet. Each later view is a preview that
                        // shares the first view's items and has its index set to the copy number,
                        // so 3 copies give indexes 2 and 3 after the first.
                        TempletView tv = new TempletView(this);
                        for (int i = 1; i <= mPrintNum; i++) {
                            if (i == 1) {
                                tv.setTemplet(templet);
                                tv.setPrint(true);
                                templetViews.add(tv);
                            } else {

                                TempletView tv1 = new TempletView(this);
                                tv1.setTemppletForPreview(templet);

                                tv.setPrint(true);
                                tv1.setItemList(tv.getItems());
                                tv1.setCurrentIndex(i);
                                templetViews.add(tv1);
                            }

                        }

                    } else if (templet.getTotal() > 1) {

                        TempletView tv = new TempletView(this);
                        // Page-range mode: for example, minPage 2, maxPage 4 and 2 copies give 6
                        // entries. The two entries for page 2 are the same view object, and pages
                        // 3 and 4 get two new views each.
                        if (isMulti) {
                            int i = minPage;
                            int max = maxPage;
                            while (i <= max) {

                                if (i == minPage) {
                                    for (int j = 0; j < mPrintNum; j++) {
                                        tv.setTemplet(templet);
                                        tv.setPrint(true);
                                        tv.setCurrentIndex(i);
                                        templetViews.add(tv);
                                    }
                                } else {
                                    for (int j = 0; j < mPrintNum; j++) {

                                        TempletView tv1 = new TempletView(this);
                                        tv1.setTemppletForPreview(templet);

                                        tv.setPrint(true);
                                        tv1.setItemList(tv.getItems());
                                        tv1.setCurrentIndex(i);
                                        templetViews.add(tv1);
                                    }

                                }
                                i++;

                            }

                        } else {
                            // Outside page-range mode every page from 1 to total is built, and
                            // page 1 uses tv itself.
                            for (int i = 1; i <= templet.getTotal(); i++) {
                                if (i == 1) {
                                    for (int j = 0; j < mPrintNum; j++) {
                                        tv.setTemplet(templet);
                                        tv.setPrint(true);
                                        templetViews.add(tv);
                                    }

                                } else {

                                    for (int j = 0; j < mPrintNum; j++) {

                                        TempletView tv1 = new TempletView(this);
                                        tv1.setTemppletForPreview(templet);

                                        tv.setPrint(true);
                                        tv1.setItemList(tv.getItems());
                                        tv1.setCurrentIndex(i);
                                        templetViews.add(tv1);
                                    }

                                }

                            }

                        }


                    }
                }
            } else {
                // Interleaved order: the outer loop repeats the non-serial templets once per copy,
                // so templets A and B with 2 copies give A B A B.
                for (int j = 0; j < mPrintNum; j++) {
                    for (Templet templet : templetList) {
                        if (templet.getTotal() == 1 && !templet.getIsSerial()) {
                            TempletView tv = new TempletView(this);
                            tv.setTemplet(templet);
                            tv.setPrint(true);
                            templetViews.add(tv);

                        } else if (templet.getTotal() > 1) {
                            if (isMulti) {


                                TempletView tv = new TempletView(this);
                                int i = minPage;
                                int max = maxPage;
                                while (i <= max) {

                                    if (i == minPage) {
                                        tv.setTemplet(templet);
                                        tv.setPrint(true);
                                        tv.setCurrentIndex(i);
                                        templetViews.add(tv);
                                    } else {
                                        TempletView tv1 = new TempletView(this);
                                        tv1.setTemppletForPreview(templet);

                                        tv.setPrint(true);
                                        tv1.setItemList(tv.getItems());
                                        tv1.setCurrentIndex(i);
                                        templetViews.add(tv1);
                                    }
                                    i++;

                                }

                            } else {
                                TempletView tv = new TempletView(this);
                                for (int i = 1; i <= templet.getTotal(); i++) {
                                    if (i == 1) {
                                        tv.setTemplet(templet);
                                        tv.setPrint(true);
                                        templetViews.add(tv);
                                    } else {

                                        TempletView tv1 = new TempletView(this);
                                        tv1.setTemppletForPreview(templet);

                                        tv.setPrint(true);
                                        tv1.setItemList(tv.getItems());
                                        tv1.setCurrentIndex(i);
                                        templetViews.add(tv1);
                                    }

                                }
                            }
                        }
                    }
                }

                // serial templates
                for (Templet templet : templetList) {
                    // Serial templets are appended after all the others, each with mPrintNum
                    // numbered views built the same way as in the grouped branch.
                    if (templet.getIsSerial()) {
                        TempletView tv = new TempletView(this);
                        for (int i = 1; i <= mPrintNum; i++) {
                            if (i == 1) {
                                tv.setTemplet(templet);
                                tv.setPrint(true);
                                templetViews.add(tv);
                            } else {

                                TempletView tv1 = new TempletView(this);
                                tv1.setTemppletForPreview(templet);

                                tv.setPrint(true);
                                tv1.setItemList(tv.getItems());
                                tv1.setCurrentIndex(i);
                                templetViews.add(tv1);
                            }

                        }

                    }

                }

            }

        }
        TLog.e(SuperActivity.class.getSimpleName(), "templetViews = " + templetViews.size());
        // A build with no views keeps the previous list. Otherwise tempMin..tempMax spans the new
        // views; for example, 6 views give 1..6.
        if (templetViews.size() > 0) {
            templetViewsList.clear();
            templetViewsList.addAll(templetViews);
            tempMax = templetViews.size();
            tempMin = 1;
        }
    }


    /**
     * Runs when the service connects. With Bluetooth on, it reopens the saved printer if the
     * stored device string splits at commas into exactly a name and a MAC address and no printer
     * is open yet. With Bluetooth off, it only shows a toast.
     */
    @Override
    public void serviceConn() {
        super.serviceConn();
        String bleDeviceMessage = PreferenceUtil.getDeviceMac(this);
        if (mBluetoothAdapter.isEnabled()) {
            if (bleDeviceMessage != null) {
                String[] bleDeviceMsgArray = bleDeviceMessage.split(",");
                // A stored value with no comma or with two commas splits into 1 or 3 parts and is
                // ignored.
                if (bleDeviceMsgArray != null && bleDeviceMsgArray.length == 2) {
                    if (mService != null) {
                        String name = bleDeviceMsgArray[0];
                        String macaddress = bleDeviceMsgArray[1];
                        try {
                            if (!mService.isPrinterOpened()) {
                                mService.openPrinterByAddress(macaddress);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } else {
            Toast.makeText(this, R.string.bt_close_str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the main thread for each BTEvent. PRINT_START shows the progress dialog,
     * PRINT_SUCCESS records the printed templet and checks for the last label, PRINT_FAILED closes
     * the dialog, and PRINT_FINISH enables the start button again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrintStateChanged(BTEvent event) {
        if (event.state == BTEvent.PRINT_START) {
            showProgressDialog();
            int current = event.currenIndex;
            mProgressText.setText(getString(R.string.print_run));
        } else if (event.state == BTEvent.PRINT_SUCCESS) {
            Templet printTemplet = event.templet;
            if (printTemplet != null) {
                TLog.e(SuperActivity.class.getSimpleName(), "PrintActivity:templetId11 = " + printTemplet.getId() + "  " + printTemplet.getSaveType());
                // Save type 1 updates the existing row: it marks the templet printed, adds one to
                // its print count and stamps the current time.
                if (printTemplet.getSaveType() == 1) {
                    if (printTemplet != null && printTemplet.getId() != null) {
// 打印成功就更新数据库
                        if (!printTemplet.getIsPrinted()) {
                            printTemplet.setIsPrinted(true);
                        }
                        printTemplet.setPrintNum(printTemplet.getPrintNum() + 1);
                        printTemplet.setTempletTime(TimeUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                        templetDB.updateTempletForPrint(printTemplet);
                    }
                } else {
                    TLog.e(SuperActivity.class.getSimpleName(), "PrintActivity:templetId22 = " + printTemplet.getId());
                    // Any other save type is written as a new row. The id is cleared, the event's
                    // items are copied with copyOne, the picture is copied to the cache path, the
                    // save type becomes 1 and insertTemplet stores it.
                    if (printTemplet != null && printTemplet.getId() != null) {
// 打印成功就更新数据库
                        if (!printTemplet.getIsPrinted()) {
                            printTemplet.setIsPrinted(true);
                        }
                        List<Item> itemLists = event.itemLists;
                        List<Item> copyItems = new ArrayList<>();
                        for (Item item : itemLists) {
                            copyItems.add(item.copyOne());
                        }

                        printTemplet.setId(null);

                        String path = FileUtil.getCachePath();
                        copyFileUsingFileStreams(new File(printTemplet.getPicPath()), new File(path));
                        Log.d(SuperActivity.class.getSimpleName(), "path:" + path + " get pic path:" + printTemplet.getPicPath());
                        // Keeps the old picture path when nothing exists at the cache path after
                        // the copy.
                        printTemplet.setPicPath(!new File(path).exists() ? printTemplet.getPicPath() : path);
                        printTemplet.setSaveType(1);
                        printTemplet.setTempletTime(TimeUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                        templetDB.insertTemplet(printTemplet, copyItems);
                    }
                }


            }
            // The job is complete when the event index reaches the view count; for example, 6
            // views finish at currenIndex 6. The cancel button is relabeled and isFinished lets
            // the back button leave.
            if (event.currenIndex == tempMax - tempMin + 1) {

                mProgressCancelBtn.setText(R.string.yes);
                mProgressText.setText(getString(R.string.print_complete));
                isFinished = true;

            }
        } else if (event.state == BTEvent.PRINT_FAILED) {

            WidgetUtil.showToast(getString(R.string.print_error), this);
            isFinished = true;
            mProgressDialog.dismiss();
        } else if (event.state == BTEvent.PRINT_FINISH) {
            mPrintStartTv.setEnabled(true);

        }
    }

    private String createImageFileName(Templet templet) {
        return "/" + (int) templet.labelWidth + "-" + (int) templet.labelHeight + "-" + System.currentTimeMillis() + ".png";
    }

    /**
     * Parses the trimmed field text and returns def for empty or nonnumeric text; for example, " 7
     * " gives 7 and an empty field gives def.
     */
    private int parseIntOr(EditText et, int def) {
        try {
            return Integer.parseInt(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Copies source to dest in 1 KB chunks. An IOException is printed and stops the copy, and both
     * streams are closed in the finally block.
     */
    private static void copyFileUsingFileStreams(File source, File dest) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            // read returns -1 at end of file, and that ends the loop.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void clearItems(List<Item> itemLists) {
        if (itemLists != null && itemLists.size() > 0) {
            for (Item item : itemLists) {
                item.id = null;
                item.templetId = null;
                if (item.table != null) {
                    TableItem[][] tableItems = item.table.tableItems;
                    for (int i = 0; i < item.table.row; i++) {
                        for (int j = 0; j < item.table.cloum; j++) {
                            tableItems[i][j].setId(null);
                            tableItems[i][j].setTableItemId(null);
                        }
                    }
                }

                if (item.text != null) {
                    item.text.setId(null);
                }
                if (item.barcode != null) {
                    item.barcode.setId(null);
                }
                if (item.serial != null) {
                    item.serial.setId(null);
                }
                if (item.time != null) {
                    item.time.setId(null);
                }
                if (item.logo != null) {
                    item.logo.setId(null);
                }


            }
        }

    }


    /**
     * Loads each id from the database and skips ids that are not found. A multi-page templet sets
     * the range to 1..its total, and page-range mode is turned on only when it is the sole id.
     * With several multi-page ids, the last one sets the range.
     */
    private void createTemplets(long[] ids1) {
        templetList.clear();
        for (long id : ids1) {
            Templet templet = templetDB.queryTempletById(id);
            if (templet != null && templet.getTotal() > 1) {
                if (ids1.length == 1) {
                    isMulti = true;
                }

                minPage = 1;
                maxPage = templet.getTotal();

                totalPage = templet.getTotal();
            }
            if (templet != null) {
                templetList.add(templet);
            }
        }
    }

    /**
     * Shows the dialog only if it exists and is hidden, so repeated PRINT_START events do not show
     * it again.
     */
    private void showProgressDialog() {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    private AlertDialog mProgressDialog = null;

    /**
     * Builds the progress dialog from the select_dialog layout. Its negative button is hidden, and
     * its positive button starts out as the print-cancel action.
     */
    private void initProgressDialog() {

        View v = getLayoutInflater().inflate(R.layout.select_dialog, null);
        mProgressText = v.findViewById(R.id.select_dialog_content_tv);
        Button mPauseBtn = v.findViewById(R.id.select_dialog_negative_btn);
        mProgressCancelBtn = v.findViewById(R.id.select_dialog_positive_btn);
        mPauseBtn.setText(getString(R.string.print_pause));
        mProgressCancelBtn.setText(getString(R.string.print_cancel));
        mPauseBtn.setVisibility(View.GONE);
        mPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // In its cancel state the button asks the service to pause and closes the dialog. In every
        // case isFinished becomes true, so the back button can leave the screen.
        mProgressCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProgressCancelBtn.getText().equals("确定")) {


                    mProgressDialog.dismiss();

                } else {
                    if (mService != null) {
                        try {
                            mService.pause();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }


                }
                isFinished = true;
            }
        });
        mProgressDialog = new AlertDialog.Builder(this).setView(v).create();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Refreshes the device name each time the screen becomes visible, for example after returning
     * from the connection list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
            mConnectedDeviceNameTv.setText(((BTInfo) CacheDataHelper.getInstance().getBTConnectDevices().get(0)).name);
        } else {
            mConnectedDeviceNameTv.setText("");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so both @Subscribe methods receive events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        templetDB.close();
    }

    /**
     * Handles printer status replies on the main thread. A paper error or a paper leak replaces
     * any open dialog with the paper error dialog, and a paper leak or a success status is also
     * passed to a pending checkPrinterCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlueToothReceive(PrintEvent.Received event) {
        PrinterStatus status = event.getData();

        if (status instanceof PrinterStatus.PrintPaperError ||
                status instanceof PrinterStatus.PaperLeak) {
            WidgetUtil.dismissDialog();
            WidgetUtil.showDialog(this, () -> {

            }, getString(R.string.bluetooth_error_paper));
        }


        if (status instanceof PrinterStatus.PaperLeak) {

            if (checkPrinterCallback != null) {
                checkPrinterCallback.paperLeak();
            }

        }
        // Any other status leaves the pending callback in place, so the waiting dialog stays up
        // until a later event arrives.
        if (status instanceof PrinterStatus.SuccessStatus) {
            if (checkPrinterCallback != null) {
                checkPrinterCallback.canPrint();
            }
        }
    }


}
