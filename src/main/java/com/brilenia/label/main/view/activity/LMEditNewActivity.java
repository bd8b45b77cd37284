package com.brilenia.label.main.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.brilenia.label.R;
import com.brilenia.label.common.baidu.ocr.ui.camera.CameraActivity;
import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.scan.android.CaptureActivity;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.UnitUtils;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.FilesUploadResult;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.bean.PreviewBean;
import com.brilenia.label.main.bean.UploadTempletBean;
import com.brilenia.label.main.bean.UploadTempletResultBean;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.brilenia.label.main.view.activity.newedit.LMEditTabAdapter;
import com.brilenia.label.main.view.activity.newedit.LMEditZiTiAdapter;
import com.brilenia.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.brilenia.label.main.view.activity.newedit.LMPageIndexAdapter;
import com.brilenia.label.main.view.activity.newedit.LMQrBandVideoDiaLog;
import com.brilenia.label.main.view.activity.newedit.LmCreateBaseViewUtil;
import com.brilenia.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.brilenia.label.main.view.activity.newedit.LmDateTimeUtils;
import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.brilenia.label.main.view.activity.newedit.LmRecyclerViewOnItemClickListener;
import com.brilenia.label.main.view.activity.newedit.SelectItemDialog;
import com.brilenia.label.main.view.adapter.CodeTypeAdapter;
import com.brilenia.label.main.view.adapter.DateTimeFormatAdapter;
import com.brilenia.label.main.view.adapter.EditItemAdapter;
import com.brilenia.label.main.view.adapter.ZitiAdapter;
import com.brilenia.label.main.view.bean.FontsBean;
import com.brilenia.label.main.view.listener.LMOnSingeClickListener;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.AmountView;
import com.brilenia.label.main.view.widget.LMDeviceTypeView;
import com.brilenia.label.main.view.widget.LMMyFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gardevio.common.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.google.zxing1.FormatException;
import com.google.zxing1.oned.UPCEANReader;
import com.lanmelor.templet.LineItemView;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.ShapeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TimeItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.BarcodeUtil;
import com.lanmelor.templet.util.LMOperationInfo;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener
        , OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    private static final int LM_EDIT_VIDEO = 2888;
    private static final int REQUEST_CODE_EXCEL = 50;
    private static final int REQUEST_CODE_GENERAL_BASIC = 40;
    private static final int REQUEST_CODE_GENERAL_BASIC_1 = 41;
    private static final int REQUEST_CODE_SCAN = 10;
    private static final int REQUEST_GET_PHONENUMBER = 20;
    private static final int REQUEST_GET_YUYIN = 30;
    private static final int REQUEST_RESET = 60;
    private static final int REQUEST_TO_LOGO = 70;
    private static final String TAG = "EditActivity";
    private static final String[] dateFormats = {"yyyy年MM月dd日", "yyyy年MM月", "MM月dd日",
            "yyyy-MM-dd", "yyyy-MM", "MM-dd", "yyyy/MM/dd", "yyyy/MM", "无"};
    private static final String[] timeFormats = {"HH:mm", "HH:mm:ss", "无"};

    ArrayList<String> MMlist;
    View TwoQRCodeNRBMView;
    LinearLayout add_video_ll;
    TextView banCunSizeTv;
    private Button editLock, ban_cun_dan_duo;
    ImageView bt_dan_duo_select;
    Button bt_line_shi_xian;
    Button bt_line_xu_xian;
    Button bt_oqr_sh;
    Button bt_oqr_wu;
    Button bt_oqr_xia;
    Button bt_text_jia_cu;
    Button bt_text_ju_zhong;
    Button bt_text_qing_xie;
    Button bt_text_xia_xian;
    Button bt_text_you_dui_dq;
    Button bt_text_zuo_dq;
    Button bt_xing_zhuang_yuan;
    Button bt_xing_zhuang_zh_f_x;
    Button bt_xing_zhuang_zh_f_x1;
    Button bt_xing_zhuang_zh_f_x2;
    Button bt_zi_you_la_shen;
    EditText currEditText;
    int currTableL;
    int currTableR;
    ArrayList<String> ddlist;
    View duiQiView;
    private TextView editBiTv;
    private TextView editBiTv_BanCun;
    private ImageView editMoreSelectImv;
    private Button editSort;
    private View edit_page_yu_lan_view;
    private FrameLayout flGongNeng;
    private GridView grid_item;
    View hGLGView;
    SeekBar hangBar;
    SeekBar hgBar;
    TextView hgTv;
    ArrayList<String> hlist;
    ImageView imageView11;
    private int inputType;
    private ItemView itemView;
    View jianJuView;
    SeekBar lgBar;
    TextView lgTv;
    SeekBar lineBar;
    View lineShuXingView;
    View liuShuiHaoShuZhiView;
    private LinearLayout llEditEdit;
    private LinearLayout llMainEdit;
    private LinearLayout ll_edit_qu;
    private LMEditTabAdapter lmEditTabAdapter;
    private LmLoadZitiUitl lmLoadZitiUitl;
    private LMPageIndexAdapter lmPageIndexAdapter;
    private GestureDetector lmgestureDetector;
    private LMApplication mAPP;
    private TextView mCurrent;
    private ItemView mCurrentView;
    private LMMyFrameLayout mEditScrollView;
    private LinearLayout mEdit_lm_drawer;
    private ImageView mHomeCurDeviceIconIv;
    private TextView mHomeCurDeviceSerialNameTv;
    private TextView mHomeCurDeviceTypeTv;
    private LayoutInflater mInflater;
    private ViewPager mItemViewPager;
    private EditItemAdapter mItemsApdater;
    ViewPager mLMItemViewPager;
    private LinearLayout mMain;
    private LinearLayout mMainSub;
    private LinearLayout mMultiParent;
    private TextView mNext;
    private ImageView mPointOne;
    private ImageView mPointThree;
    private ImageView mPointTwo;
    private TextView mPrev;
    Realm mRealm;
    private LinearLayout mSub;
    private Templet mTemplet;
    private TempletDB mTempletDB;
    private TextView mTotal;
    private LinearLayout mainlmEdit;
    ArrayList<String> mmlist;
    View neiRongInputView;
    View oneQRCodeNRBMView;
    View oneQRCodeYangShiView;
    TextView oneQRTextGS;
    TextView oneQRTextNR;
    SeekBar oneQrSB;
    TextView oneQrTextSize;
    String[] onecodeTypes;
    View pictureView;
    private RecyclerView recyclerView;
    SeekBar sb_text_yang_shi;
    SeekBar sb_tou_ming;
    private ScaleGestureDetector scaleGestureDetector;
    SelectItemDialog selectItemDialog;
    private int showTextType;
    LinearLayout show_video_ll;
    private TextView size_tv;
    ArrayList<String> sslist;
    EditText tableEt;
    View tableGeShiView;
    TextView tableLineText;
    SeekBar tableLinesb;
    TempletView templetView;
    View textStyleView;
    View textYangShiView;
    View timeDateView;
    View timeGNTimeView;
    TextView tvHang;
    private TextView tvPageIndex;
    TextView tvZi;
    TextView tv_date;
    TextView tv_date_ge_sh;
    TextView tv_di_zeng_zhi;
    TextView tv_edit_time;
    TextView tv_edit_time_ge_shi;
    TextView tv_hou_zhui;
    TextView tv_nr_bm;
    TextView tv_nr_bm_type;
    TextView tv_qi_shi_zhi;
    TextView tv_qian_zhui;
    TextView tv_zjj_size;
    TextView twoQRTextGS;
    TextView twoQRTextNR;
    String[] twocodeTypes;
    View videoView;
    View xingZhuangShuXingView;
    SeekBar xingZhuangbar;
    ArrayList<String> ylist;
    SeekBar ziBar;
    LMEditZiTiAdapter ziTiAdapter;
    private String oldTempViewString = "";
    private ImageButton mSubCancelBtn = null;
    private boolean isNeedSave = true;
    private float mScaleWidth = 0.0F;
    private float mScaleHeight = 0.0F;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    private boolean start_to_print_no_edit = false;
    private int SCAN_TYPE = -1;
    private boolean hasGotToken = false;
    private String currExcelPath = "";
    private String currExcelFileName = "";
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<Bitmap> nullBitS = new ArrayList<>();
    private boolean rKeyIsShow = false;
    private int currViewPageIndex = 1;
    private int tableShowTabIndex = 1;
    int zjjSize = 0;
    boolean needChandeOneQrTextSize = true;
    private List<File> mFiles = new CopyOnWriteArrayList<>();
    private List<Object> objectList = new CopyOnWriteArrayList<>();
    private float biCha = 0.0F;
    private float defMovex = 0.0F;
    ArrayList<FontBean> LMFontsBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The default Realm instance is opened before super.onCreate, so it already exists during
        // any base-class setup that runs inside super.onCreate.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
        // When this extra is true the activity acts as a silent print job: it loads the template,
        // prints after a delay and closes without user editing.
        start_to_print_no_edit = getIntent().getBooleanExtra("start_to_print_no_edit", false);
        Log.d(TAG, "start_to_print_no_edit:" + start_to_print_no_edit);

        if (start_to_print_no_edit) {//提示
            Toast.makeText(this, "正在加载数据...", Toast.LENGTH_SHORT).show();
        }

        // Fonts are loaded before the views are built, so the views can be set up with the loaded
        // fonts.
        initZiti();

        mAPP = (LMApplication) getApplication();

        initLMView();
        initPageView();

        // The selection-mode UI is synced only when the template view exists; upDuoXuanImage and
        // unSelecte both dereference templetView.
        if (templetView != null) {
            upDuoXuanImage();
            // Clearing the selection leaves no item picked when the screen first shows.
            templetView.unSelecte();
        }

        if (start_to_print_no_edit) {
            // The 1500 ms toast comes before the 2000 ms print, so the completion notice shows
            // just ahead of printing. Both delays run from the end of onCreate on the current
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LMEditNewActivity.this, "数据加载完成...", Toast.LENGTH_SHORT).show();
                }
            }, 1500);
            // print() then finish() run after a fixed 2000 ms delay rather than after a
            // load-complete signal, so loading must finish within that time. finish() follows
            // print() directly, so print() has to hand off its work before the activity closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //直接打印
                    print();
                    //调用finish方法
                    finish();
                }
            }, 2000);
        }

    }


    /**
     * 多空间的布局
     */
    private void duoKongJianViewInit() {

        // inputType 1 selects the "ban cun" layout; any other value, including a missing extra
        // (default 0), selects the "two cun" layout.
        inputType = getIntent().getIntExtra("inputType", 0);

        // The two branches are exact mirrors: each shows its own title, body and input area and
        // hides the other's. editLock and tvPageIndex are bound to that layout's own views, so
        // later code works with whichever layout is visible.
        if (inputType == 1) {
            findViewById(R.id.ban_cun_title).setVisibility(View.VISIBLE);
            findViewById(R.id.tow_cun_title).setVisibility(View.GONE);
            findViewById(R.id.ll_ban_cun).setVisibility(View.VISIBLE);
            findViewById(R.id.bottomLayoutParent_lm).setVisibility(View.GONE);
            findViewById(R.id.two_cun_in).setVisibility(View.GONE);
            findViewById(R.id.ban_cun_in).setVisibility(View.VISIBLE);
            editLock = (Button) findViewById(R.id.b_edit_lock);
            tvPageIndex = (TextView) findViewById(R.id.tv_page_index_bancun);
        } else {
            findViewById(R.id.ban_cun_title).setVisibility(View.GONE);
            findViewById(R.id.tow_cun_title).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_ban_cun).setVisibility(View.GONE);
            findViewById(R.id.bottomLayoutParent_lm).setVisibility(View.VISIBLE);
            findViewById(R.id.two_cun_in).setVisibility(View.VISIBLE);
            findViewById(R.id.ban_cun_in).setVisibility(View.GONE);
            editLock = (Button) findViewById(R.id.edit_lock);
            tvPageIndex = (TextView) findViewById(R.id.tv_page_index);
        }

        // editMoreSelectImv is looked up in both layouts, so it must exist in the inflated layout
        // whatever inputType is.
        editMoreSelectImv = (ImageView) findViewById(R.id.edit_more_select_img);
        editMoreSelectImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the template view between single and multi selection; the icon is
                // then set from the new state rather than toggled on its own, so it cannot drift
                // from templetView.
                boolean isSingle = !templetView.isSingleSelection();
                templetView.setSingleSelection(isSingle);
                if (isSingle) {
                    editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_eidt_dan_xuan_icon));
                } else {
                    editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_edit_duo_xuan_icon));
                }
                // Switching mode always returns to the main toolbar and hides the item-edit panel,
                // whichever mode is entered.
                llMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);
            }
        });

        ban_cun_dan_duo = (Button) findViewById(R.id.ban_cun_dan_duo);
        ban_cun_dan_duo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button does the same flip as editMoreSelectImv but for the ban cun layout.
                // It updates only its own drawable and text, so the other control's look is
                // refreshed only by upDuoXuanImage.
                boolean isSingle = !templetView.isSingleSelection();
                templetView.setSingleSelection(isSingle);
                if (isSingle) {
                    ban_cun_dan_duo.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.lm_edit_dan_xuan), null, null);
                    ban_cun_dan_duo.setText(getResources().getString(R.string.lm_dan));
                } else {
                    ban_cun_dan_duo.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.lm_edit_duo_xuan), null, null);
                    ban_cun_dan_duo.setText(getResources().getString(R.string.lm_duo));
                }
                llMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);
            }
        });

        editBiTv = (TextView) findViewById(R.id.edit_bi_tv);
        // The zoom labels start at 1.0 to match an unscaled view; the two layouts differ only in
        // the "x" suffix.
        editBiTv.setText("1.0");
        editBiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the zoom label resets both scale and pan in the template view, then
                // resets the label to match.
                templetView.clearScaleAndMove();
                editBiTv.setText("1.0");
            }
        });

        editBiTv_BanCun = (TextView) findViewById(R.id.b_bi_tv);
        editBiTv_BanCun.setText("1.0x");
        editBiTv_BanCun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templetView.clearScaleAndMove();
                editBiTv_BanCun.setText("1.0x");
            }
        });

    }


    /**
     * Brings both selection-mode controls (icon and ban cun button) in line with templetView's
     * current mode, whatever their last state. It needs templetView, editMoreSelectImv,
     * ban_cun_dan_duo and llMainEdit/llEditEdit already bound.
     */
    private void upDuoXuanImage() {
        boolean isSingle = templetView.isSingleSelection();
        Log.e("liu", "isSingle=" + isSingle);
        // Single mode shows the main toolbar and hides the edit panel; multi mode hands layout to
        // initDuoXuanView instead.
        if (isSingle) {

            llMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);

            editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_eidt_dan_xuan_icon));

            ban_cun_dan_duo.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.lm_edit_dan_xuan), null, null);
            ban_cun_dan_duo.setText(getResources().getString(R.string.lm_dan));
        } else {
            initDuoXuanView();

            editMoreSelectImv.setImageDrawable(getResources().getDrawable(R.drawable.lm_edit_duo_xuan_icon));

            ban_cun_dan_duo.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.lm_edit_duo_xuan), null, null);
            ban_cun_dan_duo.setText(getResources().getString(R.string.lm_duo));
        }
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_edit_new);

        mInflater = getLayoutInflater();
        this.duoKongJianViewInit();

        tvPageIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page preview is only offered when the templet has more than one page.
                if (templetView.getTotal() > 1) {
                    edit_page_yu_lan_view.setVisibility(View.VISIBLE);
                    createYulanBit();
                }
            }
        });

        mTempletDB = new TempletDB(this);

        initAccessTokenWithAkSk();

        mTemplet = (Templet) getIntent().getSerializableExtra("templet");

        findViewById(R.id.tv_half_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(LMEditNewActivity.this, "历史记录", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.tv_da_yin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                print();
            }
        });
        findViewById(R.id.tv_half_my).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LMEditNewActivity.this, LMHalfMyActivity.class));
            }
        });

        // Source order decides which templet wins: an id lookup first, then the
        // "intent_extra_lable" extra only if still null, then the EN13 cache and the share cache,
        // which override everything before them when their flags are set.
        Long templetId = getIntent().getLongExtra("templetId", -1L);
        boolean fromShare = getIntent().getBooleanExtra("from_share", false);
        boolean fromEN13 = getIntent().getBooleanExtra("from_en13", false);
        if (templetId != -1) {
            mTemplet = mTempletDB.queryTempletById(templetId);
            // Dereferences the query result, so an id that matches no stored templet fails here,
            // before the null check below.
            TLog.e("EditActivity", "templetId = === " + mTemplet.getItemList());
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

        // Every later step reads the templet, so with no templet from any source the screen closes
        // at once.
        if (mTemplet == null) {
            finish();
            return;
        }
        mPrev = (TextView) findViewById(R.id.edit_multi_prev);
        mNext = (TextView) findViewById(R.id.edit_multi_next);
        mCurrent = (TextView) findViewById(R.id.edit_multi_current);
        mTotal = (TextView) findViewById(R.id.edit_multi_total);
        mMultiParent = (LinearLayout) findViewById(R.id.edit_multi_parent);


        initGestureDetector();

        Log.e("qob", "templetView init pre");
        templetView = (TempletView) findViewById(R.id.templetView);
        templetView.setLockListener(this);
        templetView.setMultiViewChangedListener(this);

        Log.e("qob", "setTempletFromNet " + fromEN13 + " fromShare " + fromShare + " id " + mTemplet.getId());
        // Templets from the EN13 or share caches go through the network-loading path; all others
        // use the plain setter.
        if (fromEN13 || fromShare) {
            templetView.setTempletFromNet(mTemplet);
        } else {
            templetView.setTemplet(mTemplet);
        }
        templetView.setFromShare(fromShare);
        Log.e("qob", "templetView init setFromShare");

        templetView.setTempletDB(mTempletDB);

        mPointOne = (ImageView) findViewById(R.id.point_one);
        mPointTwo = (ImageView) findViewById(R.id.point_two);
        mPointThree = (ImageView) findViewById(R.id.point_three);

        mMain = (LinearLayout) findViewById(R.id.mainEdit);
        mSub = (LinearLayout) findViewById(R.id.subEdit);
        mMainSub = (LinearLayout) findViewById(R.id.mainEditSub);

        mPrev.setOnClickListener(this);
        mNext.setOnClickListener(this);

        mItemViewPager = (ViewPager) findViewById(R.id.itemViewPager);
        mItemViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPointOne.setImageResource(R.drawable.edit_point_normal);
                mPointTwo.setImageResource(R.drawable.edit_point_normal);
                mPointThree.setImageResource(R.drawable.edit_point_normal);
                // Only three indicator dots exist, matching the three button pages in the pager;
                // any other position leaves all dots unselected.
                if (position == 0) {
                    mPointOne.setImageResource(R.drawable.edit_point_selected);
                } else if (position == 1) {
                    mPointTwo.setImageResource(R.drawable.edit_point_selected);
                } else if (position == 2) {
                    mPointThree.setImageResource(R.drawable.edit_point_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ImageView backIv = (ImageView) findViewById(R.id.edit_back_btn);
        ImageView setIv = (ImageView) findViewById(R.id.edit_set_btn);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNeedSave) {
                    Log.e("liu", "oldTempViewString" + "=" + oldTempViewString);
                    Log.e("liu", "oldTempViewString" + "=" + templetView.toString());
                    // Unsaved-change check: if the current templet view string matches the
                    // snapshot taken on first resume, the screen closes without asking; otherwise
                    // the save/discard dialog is shown.
                    if (oldTempViewString.endsWith(templetView.toString())) {
                        finish();
                    } else {
                        WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                            @Override
                            public void sureClickListener() {
                                if (templetView != null) {
                                    // Saves before finishing; if the templet view is null, the
                                    // dialog's confirm does nothing and the screen stays open.
                                    templetView.save(0, true);
                                    finish();
                                }
                            }

                            @Override
                            public void cancelClickListener() {
                                finish();
                            }
                        }, getString(R.string.exit_dialog_message), getString(R.string.exit_dialog_save), getString(R.string.exit_dialog_unsave));
                    }
                } else {
                    finish();
                }
            }
        });
        setIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LMEditNewActivity.this, LMEditSetActivity.class);
                // The settings screen gets a copy built into a new templet, so changes there do
                // not touch the templet being edited until the result comes back (request code
                // 60).
                intent.putExtra("templet", convertToNewTemplet(mTemplet, new Templet()));
                startActivityForResult(intent, 60);
            }
        });

        size_tv = (TextView) findViewById(R.id.size_tv);
        // Label size is cut to whole millimetres for display, e.g. 40.5 x 30.0 shows as "40/30mm"
        // here and "40x30" below.
        size_tv.setText((int) mTemplet.getLabelWidth() + "/" + (int) mTemplet.getLabelHeight() + "mm");
        banCunSizeTv = (TextView) findViewById(R.id.ban_cun_size);
        banCunSizeTv.setText((int) mTemplet.getLabelWidth() + "x" + (int) mTemplet.getLabelHeight());

        mEditScrollView = findViewById(R.id.editScrollView);
        mEditScrollView.setGestureDetector(lmgestureDetector);
        mEditScrollView.setTempletView(templetView);
        mEditScrollView.setDoubleListener(this);
        mEditScrollView.setLmOnSingeClickListener(new LMOnSingeClickListener() {
            @Override
            public void onDanClick() {
                upDuoXuanImage();
            }

            @Override
            public void onDanSingeClick() {

                llMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);

            }
        });


        ((Button) findViewById(R.id.edit_zoomin)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_zoomout)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_singal)).setOnClickListener(this);
        editSort = (Button) findViewById(R.id.edit_sort);
        editSort.setOnClickListener(this);
        ((Button) findViewById(R.id.edit_translate)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_save)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_preview)).setOnClickListener(this);
        ((Button) findViewById(R.id.edit_print)).setOnClickListener(this);
        View mPageOne = mInflater.inflate(R.layout.edit_item_buttons_one, null);
        View mPageTwo = mInflater.inflate(R.layout.edit_item_buttons_two, null);
        View mPageThree = mInflater.inflate(R.layout.edit_item_buttons_three, null);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_text)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_logo)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_onecode)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_twocode)).setOnClickListener(this);
        ((LinearLayout) mPageOne.findViewById(R.id.edit_table)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_picture)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_frame)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_serial)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_excel)).setOnClickListener(this);
        ((LinearLayout) mPageTwo.findViewById(R.id.edit_time)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_wujiao)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_line)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_number)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_ai)).setOnClickListener(this);
        ((LinearLayout) mPageThree.findViewById(R.id.edit_scan)).setOnClickListener(this);
        List<View> items = new ArrayList<View>();
        items.add(mPageOne);
        items.add(mPageTwo);
        items.add(mPageThree);
        mItemsApdater = new EditItemAdapter(this, items);
        mItemViewPager.setAdapter(mItemsApdater);

        mScaleWidth = 500;
        mScaleHeight = 300;

        //手势缩放
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The gesture scale factor is relative to the previous event, so multiplying
                // accumulates it: starting from 500 x 300, two steps of 1.1 give 605 x 363.
                mScaleWidth *= detector.getScaleFactor();
                mScaleHeight *= detector.getScaleFactor();
                templetView.setScaleBi(detector.getScaleFactor());
                // Both zoom labels show the templet view's own accumulated scale to one decimal,
                // not the local width and height.
                editBiTv.setText(String.format("%.1f", templetView.getScaleBi()));
                editBiTv_BanCun.setText(String.format("%.1f", templetView.getScaleBi()) + "x");
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
        mEditScrollView.setScaleGestureDetector(scaleGestureDetector);


        mHomeCurDeviceTypeTv = findViewById(R.id.tv_nav_dev_type_name);
        mHomeCurDeviceSerialNameTv = findViewById(R.id.tv_nav_dev_name);
        mHomeCurDeviceIconIv = findViewById(R.id.iv_nav_devtype_icon);
        // Default device name shown when none is stored; it is replaced right after by the cached
        // device's name.
        String mHomeCurDeviceName = PreferenceUtil.getConfigString(
                "label_printer_preference"
                , "key_selectDeviceName"
                , "AP001系列");
        mHomeCurDeviceTypeTv.setText(mHomeCurDeviceName);

        showNavBarDeviceInfo();
    }

    private void showNavBarDeviceInfo() {
        // The saved device from the cache is dereferenced directly, so a saved device must exist
        // when this screen opens.
        LMDeviceTypeBean lmDeviceTypeBean = CacheDataHelper.getInstance().getSaveDevice();
        mHomeCurDeviceTypeTv.setText(lmDeviceTypeBean.getName());
        mHomeCurDeviceSerialNameTv.setText(lmDeviceTypeBean.getDeviceSeriesName());
        Glide.with(this)
                .load(lmDeviceTypeBean.getPicturePath())
                .apply(new RequestOptions())
                .into(mHomeCurDeviceIconIv);
    }

    private void initGestureDetector() {
        lmgestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                Log.e("liu", "onDown");
                // In single-selection mode the press is handled as soon as the finger goes down; a
                // hit opens the item's edit panel, a miss hides the sub panel and keyboard.
                // Returning false in multi-selection mode leaves the tap to onSingleTapUp.
                if (templetView.isSingleSelection()) {
                    if (templetView.click(e)) {
                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        // The main edit bar is only brought back when the flag is false.
                        if (!rKeyIsShow)
                            mainlmEdit.setVisibility(View.VISIBLE);
                        hideInput();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Log.e("liu", "onSingleTapUp");

                // Multi-selection taps are handled on release rather than on press, so that a drag
                // does not toggle selection.
                if (!templetView.isSingleSelection()) {
                    if (templetView.moreSelectionClick(e)) {
                        showSelectItemLayout(templetView.getSelectedView());
                    } else {
                        mSub.setVisibility(View.GONE);
                        if (!rKeyIsShow)
                            mainlmEdit.setVisibility(View.VISIBLE);
                        hideInput();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // When the scroll view is selected, the drag moves items; steps of 100 px or more
                // in one event are dropped as jumps. Otherwise the drag pans the view.
                if (mEditScrollView.isSelected()) {
                    if (distanceY < 100 && distanceY > -100) {
                        templetView.scroll(e1, e2, distanceX, distanceY);
                        templetView.setNeedShowRele(true);
                    }
                } else {
                    templetView.setMXY(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        lmgestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on an item in single-selection mode opens its sub editor; with
                // nothing selected yet it only selects. Any other case falls back to a normal
                // click.
                if (templetView.isSingleSelection()) {
                    if (templetView.canClick(e, 0)) {
                        ItemView selectedView = templetView.getSelectedView();
                        if (selectedView == null) {
                            templetView.click(e);
                        } else {
                            showSubView(selectedView);
                        }
                        return true;
                    }
                }
                return templetView.click(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rl_nav_left).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The templet database may be null if the screen finished early.
        if (mTempletDB != null)
            mTempletDB.close();

        // The Realm field is closed here unconditionally, so it must be assigned before this
        // screen is destroyed.
        mRealm.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume: once the snapshot string is filled, later resumes (e.g.
        // returning from the settings screen) keep the original snapshot so the exit check still
        // compares against the state at entry.
        if (!TextUtils.isEmpty(oldTempViewString)) {
            return;
        }

        // The 150 ms delay lets the templet view lay out and draw its items before its string form
        // is captured; taking the snapshot too early would record an incomplete state and make
        // every exit look like a change.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        oldTempViewString = templetView.toString();
                        initDefScanBI();
                        mHandler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        templetView.invalidate();
                                    }
                                }
                                , 20);
                    }
                }
                , 150);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The first chain handles the toolbar of the selection editor; the switch below handles
        // the add panel. Both always run, except for the device switch, which returns early.
        if (i == R.id.edit_onecode) {
            templetView.addItem(1);
        } else if (i == R.id.edit_frame) {
            showFrameSubView();
        } else if (i == R.id.edit_delete) {
            templetView.deleteItem();
            // After deleting, an empty template goes back to the main add panel; otherwise the
            // panel of the item that is now selected is shown.
            if (templetView.getItems() == null || templetView.getItems().size() == 0) {
                llMainEdit.setVisibility(View.VISIBLE);
                llEditEdit.setVisibility(View.GONE);
            } else {
                showSelectItemLayout(templetView.getSelectedView());
            }
            hideSubView();
        } else if (i == R.id.edit_zoomin) {
            templetView.zoomIn();
        } else if (i == R.id.edit_zoomout) {
            templetView.zoomOut();
        } else if (i == R.id.edit_rotate) {
            templetView.rotate();
        } else if (i == R.id.edit_singal) {
            //单选
            boolean isSing = templetView.isSingleSelection();
            templetView.setSingleSelection(!isSing);
            Button singal = findViewById(R.id.edit_singal);
            if (!isSing) {
            	singal.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.edit_handle_singal_normal), null, null);
            	singal.setText(R.string.edit_singal);
            } else {
                hideSubView();
            	singal.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.edit_handle_multi_normal), null, null);
            	singal.setText(R.string.edit_multi);
            }
        } else if (i == R.id.edit_revoke) {
            // Undo and redo can remove or replace the selected item, so the view goes back to the
            // main panel instead of keeping a stale editor.
            templetView.newRevoke();
            llMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
        } else if (i == R.id.edit_recove) {
            templetView.newRecove();
            llMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
        } else if (i == R.id.edit_copy) {
            templetView.copy();
        } else if (i == R.id.edit_sort) {
            openSortPop(editSort);
        } else if (i == R.id.edit_translate) {
            openTranslatePop();
        } else if (i == R.id.edit_lock) {
            templetView.lock();
        } else if (i == R.id.edit_save) {
            showSaveDialog();
        } else if (i == R.id.edit_preview) {
            preview();
        } else if (i == R.id.edit_excel) {
            forwordToMyFileActivity(-1, 100, false);
        } else if (i == R.id.edit_ai) {
            showAIPop();
        } else if (i == R.id.edit_number) {
            choosePhoneNumber();
        } else if (i == R.id.edit_print) {
            print();
        } else if (i == R.id.edit_multi_prev) {
            multiPrev();
        } else if (i == R.id.edit_multi_next) {
            multiNext();
        }

        if (i == R.id.rl_nav_left) {//切换设备
            View container = findViewById(R.id.container);
            LMDeviceTypeView lmDeviceTypeView = new LMDeviceTypeView(LMEditNewActivity.this, (pos, deviceBean) -> {
                Log.e("qob", "LMDeviceTypeView " + pos);
                setBackgroundAlpha(1f);
                // -1 means the popup was closed without a choice; the dimmed background is
                // restored in either case.
                if (pos != -1) {
                    PreferenceUtil.saveSaveDeviceIndex(pos);
                    showNavBarDeviceInfo();
                    // This editor only serves half devices; choosing any other kind restarts at
                    // LMMainActivity and closes this screen.
                    if (!CacheDataHelper.getInstance().getSaveDevice().isHalfDevice()) {
                        startActivity(new Intent(LMEditNewActivity.this, LMMainActivity.class));
                        finish();
                    }
                }
            });
            setBackgroundAlpha(0.5f);
            lmDeviceTypeView.showDeviceTypePopupWindow(container);
            // The device switch is not one of the switch cases below, so returning here skips that
            // dispatch.
            return;
        }

        switch (v.getId()) {
            case R.id.ll_main_edit_text:
                templetView.addItem(0);
                // addItem selects the new item, so it becomes mCurrentView before its editor panel
                // is built.
                mCurrentView = templetView.getSelectedView();
                initEditTextUi();
                break;
            case R.id.ll_main_edit_zhi_neng://智能
                showAIPop();
                break;
            case R.id.ll_main_edit_line:
                templetView.addItem(6);
                mCurrentView = templetView.getSelectedView();
                initLine();
                break;
            case R.id.ll_main_edit_picture:
                showPicPop();
                break;
            case R.id.ll_main_edit_table:
                templetView.addItem(4);
                mCurrentView = templetView.getSelectedView();
                initTableUi();
                break;
            case R.id.ll_main_edit_qr_one:
                templetView.addItem(1);
                mCurrentView = templetView.getSelectedView();
                initOneQRCode();
                break;
            case R.id.ll_main_edit_qr_two:
                templetView.addItem(2);
                mCurrentView = templetView.getSelectedView();
                initTweQRCode();
                break;
            case R.id.ll_main_edit_xing_zhuang:
                templetView.addItem(5);
                mCurrentView = templetView.getSelectedView();
                initXingZhuang();
                break;
            case R.id.ll_main_edit_time:
                templetView.addItem(8);
                mCurrentView = templetView.getSelectedView();
                initTimeView();
                break;
            case R.id.ll_main_edit_liu_shui_hao:
                templetView.addItem(9);
                mCurrentView = templetView.getSelectedView();
                initLiuShuiHaoUi();
                break;

            case R.id.ll_main_edit_su_cai://素材
                forwardToLogoActivity();
                break;
            case R.id.ll_main_edit_excel_input://导入
                forwordToMyFileActivity(-1, 100, false);
                break;
            case R.id.ll_main_edit_void://语音输入
                // Voice input needs a login token; without one a login prompt is shown instead.
                if(CacheDataHelper.getInstance().getToken()!=null){
                    showCameraVideo(2888);
                }else{
                    showDontLoginDialog();
                }
                break;
            case R.id.ll_main_edit_sao_miao://扫描
                showScanSubView();
                break;
        }
    }

    private void preview() {
        Templet templet = templetView.getTemplet();
        List<ItemView> items = templetView.getItems();
        // The preview screen reads the template and items from the shared cache, so the bean has
        // to be set before the activity starts.
        PreviewBean previewBean = new PreviewBean(templet, items);
        CacheDataHelper.getInstance().setPreviewBean(previewBean);
        startActivity(new Intent(LMEditNewActivity.this, EditPreviewActivity.class));
    }

    private void hideSubView() {
        mSub.removeAllViews();
    }

    /**
     * Builds the three-tab text editor (keyboard, font, import). Each tab listener highlights its
     * own button, shows only its own layout, and opens or hides the keyboard of the shared input
     * field.
     */
    private void initTextSubView(View v, final ItemView itemView) {

        final Button jianpan = (Button) v.findViewById(R.id.edit_jianpan);
        final Button ziti = (Button) v.findViewById(R.id.edit_ziti);
        final Button daoru = (Button) v.findViewById(R.id.edit_daoru);

        initCancelBtn(v);

        final View layoutJianpan = v.findViewById(R.id.id_text_sub_jianpan);
        final View layoutZiti = v.findViewById(R.id.id_text_sub_ziti);
        final View layoutDaoru = v.findViewById(R.id.id_text_sub_daoru);

        initJianpanView(layoutJianpan,itemView);
        initZitiView(layoutZiti,itemView, v);
        initDaoruView(layoutDaoru,itemView);
        jianpan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	jianpan.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
            	ziti.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
            	daoru.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
            	jianpan.setTextColor(getResources().getColor(R.color.common_yellow_press));
            	ziti.setTextColor(Color.BLACK);
            	daoru.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.VISIBLE);
                layoutZiti.setVisibility(View.GONE);
                layoutDaoru.setVisibility(View.GONE);
                // The keyboard input lives in layoutJianpan even when another tab is shown, so
                // every tab looks it up there.
                EditText editText = (EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input);
                showInputMethod(editText);
            }
        });
        ziti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	jianpan.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
            	ziti.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
            	daoru.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
            	ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
            	jianpan.setTextColor(Color.BLACK);
            	daoru.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.GONE);
                layoutZiti.setVisibility(View.VISIBLE);
                layoutDaoru.setVisibility(View.GONE);
                EditText editText = (EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input);
                hideInput(editText);
            }
        });
        daoru.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	jianpan.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
            	ziti.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
            	daoru.setCompoundDrawablesWithIntrinsicBounds(
            			getResources().getDrawable(R.drawable.edit_text_daoru_selected), null, null, null);
            	daoru.setTextColor(getResources().getColor(R.color.common_yellow_press));
            	ziti.setTextColor(Color.BLACK);
            	jianpan.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.GONE);
                layoutZiti.setVisibility(View.GONE);
                layoutDaoru.setVisibility(View.VISIBLE);
                EditText editText = (EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input);
                hideInput(editText);
            }
        });
    }

    private void initCancelBtn(View parent){
        ImageButton cancel = (ImageButton) parent.findViewById(R.id.edit_sub_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSub.removeAllViews();
                // Cancel also hides the container, while hideSubView only clears its children and
                // leaves it visible.
                mSub.setVisibility(View.GONE);

            }
        });
    }


    private void initJianpanView(View v, final ItemView itemView) {
        final EditText editText = (EditText) v.findViewById(R.id.edit_jianpan_input);

        if (itemView != null && itemView.mItem.content != null) {
            final String str = itemView.mItem.content;

            // The default placeholder text is shown as a hint rather than set as content, so the
            // user starts from an empty field.
            if (str.equals(getString(R.string.defalt_textview_content))) {
                editText.setHint(R.string.defalt_textview_content);
            } else {
                String content = itemView.mItem.content;
                // Stored multi-line text uses "--" as line separator and "null" for empty lines
                if (content != null && (content.contains("null") || content.contains("--")) && itemView.mItem.type == 0) {
                    content = content.replace("null", "");
                    content = content.replace("--", "\n");
                }
                editText.setText(content);
            }
        }
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text items (type 0) follow every keystroke; barcode and other items are
                // written back only when the OK button is pressed, after validation.
                if (itemView.mItem.type == 0) {
                    String content = s.toString();
                    content = getLineContent(editText);
                    if (content != null) {
                        // When the item has a data list (filled by import), the edit goes into the
                        // current data index rather than the fixed content.
                        if (itemView.mItem.datas != null) {
                            itemView.setIndexData(content);
                        } else {
                            itemView.mItem.content = content;
                        }
                        templetView.updateItemView();
                    }
                }
            }


        });
        // Barcode items (type 1) take a single-line text input type.
        if (itemView.mItem.type == 1) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        ImageButton ok = (ImageButton) v.findViewById(R.id.edit_jianpan_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (itemView.mItem.type == 0) {
                    content = getLineContent(editText);
                }
                // Writes to whatever item is selected at the moment of the press, which may differ
                // from the itemView this panel was built for.
                ItemView currentView = templetView.getSelectedView();
                if (currentView instanceof TableItemView) {
                    // Tables only take non-empty text, and addText is applied to the table rather
                    // than replacing its content.
                    if (content != null && !"".equals(content)) {
                        ((TableItemView) currentView).addText(content);
                        templetView.updateItemView();
                    }
                } else {

                    if (currentView.mItem.type == 1) {
                        // Barcode type 4 needs exactly 8 digits with a valid UPC/EAN check digit;
                        // on failure a toast is shown and nothing is saved.
                        if (currentView.mItem.barcode.codeType == 4) {
                            try {
                                if (TextUtils.isEmpty(content) || content.length() != 8 || !UPCEANReader.checkStandardUPCEANChecksum(content)) {
                                    WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
                                    return;
                                }
                            } catch (FormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Barcode type 5 needs exactly 13 digits with a valid UPC/EAN check digit,
                        // with the same handling as type 4.
                        if (currentView.mItem.barcode.codeType == 5) {
                            try {
                                if (TextUtils.isEmpty(content) || content.length() != 13 || !UPCEANReader.checkStandardUPCEANChecksum(content)) {
                                    WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
                                    return;
                                }
                            } catch (FormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (content != null) {
                        if (currentView.mItem.datas != null) {
                            currentView.setIndexData(content);
                        } else {
                            currentView.mItem.content = content;
                        }
                        templetView.updateItemView();
                    }
                }
            }

        });
        showInputMethod(editText);
    }

    /**
     * Stores the field's text in the template's multi-line form by turning each newline into "--",
     * e.g. "ab\ncd" becomes "ab--cd". The loop builds a per-line string in temp but its result is
     * never returned; only the replace at the end reaches the caller.
     */
    public String getLineContent(EditText editText) {
        Layout layout = editText.getLayout();
        String content = editText.getText().toString();
        int start = 0;
        int end = 0;
        String temp = "";
        // getLayout() can be null before the field is laid out; this loop calls layout.getLineEnd
        // on it, so calling this before the first layout pass throws.
        for (int i = 0; i < editText.getLineCount(); i++) {
            end = layout.getLineEnd(i);
            String line = content.substring(start, end);
            if ("".equals(line) || line == null || "\n".equals(line)) {
                line = "null";
            }
            if (i == (editText.getLineCount() - 1)) {
                temp += line;
            } else {
                temp += line + "--";
            }
            start = end;
        }
        // Only this replace decides the return value, so an empty line stays empty between
        // separators ("a\n\nb" gives "a----b") rather than turning into "null".
        content = content.replace("\n", "--");
        return content;
    }

    /**
     * Wires the text panel for one item: font picker, size, alignment, spacing, bold, italic,
     * underline and line height. Each control writes straight into the item's text fields and then
     * asks the template view to redraw.
     */
    private void initZitiView(final View view, final ItemView itemView, final View parent) {
        final Button zitiType = (Button) view.findViewById(R.id.edit_ziti_type);
        zitiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font picker is looked up in the parent view rather than the panel view, so
                // the parent must contain the child picker layout.
                final View zitiChild = parent.findViewById(R.id.ziti_child_view);
                if (zitiChild.getVisibility() == View.GONE) {
                    zitiChild.setVisibility(View.VISIBLE);
                }
                // The picker's list and listeners are rebuilt on every tap of the font button, not
                // only the first time it is shown.
                initZitiChildView(zitiChild, itemView, zitiType);
            }
        });

        //字体大小
        final AmountView zitiSize = (AmountView) view.findViewById(R.id.edit_ziti_daxiao);
        // Size runs from 2 up to Integer.MAX_VALUE with a default of 15, so in practice there is
        // no upper bound here.
        zitiSize.setValue(itemView.mItem.text.size, 2f, Integer.MAX_VALUE, 15f);
        zitiSize.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                // The stored size is an int, so fractional amounts are truncated, for example 15.9
                // is saved as 15.
                itemView.mItem.text.size = (int) amount;
                templetView.updateItemView();
            }
        });
        //字体居中方式
        final Button juzuo = (Button) view.findViewById(R.id.edit_ziti_juzuo);
        final Button juzhong = (Button) view.findViewById(R.id.edit_ziti_juzhong);
        final Button juyou = (Button) view.findViewById(R.id.edit_ziti_juyou);

        // Alignment codes are 0 left, 1 center and 2 right; any other value leaves all three
        // buttons unhighlighted.
        if (itemView.mItem.text.sort == 0) {
            juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 1) {
            juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 2) {
            juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        juzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 0;
                templetView.updateItemView();
            }
        });
        juzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 1;
                templetView.updateItemView();
            }
        });
        juyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.sort = 2;
                templetView.updateItemView();
            }
        });
        //间距
        final AmountView jianju = (AmountView) view.findViewById(R.id.edit_ziti_jianju);
        // Spacing runs from 0.1 to 2 with a default of 0 and is stored as a float with no
        // rounding.
        jianju.setValue(itemView.mItem.text.spacing, 0.1f, 2f, 0);
        jianju.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                itemView.mItem.text.spacing = amount;
                templetView.updateItemView();
            }
        });
        //B-I-U
        final ImageButton zitiB = (ImageButton) view.findViewById(R.id.edit_ziti_b);
        final ImageButton zitiI = (ImageButton) view.findViewById(R.id.edit_ziti_i);
        final ImageButton zitiU = (ImageButton) view.findViewById(R.id.edit_ziti_u);

        // Only selected states are painted here; buttons for unset styles keep their layout
        // background.
        if (itemView.mItem.text.B) {
            zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.I) {
            zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.U) {
            zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        zitiB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each style button flips its own flag and background together, so the highlight
                // always matches the stored flag after a tap.
                if (itemView.mItem.text.B) {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.B = false;
                } else {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.B = true;
                }
                templetView.updateItemView();
            }
        });
        zitiI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.I) {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.I = false;
                } else {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.I = true;
                }
                templetView.updateItemView();
            }
        });
        zitiU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.U) {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.U = false;
                } else {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.U = true;
                }
                templetView.updateItemView();
            }
        });
        //行距
        final Button hang10 = (Button) view.findViewById(R.id.edit_ziti_hangju10);
        final Button hang15 = (Button) view.findViewById(R.id.edit_ziti_hangju15);
        final Button hang20 = (Button) view.findViewById(R.id.edit_ziti_hangju20);

        // Line height is compared with exact floats, so only 1.0, 1.5 and 2.0 highlight a button;
        // any other stored value shows none selected.
        if (itemView.mItem.text.hang == 1.0f) {
            hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 1.5f) {
            hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 2.0f) {
            hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        hang10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.0f;
                templetView.updateItemView();
            }
        });
        hang15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.5f;
                templetView.updateItemView();
            }
        });
        hang20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.hang = 2.0f;
                templetView.updateItemView();
            }
        });
    }

    /**
     * Sets up the font picker: the OK button hides it, picking a row either applies that font or
     * opens the fonts screen, and the font button is relabeled to the current font.
     */
    private void initZitiChildView(final View zitiChild, final ItemView itemView, final Button zitiType) {
        Button zitiChildBtn = (Button) zitiChild.findViewById(R.id.edit_ziti_child_ok);
        zitiChildBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding is guarded on visibility, so tapping OK on an already hidden picker does
                // nothing.
                if (zitiChild.getVisibility() == View.VISIBLE) {
                    zitiChild.setVisibility(View.GONE);
                }
            }
        });
        // The font list is rebuilt from resources and the database each time the font picker
        // opens, so fonts added on the fonts screen show up the next time the picker is opened.
        List<FontsBean> fontsBeans = getAllFontsBean(FontsBeanRealm.queryAllFontsBean(mRealm, LMApplication.getSystemL()));

        ListView zitiChildList = (ListView) zitiChild.findViewById(R.id.edit_ziti_child_list);
        zitiChildList.setAdapter(new ZitiAdapter(this, fontsBeans));
        zitiChildList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last list entry is treated as the link to the fonts screen; every earlier
                // position applies the font carried in the row view's tag. This relies on the
                // adapter rendering a final extra row beyond the real fonts, so reordering or
                // appending to the list changes which row opens the screen.
                if (position < fontsBeans.size() - 1) {
                    FontsBean fontsBean = (FontsBean) view.getTag();

                    itemView.setFontType(fontsBean.getPath());
                    templetView.updateItemView();
                    zitiType.setText(fontsBean.getName());
                } else {
                    // the last entry opens the fonts screen
                    Intent intent = new Intent(LMEditNewActivity.this, FontsActivity.class);
                    startActivity(intent);
                }
                // The picker closes after any row tap, including the one that opens the fonts
                // screen.
                if (zitiChild.getVisibility() == View.VISIBLE) {
                    zitiChild.setVisibility(View.GONE);
                }
            }
        });
        // Shows the name of the font whose path matches the item's current font; if several share
        // that path the last match wins, and if none match the button keeps its earlier text.
        for (FontsBean fontsBean : fontsBeans) {
            // Built-in entries whose name matches none of the known fonts have no path, so the
            // null check keeps them from being compared.
            if (fontsBean.getPath() != null && fontsBean.getPath().equals(itemView.mItem.text.fontType)) {
                zitiType.setText(fontsBean.getName());
            }
        }
    }

    /**
     * Returns the built-in fonts from the string array first, then any fonts stored by the user,
     * in that order; a null or empty stored list yields only the built-in fonts.
     */
    private List<FontsBean> getAllFontsBean(List<FontsBean> myFontsBeans) {
        List<FontsBean> fontsBeans = new CopyOnWriteArrayList<>();

        String[] names_chinese = getResources().getStringArray(R.array.default_fonts);
        for (String s : names_chinese) {
            FontsBean fontsBean = new FontsBean();
            fontsBean.setName(s);

            // Each built-in font is recognized by either its plain name or its Chinese name, so
            // either string in the resource array maps to the same asset path.
            if (s.equals("haibaoyuanyuan") || "海报圆圆".equals(s)) {
                fontsBean.setPath("fonts/haibaoyuanyuan.otf");
            } else if (s.equals("lishu") || "隶书".equals(s)) {
                fontsBean.setPath("fonts/lishu.ttf");
            } else if (s.equals("pingfangheiti") || "苹方黑体".equals(s)) {
                fontsBean.setPath("fonts/pingfangheiti.ttf");
            }
            // Every built-in entry is tagged as chinese whatever the display name.
            fontsBean.setLanguage("chinese");

            fontsBeans.add(fontsBean);
        }
        if (myFontsBeans != null && myFontsBeans.size() > 0) {
            for (FontsBean fontsBean : myFontsBeans) {
                fontsBeans.add(fontsBean);
            }
        }

        return fontsBeans;
    }

    /**
     * Same text panel wiring as the three-argument version, but the font button does nothing and
     * the size range is 4 to 200 with a default of 18.
     */
    private void initZitiView(View view, ItemView itemView) {
        //字体类型
        Button zitiType = (Button) view.findViewById(R.id.edit_ziti_type);
        zitiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //字体大小
        final AmountView zitiSize = (AmountView) view.findViewById(R.id.edit_ziti_daxiao);
        // Size is bounded between 4 and 200 here, unlike the unbounded range in the picker
        // version.
        zitiSize.setValue(itemView.mItem.text.size, 4, 200, 18);
        zitiSize.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                // Truncates the amount to int, as in the other size handler.
                itemView.mItem.text.size = (int) amount;
                templetView.updateItemView();
            }
        });
        //字体居中方式
        final Button juzuo = (Button) view.findViewById(R.id.edit_ziti_juzuo);
        final Button juzhong = (Button) view.findViewById(R.id.edit_ziti_juzhong);
        final Button juyou = (Button) view.findViewById(R.id.edit_ziti_juyou);

        if (itemView.mItem.text.sort == 0) {
            juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 1) {
            juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.sort == 2) {
            juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        juzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 0;
                templetView.updateItemView();
            }
        });
        juzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.sort = 1;
                templetView.updateItemView();
            }
        });
        juyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juzuo.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juzhong.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                juyou.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.sort = 2;
                templetView.updateItemView();
            }
        });
        //间距
        final AmountView jianju = (AmountView) view.findViewById(R.id.edit_ziti_jianju);
        // Same spacing range as the other panel: 0.1 to 2 with a default of 0.
        jianju.setValue(itemView.mItem.text.spacing, 0.1f, 2f, 0f);
        jianju.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(View view, float amount) {
                itemView.mItem.text.spacing = amount;
                templetView.updateItemView();
            }
        });
        //B-I-U
        final ImageButton zitiB = (ImageButton) view.findViewById(R.id.edit_ziti_b);
        final ImageButton zitiI = (ImageButton) view.findViewById(R.id.edit_ziti_i);
        final ImageButton zitiU = (ImageButton) view.findViewById(R.id.edit_ziti_u);

        if (itemView.mItem.text.B) {
            zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.I) {
            zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        if (itemView.mItem.text.U) {
            zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        zitiB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.B) {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.B = false;
                } else {
                    zitiB.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.B = true;
                }
                templetView.updateItemView();
            }
        });
        zitiI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.I) {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.I = false;
                } else {
                    zitiI.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.I = true;
                }
                templetView.updateItemView();
            }
        });
        zitiU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemView.mItem.text.U) {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    itemView.mItem.text.U = false;
                } else {
                    zitiU.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    itemView.mItem.text.U = true;
                }
                templetView.updateItemView();
            }
        });
        //行距
        final Button hang10 = (Button) view.findViewById(R.id.edit_ziti_hangju10);
        final Button hang15 = (Button) view.findViewById(R.id.edit_ziti_hangju15);
        final Button hang20 = (Button) view.findViewById(R.id.edit_ziti_hangju20);

        if (itemView.mItem.text.hang == 1.0f) {
            hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 1.5f) {
            hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.text.hang == 2.0f) {
            hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        hang10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.0f;
                templetView.updateItemView();
            }
        });
        hang15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.text.hang = 1.5f;
                templetView.updateItemView();
            }
        });
        hang20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hang10.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang15.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                hang20.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.text.hang = 2.0f;
                templetView.updateItemView();
            }
        });
    }

    /**
     * Wires the three import sources to the file screen with codes 0, 1 and 2; each passes whether
     * the currently selected view is a multi view.
     */
    private void initDaoruView(View view, final ItemView itemView) {
        TextView local = (TextView) view.findViewById(R.id.daoru_local);
        TextView pc = (TextView) view.findViewById(R.id.daoru_qq);
        TextView ewm = (TextView) view.findViewById(R.id.daoru_weixin);


        local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi view state is read from the selected view at tap time rather than from the
                // item this panel was built for.
                boolean isMultiView = templetView.getSelectedView().isMultiView();

                // The local and pc sources pass the type of the item this panel was built for.
                forwordToMyFileActivity(0, itemView.mItem.type, isMultiView);
            }
        });
        pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMultiView = templetView.getSelectedView().isMultiView();

                forwordToMyFileActivity(1, itemView.mItem.type, isMultiView);
            }
        });

        ewm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This source takes the type from the view selected at tap time, which can differ
                // from the item the panel was built for.
                ItemView selectedView = templetView.getSelectedView();
                boolean isMultiView = templetView.getSelectedView().isMultiView();

                forwordToMyFileActivity(2, selectedView.mItem.type, isMultiView);
            }
        });
    }

	/**
	 * 初始化一维码子布局
	 *
	 * @param view
	 * @param itemView
	 */
	private void initOneCodeSubView(View view, ItemView itemView) {
        // One-code editing has three tabs: keyboard, format and import. Each click handler sets
        // the icon, text colour and visibility of all three, so every handler must name all three
        // views.
        Button jianpan = (Button) view.findViewById(R.id.edit_onecode_jianpan);
        final Button ziti = (Button) view.findViewById(R.id.edit_onecode_geshi);
        final Button daoru = (Button) view.findViewById(R.id.edit_onecode_daoru);
        initCancelBtn(view);
		final View layoutJianpan = view.findViewById(R.id.sub_onecode_jianpan);
		final View layoutGeshi = view.findViewById(R.id.sub_onecode_geshi);
		final View layoutDaoru = view.findViewById(R.id.sub_onecode_daoru);
		// Every tab layout is initialised now, whether or not it is visible. Switching tabs then
		// only toggles visibility and keeps each tab's state.
		initJianpanView(layoutJianpan, itemView);
		initOneCodeGeShiView(layoutGeshi, itemView, view);
		initDaoruView(layoutDaoru, itemView);
		jianpan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
				ziti.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
				jianpan.setTextColor(getResources().getColor(R.color.common_yellow_press));
				ziti.setTextColor(Color.BLACK);
				daoru.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.VISIBLE);
				layoutGeshi.setVisibility(View.GONE);
				layoutDaoru.setVisibility(View.GONE);
			}
		});
		ziti.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				ziti.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
				ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
				jianpan.setTextColor(Color.BLACK);
				daoru.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.GONE);
				layoutGeshi.setVisibility(View.VISIBLE);
				layoutDaoru.setVisibility(View.GONE);
			}
		});
		daoru.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				ziti.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_selected), null, null, null);
				daoru.setTextColor(getResources().getColor(R.color.common_yellow_press));
				ziti.setTextColor(Color.BLACK);
				jianpan.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.GONE);
				layoutGeshi.setVisibility(View.GONE);
				layoutDaoru.setVisibility(View.VISIBLE);
			}
		});
	}



	/**
	 * 初始化一维码参数页面
	 *
	 * @param view
	 * @param itemView
	 */
	private void initOneCodeGeShiView(View view, final ItemView itemView, View rootView) {
		// 设置码制选项
		final View copyTypeView = rootView.findViewById(R.id.codetype_child_view);
		final Button button = (Button) view.findViewById(R.id.edit_onecode_type);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The code-type panel lives in rootView, not in the format layout, so it can
				// overlay the whole sub view. It is only ever shown here; the list and the OK
				// button hide it.
				if (copyTypeView.getVisibility() == View.GONE) {
					copyTypeView.setVisibility(View.VISIBLE);
				}
			}
		});
		final String[] stringArray = getResources().getStringArray(R.array.onecode_type);
		// textLocation and codeType index straight into resources and states. codeType must be a
		// valid index into onecode_type, or this throws.
		button.setText(stringArray[itemView.mItem.barcode.codeType]);
		initCodetypeChildView(itemView, copyTypeView, button, stringArray);
		// 码字上下位置
		final Button shang = (Button) view.findViewById(R.id.edit_onecode_shang);
		final Button none = (Button) view.findViewById(R.id.edit_onecode_none);
        final Button xia = (Button) view.findViewById(R.id.edit_onecode_xia);
		// textLocation uses 0 for text above, 1 for no text and 2 for below. Any other value
		// leaves all three buttons unselected.
		if (itemView.mItem.barcode.textLocation == 0) {
			shang.setBackgroundResource(R.drawable.edit_sub_btn_selected);
		} else if (itemView.mItem.barcode.textLocation == 2) {
			xia.setBackgroundResource(R.drawable.edit_sub_btn_selected);
		} else if (itemView.mItem.barcode.textLocation == 1) {
			none.setBackgroundResource(R.drawable.edit_sub_btn_selected);
		}
		shang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shang.setBackgroundResource(R.drawable.edit_sub_btn_selected);
				xia.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				none.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				// Each position button writes the model first, then asks the template to redraw.
				// The other two buttons are reset by hand because nothing groups them.
				itemView.mItem.barcode.textLocation = 0;
				templetView.updateItemView();
			}
		});
		xia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				xia.setBackgroundResource(R.drawable.edit_sub_btn_selected);
				shang.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				none.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				itemView.mItem.barcode.textLocation = 2;
				templetView.updateItemView();
			}
		});
		none.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				none.setBackgroundResource(R.drawable.edit_sub_btn_selected);
				xia.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				shang.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				itemView.mItem.barcode.textLocation = 1;
				templetView.updateItemView();
			}
		});
	}

	/**
	 * 初始化设置码制列表
	 *
	 * @param itemView
	 * @param child
	 * @param copyType
	 * @param types
	 */
	private void initCodetypeChildView(final ItemView itemView, final View child, final Button copyType,
                                       final String[] types) {

		Button ok = (Button) child.findViewById(R.id.edit_onecode_child_ok);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (child.getVisibility() == View.VISIBLE) {
					child.setVisibility(View.GONE);
				}
			}
		});
	// 选择设置码制类型后改变图形
	ListView listView = (ListView) child.findViewById(R.id.edit_onecode_child_list);
	listView.setAdapter(new CodeTypeAdapter(this, types));
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// EAN-8
			if (position == 4) {
				try {
					// EAN-8 needs exactly 8 digits, the last being the check digit. Content of any
					// other length, or with a failing checksum, keeps the current code type and
					// only shows a toast.
					if (TextUtils.isEmpty(itemView.mItem.content) || itemView.mItem.content.length() != 8
							|| !UPCEANReader.checkStandardUPCEANChecksum(itemView.mItem.content)) {
						WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
						return;
					}
				} catch (FormatException e) {
					e.printStackTrace();
				}
			}
			// EAN-13
			if (position == 5) {
				try {
					// EAN-13 needs exactly 13 digits, check digit included. A 12-digit value
					// without its check digit is refused here, not completed.
					if (TextUtils.isEmpty(itemView.mItem.content) || itemView.mItem.content.length() != 13
							|| !UPCEANReader.checkStandardUPCEANChecksum(itemView.mItem.content)) {
						WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
						return;
					}
				} catch (FormatException e) {
					e.printStackTrace();
				}
			}
			// The type is stored before updateItemView so the redraw uses the new symbology. The
			// button label and the hidden list then mirror what was accepted.
			itemView.setCodeType(position);
			templetView.updateItemView();
			copyType.setText(types[position]);
			child.setVisibility(View.GONE);
		}
	});

}

	/**
	 * 初始化二维码参数设置页面
	 *
	 * @param view
	 * @param itemView
	 */
	private void initTwoCodeSubView(View view, final ItemView itemView) {
        // Same pattern as the one-code view, with only the keyboard and import tabs, because a
        // two-dimensional code has no format page here.
        Button jianpan = (Button) view.findViewById(R.id.edit_twocode_jianpan);
        Button daoru = (Button) view.findViewById(R.id.edit_twocode_daoru);
        initCancelBtn(view);
		final View layoutJianpan = view.findViewById(R.id.sub_jianpan);
		final View layoutDaoru = view.findViewById(R.id.sub_daoru);
		initJianpanView(layoutJianpan, itemView);
		initDaoruView(layoutDaoru, itemView);
		jianpan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
				jianpan.setTextColor(getResources().getColor(R.color.common_yellow_press));
				daoru.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.VISIBLE);
				layoutDaoru.setVisibility(View.GONE);
			}
		});
		daoru.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_selected), null, null, null);
				daoru.setTextColor(getResources().getColor(R.color.common_yellow_press));
				jianpan.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.GONE);
				layoutDaoru.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 跳转到logo类型选择界面
	 */
	private void forwardToLogoActivity() {
		Intent intent = new Intent(this, LMLogoListActivity.class);
		// Request code 70 identifies the logo-list result in onActivityResult and must stay the
		// same in both places.
		startActivityForResult(intent, 70);
	}

	/**
	 * logo图形操作 - 子布局
	 */
	private void showLogoSubView() {
		// The sub container holds one panel at a time. Removing the old views first prevents
		// panels stacking when this is called again.
		mSub.removeAllViews();
		if (mSub.getVisibility() == View.GONE) {
			mSub.setVisibility(View.VISIBLE);
		}
		// Inflated with a null parent, so layout params from the root of edit_logo_sub are not
		// applied until addView.
		View view = getLayoutInflater().inflate(R.layout.edit_logo_sub, null);
		initLogoSubView(view);
		mSub.addView(view);
	}

	/**
	 * logo图形操作 - 子布局内容初始化
	 *
	 * @param view
	 */
	private void initLogoSubView(View view) {
        // Logo categories use the same three-tab pattern as the code editors: household,
        // commercial symbols and office. Each handler restyles all three titles.
        final Button shjy = (Button) view.findViewById(R.id.title_shjy);
        final Button syfh = (Button) view.findViewById(R.id.title_syfh);
        final Button qybg = (Button) view.findViewById(R.id.title_qybg);
        final View layoutShjy = view.findViewById(R.id.item_shjy);
        final View layoutSyfh = view.findViewById(R.id.item_syfh);
        final View layoutQybg = view.findViewById(R.id.item_qybg);
        initCancelBtn(view);
		initShjyView(layoutShjy);
		initSyfhView(layoutSyfh);
		initQybgView(layoutQybg);
		shjy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shjy.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shjy_selected), null, null, null);
				syfh.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_syfh_normal), null, null, null);
				qybg.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_qybg_normal), null, null, null);
				shjy.setTextColor(getResources().getColor(R.color.common_yellow_press));
				syfh.setTextColor(Color.BLACK);
				qybg.setTextColor(Color.BLACK);
				layoutShjy.setVisibility(View.VISIBLE);
				layoutSyfh.setVisibility(View.GONE);
				layoutQybg.setVisibility(View.GONE);
			}
		});
		syfh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				syfh.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shfh_selected), null, null, null);
				shjy.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shjy_normal), null, null, null);
				qybg.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_qybg_normal), null, null, null);
				syfh.setTextColor(getResources().getColor(R.color.common_yellow_press));
				shjy.setTextColor(Color.BLACK);
				qybg.setTextColor(Color.BLACK);
				layoutSyfh.setVisibility(View.VISIBLE);
				layoutShjy.setVisibility(View.GONE);
				layoutQybg.setVisibility(View.GONE);
			}
		});
		qybg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				qybg.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_qybg_selected), null, null, null);
				syfh.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_syfh_normal), null, null, null);
				shjy.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shjy_normal), null, null, null);
				qybg.setTextColor(getResources().getColor(R.color.common_yellow_press));
				syfh.setTextColor(Color.BLACK);
				shjy.setTextColor(Color.BLACK);
				layoutQybg.setVisibility(View.VISIBLE);
				layoutSyfh.setVisibility(View.GONE);
				layoutShjy.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * logo图形操作 - 子布局 - 生活家用
	 *
	 * @param view
	 */
	private void initShjyView(View view) {
		GridView gridView = (GridView) view.findViewById(R.id.shjy_gradview);
		int[] logoIds = new int[] { R.drawable.jiayong01, R.drawable.jiayong02, R.drawable.jiayong03,
				R.drawable.jiayong04, R.drawable.jiayong05, R.drawable.jiayong06, R.drawable.jiayong07,
				R.drawable.jiayong08, R.drawable.jiayong09, R.drawable.jiayong10, R.drawable.jiayong11,
				R.drawable.jiayong12, R.drawable.jiayong13, R.drawable.jiayong14, R.drawable.jiayong15,
				R.drawable.jiayong16, R.drawable.jiayong17, R.drawable.jiayong18, R.drawable.jiayong19,
				R.drawable.jiayong20, R.drawable.jiayong21, R.drawable.jiayong22, R.drawable.jiayong23,
				R.drawable.jiayong24 };
		// names must stay in step with logoIds, since a grid position indexes both arrays. The
		// name, not the resource id, is what the template receives. For example, position 0 adds
		// "jiayong01".
		final String[] names = new String[] { "jiayong01", "jiayong02", "jiayong03", "jiayong04", "jiayong05",
				"jiayong06", "jiayong07", "jiayong08", "jiayong09", "jiayong10", "jiayong11", "jiayong12",
				"jiayong13", "jiayong14", "jiayong15", "jiayong16", "jiayong17", "jiayong18", "jiayong19",
				"jiayong20", "jiayong21", "jiayong22", "jiayong23", "jiayong24" };
		// SimpleAdapter binds the "logo" key of each map to the image view with id
		// logo_shjy_gradview_item.
		List<Map<String, Integer>> list = new ArrayList<Map<String, Integer>>();
		for (int i = 0; i < logoIds.length; i++) {
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put("logo", logoIds[i]);
			list.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.logo_shjy_gradview_item,
				new String[] { "logo" }, new int[] { R.id.logo_shjy_gradview_item });
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The second argument is always false for this category.
				templetView.addLogoItem(names[position], false);
			}
		});
	}

	/**
	 * logo图形操作 - 子布局 - 商用符号
	 *
	 * @param view
	 */
	private void initSyfhView(View view) {
		TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_shangyongfuhao);
		tabLayout.addTab(tabLayout.newTab().setText("通信电力"));
		tabLayout.addTab(tabLayout.newTab().setText("商品零售"));
        final LinearLayout txdl = (LinearLayout) view.findViewById(R.id.logo_tongxindianli);
        final LinearLayout spls = (LinearLayout) view.findViewById(R.id.logo_shangpinglingshou);
		// Tab 0 shows the communication and power group and tab 1 the retail group. Exactly one
		// layout is visible after each selection. Reselection and unselection need no action,
		// since onTabSelected already hid the other layout.
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				// Positions follow the order in which the tabs were added above.
				if (position == 0) {
					if (txdl.getVisibility() == View.GONE) {
						txdl.setVisibility(View.VISIBLE);
					}
					spls.setVisibility(View.GONE);
				} else if (position == 1) {
					if (spls.getVisibility() == View.GONE) {
						spls.setVisibility(View.VISIBLE);
					}
					txdl.setVisibility(View.GONE);
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
	}

	/**
	 * logo图形操作 - 子布局 - 企业办公
	 * 
	 * @param view
	 */
	private void initQybgView(View view) {
		// Only the tabs are added for this category. No listener or layout switching is attached.
		TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_qiyebangong);
		tabLayout.addTab(tabLayout.newTab().setText("固定资产"));
		tabLayout.addTab(tabLayout.newTab().setText("通用"));
	}

    ///////////////////////////////////////////////////////////////////////////
    // 图形属性编辑
    ///////////////////////////////////////////////////////////////////////////

    private void initShapeSubView(View view, final ItemView itemView) {
        final Button xz = view.findViewById(R.id.shape_xz);
        final Button xk = view.findViewById(R.id.shape_xk);
        final Button xx = view.findViewById(R.id.shape_xx);
        initCancelBtn(view);
        final View layoutXz = view.findViewById(R.id.shape_sub_xz);
        final View layoutXk = view.findViewById(R.id.shape_sub_xk);
        final View layoutXx = view.findViewById(R.id.shape_sub_xx);
        initLayoutXz(layoutXz, itemView);
        initLayoutXk(layoutXk, itemView);
        initLayoutXx(layoutXx, itemView);
        xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and text colour of all three tabs are reset on each click, not just the
                // one tapped. This stops an earlier selection from staying highlighted.
                xz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xz_selected), null, null, null);
                xk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xk_normal), null, null, null);
                xx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xx_normal), null, null, null);
                xz.setTextColor(getResources().getColor(R.color.common_yellow_press));
                xk.setTextColor(Color.BLACK);
                xx.setTextColor(Color.BLACK);
                layoutXz.setVisibility(View.VISIBLE);
                layoutXk.setVisibility(View.GONE);
                layoutXx.setVisibility(View.GONE);
            }
        });
        xk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xz_normal), null, null, null);
                xk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xk_selected), null, null, null);
                xx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xx_normal), null, null, null);
                xk.setTextColor(getResources().getColor(R.color.common_yellow_press));
                xz.setTextColor(Color.BLACK);
                xx.setTextColor(Color.BLACK);
                layoutXk.setVisibility(View.VISIBLE);
                layoutXz.setVisibility(View.GONE);
                layoutXx.setVisibility(View.GONE);
            }
        });
        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xz_normal), null, null, null);
                xk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xk_normal), null, null, null);
                xx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xx_selected), null, null, null);
                xx.setTextColor(getResources().getColor(R.color.common_yellow_press));
                xk.setTextColor(Color.BLACK);
                xz.setTextColor(Color.BLACK);
                layoutXx.setVisibility(View.VISIBLE);
                layoutXk.setVisibility(View.GONE);
                layoutXz.setVisibility(View.GONE);
            }
        });
    }

    private void initLayoutXz(View view, final ItemView itemView) {
        final ImageView shapeY = view.findViewById(R.id.shape_xz_y);
        final ImageView shapeTy = view.findViewById(R.id.shape_xz_ty);
        final ImageView shapeCf = view.findViewById(R.id.shape_xz_cf);
        final ImageView shapeCfy = view.findViewById(R.id.shape_xz_cfy);
        final ImageView shapeSj = view.findViewById(R.id.shape_xz_sj);
        final ImageView shapeWjx = view.findViewById(R.id.shape_xz_wjx);

        shapeY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shape codes in this group are 0 rectangle, 1 rounded rectangle, 2, 3, 5 triangle
                // and 6 five-pointed star. 7 and 8 are used by the line editor for vertical and
                // horizontal. The other views read these same codes, so changing one changes how
                // stored items draw.
                itemView.mItem.shape.shape = 2;
                templetView.updateItemView();
            }
        });

        shapeTy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemView.mItem.shape.shape = 3;
                templetView.updateItemView();
            }
        });
        shapeCf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //长方
                itemView.mItem.shape.shape = 0;
                templetView.updateItemView();
            }
        });
        shapeCfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //长方圆
                itemView.mItem.shape.shape = 1;
                templetView.updateItemView();
            }
        });
        shapeSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //三角
                itemView.mItem.shape.shape = 5;
                templetView.updateItemView();
            }
        });
        shapeWjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //五角星
                itemView.mItem.shape.shape = 6;
                templetView.updateItemView();
            }
        });

    }

    private void initLayoutXk(View view, final ItemView itemView) {
        final AmountView amountView = view.findViewById(R.id.shape_xk);
        // The stroke width is limited to 1 to 50 in steps of 1, starting from the item's current
        // value.
        amountView.setValue(itemView.mItem.shape.lineWidth, 1, 50, 1);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, float amount) {
                // The value is written straight into the model and the template is redrawn, so the
                // change shows on each step rather than on confirm.
                itemView.mItem.shape.lineWidth = amount;
                templetView.updateItemView();
            }
        });
    }

    private void initLayoutXx(View view, final ItemView itemView) {
        final Button shixian = view.findViewById(R.id.shape_xx_sx);
        final Button xuxian = view.findViewById(R.id.shape_xx_xx);
        // Only line types 0 (solid) and 1 (dashed) get a highlighted button. Any other value
        // leaves both buttons normal until the user picks one.
        if (itemView.mItem.shape.lineType == 0) {
            shixian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.shape.lineType == 1) {
            xuxian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        shixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are set on every click, so exactly one stays highlighted
                // afterwards.
                shixian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                xuxian.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.shape.lineType = 0;
                templetView.updateItemView();
            }
        });
        xuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuxian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                shixian.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.shape.lineType = 1;
                templetView.updateItemView();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 线属性编辑
    ///////////////////////////////////////////////////////////////////////////

    private void initLineSubView(View view, final ItemView itemView) {
        final Button xz = view.findViewById(R.id.line_xz);
        final Button xk = view.findViewById(R.id.line_xk);
        final Button xx = view.findViewById(R.id.line_xx);
        initCancelBtn(view);
        final View layoutXz = view.findViewById(R.id.line_sub_xz);
        final View layoutXk = view.findViewById(R.id.line_sub_xk);
        final View layoutXx = view.findViewById(R.id.line_sub_xx);
        initLineLayoutXz(layoutXz, itemView);
        initLineLayoutXk(layoutXk, itemView);
        initLineLayoutXx(layoutXx, itemView);
        xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xz_selected), null, null, null);
                xk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xk_normal), null, null, null);
                xx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xx_normal), null, null, null);
                xz.setTextColor(getResources().getColor(R.color.common_yellow_press));
                xk.setTextColor(Color.BLACK);
                xx.setTextColor(Color.BLACK);
                layoutXz.setVisibility(View.VISIBLE);
                layoutXk.setVisibility(View.GONE);
                layoutXx.setVisibility(View.GONE);
            }
        });
        xk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xz_normal), null, null, null);
                xk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xk_selected), null, null, null);
                xx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xx_normal), null, null, null);
                xk.setTextColor(getResources().getColor(R.color.common_yellow_press));
                xz.setTextColor(Color.BLACK);
                xx.setTextColor(Color.BLACK);
                layoutXk.setVisibility(View.VISIBLE);
                layoutXz.setVisibility(View.GONE);
                layoutXx.setVisibility(View.GONE);
            }
        });
        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xz_normal), null, null, null);
                xk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xk_normal), null, null, null);
                xx.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shape_xx_selected), null, null, null);
                xx.setTextColor(getResources().getColor(R.color.common_yellow_press));
                xk.setTextColor(Color.BLACK);
                xz.setTextColor(Color.BLACK);
                layoutXx.setVisibility(View.VISIBLE);
                layoutXk.setVisibility(View.GONE);
                layoutXz.setVisibility(View.GONE);
            }
        });
    }

    /**
     * These buttons set the line's direction: s sets vertical (7) and h sets horizontal (8).
     */
    private void initLineLayoutXz(View view, final ItemView itemView) {
        final ImageView sBtn = view.findViewById(R.id.line_xz_s);
        final ImageView hBtn = view.findViewById(R.id.line_xz_h);
        //竖线
        sBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Width and height are swapped only when the orientation actually changes. Without
                // this check, tapping the vertical button again would swap them back and lay the
                // line on its side while it stays marked as vertical.
                if (itemView.mItem.shape.shape != 7) {
                    itemView.mItem.shape.shape = 7;
                    //交换宽高
                    float tmp = itemView.mItem.width;
                    itemView.mItem.width = itemView.mItem.height;
                    itemView.mItem.height = tmp;
                    templetView.updateItemView();
                }
            }
        });

        //横线
        hBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same guard for the horizontal line (shape 8). The swap keeps the
                // long side along the new direction; for example, 100 x 5 becomes 5 x 100.
                if (itemView.mItem.shape.shape != 8) {
                    itemView.mItem.shape.shape = 8;
                    //交换宽高
                    float tmp = itemView.mItem.width;
                    itemView.mItem.width = itemView.mItem.height;
                    itemView.mItem.height = tmp;
                    templetView.updateItemView();
                }
            }
        });
    }

    private void initLineLayoutXk(View view, final ItemView itemView) {
        final AmountView amountView = view.findViewById(R.id.line_xk);
        // The line editor uses the same 1 to 50 range with step 1 as the shape border.
        amountView.setValue(itemView.mItem.shape.lineWidth, 1, 50, 1);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, float amount) {
                itemView.mItem.shape.lineWidth = amount;
                // Only items of type 6 have their size tied to the stroke: the thin side follows
                // the line width. Example: a width of 4 makes that side 4 * 1.25 = 5, leaving a
                // small margin around the stroke.
                if (itemView.mItem.type == 6) {
                    // Shape 7 is the vertical line, so its thickness runs along height; any other
                    // shape here, 8 included, is treated as horizontal and sets width.
                    if (itemView.mItem.shape.shape == 7) { //竖线
                        itemView.mItem.height = itemView.mItem.shape.lineWidth * 1.25f;
                    } else {//横线
                        itemView.mItem.width = itemView.mItem.shape.lineWidth * 1.25f;
                    }
                }
                templetView.updateItemView();
            }
        });
    }

    /**
     * These buttons set solid (0) or dashed (1) for lines. The codes are the same as for the shape
     * border.
     */
    private void initLineLayoutXx(View view, final ItemView itemView) {
        final Button shixian = view.findViewById(R.id.line_xx_sx);
        final Button xuxian = view.findViewById(R.id.line_xx_xx);

        // Like the shape editor, only line types 0 and 1 pre-select a button here.
        if (itemView.mItem.shape.lineType == 0) {
            shixian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        } else if (itemView.mItem.shape.lineType == 1) {
            xuxian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        shixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shixian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                xuxian.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.shape.lineType = 0;
                templetView.updateItemView();
            }
        });
        xuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuxian.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                shixian.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                itemView.mItem.shape.lineType = 1;
                templetView.updateItemView();
            }
        });
    }

    //---------------------------------- 线条编辑 end -----------------------------//

    /**
     * 隐藏软键盘
     */
    public void hideInput(EditText EditText) {
        // The window token comes from the given EditText, so it has to be attached to a window for
        // the keyboard to be hidden.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(EditText.getWindowToken(), 0);
    }

    /**
     * This variant uses the token of mSub, so mSub must already be set and attached before it is
     * called.
     */
    public void hideInput() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(mSub.getWindowToken(), 0);
    }

    /**
     * 让EditText获取焦点并显示软键盘
     */
    public void showInputMethod(EditText editText) {
        // Both focus flags are set before requestFocus, because a view that is not focusable in
        // touch mode does not take focus there.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The cursor is placed at the end of the current text.
        editText.setSelection(editText.getText().length());//指定光标位置
        // The keyboard is only asked for when rKeyIsShow says it is not already up. If that flag
        // is stale, the keyboard will not appear.
        if (!rKeyIsShow) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * This shows a bottom sheet for picking a picture. The window behind it is dimmed to 0.5 while
     * the sheet is open.
     */
    public void showPicPop() {
        View view = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.activity_edit_picture_pop, null);
        View container = LMEditNewActivity.this.findViewById(R.id.container);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView pic_photo = view.findViewById(R.id.pic_photo);
        TextView pic_cancel = view.findViewById(R.id.pic_cancel);
        pic_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicGallery();
                popupWindow.dismiss();
            }
        });
        pic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The alpha is restored in onDismiss, not in each button handler, so an outside tap or the
        // back key also brings back full brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setBackgroundAlpha(0.5f);
        // A non-null background together with setFocusable(true) lets a PopupWindow close on an
        // outside touch or the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // The sheet is anchored to the container view at the bottom-left with no offset, and with
        // MATCH_PARENT width it spans the screen.
        popupWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changing the whole window's alpha dims every view in this activity, not only the area
        // behind the sheet.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * This opens the gallery for exactly one image, with cropping and compression. The result
     * comes back to onActivityResult with request code 188.
     */
    private void showPicGallery() {
        // 相册
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .forResult(188);
    }



    private void showPaiVideo() {
        // This opens the camera for one image. The result comes back with request code 909, which
        // must match the handler in onActivityResult.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .showCropFrame(true)
                .showCropGrid(true)// 是否显示剪裁矩形网格
                .minimumCompressSize(100)
                .videoQuality(1)// 视频录制质量
                .recordVideoSecond(60)// 视频录制秒数
                .forResult(909);
    }

    /**
     * 视频
     */
    private void showCameraVideo(int videoCode) {
        // 视频
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .videoMaxSecond(2 * 60)
                .videoMinSecond(2)
                .forResult(videoCode);
    }

    /**
     * This sets up the serial-number panel with two tabs, format (geshi) and font (ziti). Both
     * tabs are filled in up front, and each click shows one layout and hides the other.
     */
    private void initSerialSubView(View view, final ItemView itemView) {
        final Button geshi = view.findViewById(R.id.edit_serial_geshi);
        final Button ziti = view.findViewById(R.id.edit_serial_ziti);
        initCancelBtn(view);
        final View layoutGeshi = view.findViewById(R.id.id_serial_geshi);
        final View layoutZiti = view.findViewById(R.id.id_serial_ziti);
        initSerialGeshiView(layoutGeshi, itemView);
        initZitiView(layoutZiti, itemView, view);
        geshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tab icons and text colours are set on each click, so only the active tab is
                // highlighted.
                geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_selected), null, null, null);
                ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
                geshi.setTextColor(getResources().getColor(R.color.common_yellow_press));
                ziti.setTextColor(Color.BLACK);
                layoutGeshi.setVisibility(View.VISIBLE);
                layoutZiti.setVisibility(View.GONE);
            }
        });
        ziti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_nornal), null, null, null);
                ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
                ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
                geshi.setTextColor(Color.BLACK);
                layoutGeshi.setVisibility(View.GONE);
                layoutZiti.setVisibility(View.VISIBLE);
            }
        });
    }

	
	/**
	 * Binds the serial-number format panel. Fields are prefilled only when the stored value is
	 * non-null, so a null field leaves the EditText with its layout default.
	 */
	private void initSerialGeshiView(View geshi,final ItemView itemView) {
		EditText qianzhui = (EditText)geshi.findViewById(R.id.edit_serial_qianzhui);
		EditText houzhui = (EditText)geshi.findViewById(R.id.edit_serial_houzhui);
		EditText qishi = (EditText)geshi.findViewById(R.id.edit_serial_qishi);
		AmountView increase = (AmountView)geshi.findViewById(R.id.edit_serial_jiange);
		// The "" + prefix form turns the stored value into a String before setText.
		if(itemView.mItem.serial.prefix != null) qianzhui.setText(""+itemView.mItem.serial.prefix);
		if(itemView.mItem.serial.profix != null) houzhui.setText(""+itemView.mItem.serial.profix);
		if(itemView.mItem.serial.start != null) qishi.setText(""+itemView.mItem.serial.start);
		qianzhui.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s != null) {
					((SerialItemView)itemView).setPrefix(s.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		houzhui.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s != null) {
					((SerialItemView)itemView).setProfix(s.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		qishi.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The start value is pushed only when it parses to an int above zero. Empty text,
				// non-digits, "0", negatives and values past Integer range all fall through, so
				// the item keeps its previous start while the box shows the rejected text.
				if(s != null) {
					String v = s.toString();
					if(!TextUtils.isEmpty(v)) {
						// Starts at 0 so that a failed parse ends up at the value > 0 check and is
						// ignored.
						int value = 0;
						try {
							value = Integer.parseInt(v);
						} catch(Exception e) {
							
						}
						if(value > 0) {
							((SerialItemView)itemView).setStart(""+value);
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		// Step is limited to 1..Integer.MAX_VALUE with a default step of 1, so the amount widget
		// cannot reach zero or a negative increment.
		increase.setValue(itemView.mItem.serial.increase, 1, Integer.MAX_VALUE,1);
		increase.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

			public void onAmountChange(View view, float amount) {
				((SerialItemView)itemView).setIncrease(amount);
			}
		});
		
	}

	private void initSerialZitiView(View view,final ItemView itemView) {
		initZitiView(view, itemView);
	}
	
	/**
	 * Time item panel with two tabs, format and font. Both tabs are built up front, and the
	 * buttons only switch which one is visible.
	 */
	private void initTimeSubView(final View view,final ItemView itemView) {
		final Button sub_geshi = (Button)view.findViewById(R.id.edit_time_geshi);
		final Button sub_ziti = (Button)view.findViewById(R.id.edit_time_ziti);
		initCancelBtn(view);
		final View geshi_view = view.findViewById(R.id.id_time_geshi);
		final View ziti_view = view.findViewById(R.id.id_time_ziti);
		initTimeGeshiView(geshi_view,itemView,view);
		initZitiView(ziti_view, itemView,view);
		sub_geshi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sub_geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_selected), null, null, null);
				sub_ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				sub_geshi.setTextColor(getResources().getColor(R.color.common_yellow_press));
				sub_ziti.setTextColor(Color.BLACK);
				geshi_view.setVisibility(View.VISIBLE);
				ziti_view.setVisibility(View.GONE);
				
			}
		});
		sub_ziti.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sub_geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_nornal), null, null, null);
				sub_ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
				sub_ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
				sub_geshi.setTextColor(Color.BLACK);
				geshi_view.setVisibility(View.GONE);
				ziti_view.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * Edits a shared ITime taken from the item. List picks and picker changes write to it at once,
	 * and OK only reassigns it and refreshes the labels and template. Cancel therefore hides the
	 * panel but does not undo changes already made to time.
	 */
	private void initTimeGeshiView(View geshi_view,final ItemView itemView,final View parent) {
		final TextView geshi_riqi = (TextView)geshi_view.findViewById(R.id.edit_riqi_geshi);
		final View geshi_riqi_choose = geshi_view.findViewById(R.id.edit_riqi_geshi_choose);
		final TextView riqi = (TextView)geshi_view.findViewById(R.id.edit_riqi);
		final View riqi_choose = geshi_view.findViewById(R.id.edit_riqi_choose);
		final TextView geshi_shijian = (TextView)geshi_view.findViewById(R.id.edit_shijian_geshi);
		final View geshi_shijian_choose = geshi_view.findViewById(R.id.edit_shijian_geshi_choose);
		final TextView shijian = (TextView)geshi_view.findViewById(R.id.edit_shijian);
		final View shijian_choose = geshi_view.findViewById(R.id.edit_shijian_choose);
		final TextView tv_title = (TextView)parent.findViewById(R.id.edit_time_geshi_title);
		final LinearLayout child_view = (LinearLayout)parent.findViewById(R.id.time_child_view);
		final Button ok_wangong = (Button)parent.findViewById(R.id.edit_time_geshi_ok);
		final Button cancel_canncle = (Button)parent.findViewById(R.id.edit_time_geshi_cancel);
		final ListView listview = (ListView)parent.findViewById(R.id.time_child_list);
		final DatePicker datepicker = (DatePicker)parent.findViewById(R.id.time_child_date);
		final TimePicker timepicker = (TimePicker)parent.findViewById(R.id.time_child_time);
		boolean isChinese = false;
		LMApplication app = (LMApplication)getApplication();
		String s = app.getSystemL();
		// Only the exact value "chinese" turns on the Chinese format lists. Any other value,
		// including null, uses the other list.
		if("chinese".equals(s)) {
			isChinese = true;
		} else {
			isChinese = false;
		}
		final DateTimeFormatAdapter dateadapter = new DateTimeFormatAdapter(LMEditNewActivity.this, false, isChinese);
		final DateTimeFormatAdapter timeadapter = new DateTimeFormatAdapter(LMEditNewActivity.this, true, isChinese);
		dateadapter.setCurPosition(itemView.mItem.time.dateFormat);
		timeadapter.setCurPosition(itemView.mItem.time.timeFormat);
		final ITime time = itemView.mItem.time;
		final ListView listview_child = listview;
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// item tags are "date:<format>" or "time:<format>"
				String tag = (String) view.getTag();
				// Choosing the "none" entry stores an empty format, which updateDateStr and
				// updateTimeStr show as blank text. The label still shows the localized "none"
				// string.
				if(tag.startsWith("date:")) {
					String s = tag.replace("date:", "");
					if(getString(R.string.time_date_no).equals(s)) {
						time.dateFormat = "";
					} else {
						time.dateFormat = s;
					}
					geshi_riqi.setText(s);
					// Keeps the adapter's highlighted row in step with the click so that the
					// selection survives re-showing the list.
					dateadapter.setCurPosition(position);
					dateadapter.notifyDataSetChanged();
				} else if(tag.startsWith("time:")) {
					String s = tag.replace("time:", "");
					if(getString(R.string.time_date_no).equals(s)) {
						time.timeFormat = "";
					} else {
						time.timeFormat = s;
					}
					geshi_shijian.setText(s);
					timeadapter.setCurPosition(position);
					timeadapter.notifyDataSetChanged();
				}
			}
		});
		ok_wangong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itemView.mItem.time = time;
				updateDateStr(time,riqi);
				updateTimeStr(time,shijian);
				templetView.updateItemView();
				child_view.setVisibility(View.GONE);
			}
		});
		cancel_canncle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				child_view.setVisibility(View.GONE);
			}
		});
		geshi_riqi_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The four chooser buttons share one child panel. Each one shows the panel and
				// then shows only its own widget (list, date picker or time picker), hiding the
				// others.
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_date_format);
				// Setting the adapter on every click swaps the shared list between the date and
				// time formats.
				listview_child.setAdapter(dateadapter);
				if(listview_child.getVisibility() == View.GONE) {
					listview_child.setVisibility(View.VISIBLE);
				}
				datepicker.setVisibility(View.GONE);
				timepicker.setVisibility(View.GONE);
			}
		});
		riqi_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_date_tz);
				listview_child.setVisibility(View.GONE);
				datepicker.setVisibility(View.VISIBLE);
				timepicker.setVisibility(View.GONE);
			}
		});
		geshi_shijian_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_time_format);
				listview_child.setAdapter(timeadapter);
				if(listview_child.getVisibility() == View.GONE) {
					listview_child.setVisibility(View.VISIBLE);
				}
				datepicker.setVisibility(View.GONE);
				timepicker.setVisibility(View.GONE);
			}
		});
		shijian_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_time_tz);
				listview_child.setVisibility(View.GONE);
				datepicker.setVisibility(View.GONE);
				timepicker.setVisibility(View.VISIBLE);
			}
		});
		// DatePicker months are 0-based, the same as Calendar, so time.month is stored 0-based and
		// passed to Calendar.set without adjustment.
		datepicker.init(itemView.mItem.time.year, itemView.mItem.time.month, itemView.mItem.time.day, new DatePicker.OnDateChangedListener() {
			
			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				time.year = year;
				time.month = monthOfYear;
				time.day = dayOfMonth;
				Calendar c = Calendar.getInstance();
				c.set(year, monthOfYear, dayOfMonth);
				// The date is formatted with the current dateFormat. If "none" was chosen, that is
				// an empty pattern, which gives an empty string.
				SimpleDateFormat format = new SimpleDateFormat(time.dateFormat);
				String s = format.format(c.getTime());
				riqi.setText(s);
			}
		});
		// A 24-hour picker, so hourOfDay is always in 0..23 for time.hour.
		timepicker.setIs24HourView(true); 
		timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
				time.hour = hourOfDay;
				time.minute = minute;
				Calendar c = Calendar.getInstance();
				// Builds the full date plus time. The seconds come from the current clock because
				// Calendar.getInstance fills them and this set call does not touch them.
				c.set(time.year, time.month, time.day, time.hour, time.minute);
				SimpleDateFormat format = new SimpleDateFormat(time.timeFormat);
				String s = format.format(c.getTime());
				shijian.setText(s);
			}
		});
	}
	
	/**
	 * An empty or null format shows two spaces rather than nothing, which keeps the row from
	 * collapsing.
	 */
	private void updateDateStr(ITime time,TextView tv) {
		if(time.dateFormat == null || "".equals(time.dateFormat)) {
			tv.setText("  ");
		} else {
			Calendar c = Calendar.getInstance();
			// Only the date fields are set. Hours, minutes and seconds keep the current time,
			// which has no effect on a date-only pattern.
			c.set(time.year, time.month, time.day);
			SimpleDateFormat format = new SimpleDateFormat(time.dateFormat);
			String s = format.format(c.getTime());
			tv.setText(s);
		}
	}
	
	/**
	 * The same as updateDateStr, except that a blank format shows a single space and seconds come
	 * from time.second.
	 */
	private void updateTimeStr(ITime time,TextView tv) {
		if(time.timeFormat == null || "".equals(time.timeFormat)) {
			tv.setText(" ");
		} else {
			Calendar c = Calendar.getInstance();
			c.set(time.year, time.month, time.day, time.hour, time.minute, time.second);
			SimpleDateFormat format = new SimpleDateFormat(time.timeFormat);
			String s = format.format(c.getTime());
			tv.setText(s);
		}
	}
	
	private void initTimeZitiView(View view,final ItemView itemView) {
		initZitiView(view, itemView);
	}

	/**边框**/
	private void showFrameSubView() {
		// Clears the container before inflating, so only one sub-panel is ever shown. The second
		// removeAllViews has no further effect.
		mSub.removeAllViews();
		if(mSub.getVisibility() == View.GONE) {
			mSub.setVisibility(View.VISIBLE);
		}
		mSub.removeAllViews();
		// Inflated with a null parent, so the layout params from the XML root are not applied
		// until addView.
		View subview = getLayoutInflater().inflate(R.layout.edit_frame_sub, null);
		initFrameSubView(subview);
		mSub.addView(subview);
	}

	private void initFrameSubView(View subview) {
		final Button jdbk = (Button)subview.findViewById(R.id.title_jdbk);
		final Button ktbk = (Button)subview.findViewById(R.id.title_ktbk);
		final GridView gradview = (GridView)subview.findViewById(R.id.frame_gradview);
		initFrameSubContentView(gradview,true);
		initCancelBtn(subview);
		jdbk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				jdbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
				ktbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				jdbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
				ktbk.setTextColor(Color.BLACK);
				initFrameSubContentView(gradview,true);
			}
		});	
		
		ktbk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				jdbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				ktbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
				ktbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
				jdbk.setTextColor(Color.BLACK);
				initFrameSubContentView(gradview,false);
			}
		});	
	}
	
	/**
	 * isShow true fills the grid with the eight border choices. False gives it an empty adapter,
	 * so the other tab shows nothing.
	 */
	private void initFrameSubContentView(final GridView grad,boolean isShow) {
		if(isShow) {
			// ids and frames must stay the same length and in the same order, because a grid
			// position indexes both: position 0 shows biankuang_1 and adds the frame named
			// "biankuang_1".
			final int[] ids = {
					R.drawable.biankuang_1,
					R.drawable.biankuang_2,
					R.drawable.biankuang_3,
					R.drawable.biankuang_4,
					R.drawable.biankuang_5,
					R.drawable.biankuang_6,
					R.drawable.biankuang_7,
					R.drawable.biankuang_8,
	        	};
			final String[] frames = {
					"biankuang_1",
					"biankuang_2",
					"biankuang_3",
					"biankuang_4",
					"biankuang_5",
					"biankuang_6",
					"biankuang_7",
					"biankuang_8",
	        	};
	        List<Map<String, Integer>> logos =new ArrayList<Map<String,Integer>>();  
	        for (int i = 0; i < ids.length; i++) {
				Map<String, Integer> map = new HashMap<String,Integer>();  
				map.put("ids", ids[i]);  
				logos.add(map);
			}
	        SimpleAdapter adapter_logo = new SimpleAdapter(this, logos,
	                R.layout.logo_shjy_gradview_item,
	                new String[] { "ids" }, new int[] { R.id.logo_shjy_gradview_item });
			grad.setAdapter(adapter_logo);
			grad.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long id) {
					// The border is added by resource name, not id, so frames holds the names that
					// templetView resolves.
					templetView.addFrameItem(frames[position],false);
				}
				
			});
		} else {
			List<Map<String, Integer>> logos =new ArrayList<Map<String,Integer>>();  
	        SimpleAdapter adapter_logo = new SimpleAdapter(this, logos,
	                R.layout.logo_shjy_gradview_item,
	                new String[] { "ids" }, new int[] { R.id.logo_shjy_gradview_item });
			grad.setAdapter(adapter_logo);
		}
	}
	
	/**扫一扫**/
	private void showScanSubView() {
		// Scanning starts only through the camera permission check.
		methodRequiresCameraPermission();
	}

    /**
     * Shows the scanned content with a choice of how to insert it. The dialog opens in text mode,
     * so pressing confirm at once adds the content as a text item.
     */
    private void showScanDailogView(final String content) {
        //先添加View________________________________________________________
        View view = mInflater.inflate(R.layout.activity_edit_scan_layout, null);
        Button one = (Button) view.findViewById(R.id.scan_one);
        Button two = (Button) view.findViewById(R.id.scan_two);
        Button text = (Button) view.findViewById(R.id.scan_text);
        Button pic = (Button) view.findViewById(R.id.scan_pic);
        //显示的图片
        final ImageView showPic = (ImageView) view.findViewById(R.id.scan_show_pic);
        //显示的文字
        final TextView showText = (TextView) view.findViewById(R.id.scan_show_text);

        // Sets the text button as selected here, matching the listener state, so the first confirm
        // sees type 2 and not the leftover -1 or an earlier dialog's choice.
        SCAN_TYPE = 2;
        showText.setText(content);
        showText.setVisibility(View.VISIBLE);
        showPic.setVisibility(View.GONE);
        text.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        two.setBackgroundResource(R.drawable.edit_sub_btn_normal);
        one.setBackgroundResource(R.drawable.edit_sub_btn_normal);
        pic.setBackgroundResource(R.drawable.edit_sub_btn_normal);

        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCAN_TYPE = 0;
                // If encoding fails, the stack trace is printed and the image view keeps whatever
                // it showed before. SCAN_TYPE is already 0, so confirm still adds a
                // one-dimensional code item.
                try {
                    // The one-dimensional code preview is drawn at 300 by 100, a wide strip.
                    showPic.setImageBitmap(BarcodeUtil.createOneDCode(content, 300, 100));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                showPic.setVisibility(View.VISIBLE);
                showText.setVisibility(View.GONE);
                one.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                two.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                text.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                pic.setBackgroundResource(R.drawable.edit_sub_btn_normal);
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCAN_TYPE = 1;
                try {
                    // The two-dimensional code preview is square, 200 by 200.
                    showPic.setImageBitmap(BarcodeUtil.createTowDCode(content, 200, 200));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                showPic.setVisibility(View.VISIBLE);
                showText.setVisibility(View.GONE);
                two.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                one.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                text.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                pic.setBackgroundResource(R.drawable.edit_sub_btn_normal);
            }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCAN_TYPE = 2;
                showText.setText(content);
                showText.setVisibility(View.VISIBLE);
                showPic.setVisibility(View.GONE);
                text.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                two.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                one.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                pic.setBackgroundResource(R.drawable.edit_sub_btn_normal);
            }
        });
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.startsWith("http://")) {
                    SCAN_TYPE = 3;
                    try {
                        // Any exception from loading is swallowed. The view is still made visible
                        // and the type set to 3, so a failed load leaves an empty or old image.
                        Glide.with(LMEditNewActivity.this).load(content).into(showPic);
                    } catch (Exception e) {
                    }
                    showPic.setVisibility(View.VISIBLE);
                    showText.setVisibility(View.GONE);
                    pic.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                    two.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    text.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                    one.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                }
            }
        });
        new AlertDialog.Builder(this)
                .setTitle(R.string.my_module_scan_barcode)
                .setView(view)
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.btn_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picks the item type from the mode last chosen. Type 3 adds nothing. Any
                        // other value only dismisses, and the positive button closes the dialog
                        // anyway.
                        if (SCAN_TYPE == 0) {
                            templetView.addOneCodeItem(content);
                        } else if (SCAN_TYPE == 1) {
                            templetView.addTwoCodeItem(content);
                        } else if (SCAN_TYPE == 2) {
                            templetView.addTextItem(content);
                        } else if (SCAN_TYPE == 3) {
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).create().show();

    }

    /**
     * 跳转到我的文件界面
     */
    private void forwordToMyFileActivity(int toType, int zhType, boolean isMutilview) {
        // Opens the file list for picking. The result comes back under request code 50, shared
        // with forLieToMyFileActivity, so the result handler has to tell the two apart by the
        // extras.
        Intent intent = new Intent(this, MyFilesActivity.class);
        intent.putExtra("from_edit", true);
        intent.putExtra("to_type", toType);
        intent.putExtra("zh_type", zhType);
        intent.putExtra("is_mutilview", isMutilview);
        startActivityForResult(intent, 50);
    }

    /**
     * Variant for picking a column of a database file; to_type is fixed at 3, and filePath and
     * fileName say which file is meant.
     */
    private void forLieToMyFileActivity(int zhType, String filePath, String fileName) {
        Intent intent = new Intent(this, MyFilesActivity.class);
        intent.putExtra("from_edit", true);
        //列数据库
        intent.putExtra("to_type", 3);
        intent.putExtra("zh_type", zhType);
        intent.putExtra("file_path", filePath);
        intent.putExtra("file_name", fileName);
        startActivityForResult(intent, 50);
    }

    /**
     * 表格模块里的子panel的view.显示格式，键盘等等
     */
    private void initTableSubView(View view, final ItemView itemView) {
        final Button jianpan = (Button) view.findViewById(R.id.edit_table_jianpan);
        final Button ziti = (Button) view.findViewById(R.id.edit_table_ziti);
        final Button daoru = (Button) view.findViewById(R.id.edit_table_daoru);
        final Button geshi = (Button) view.findViewById(R.id.edit_table_geshi);
        initCancelBtn(view);
        //对应的四个view
        final View layoutGeshi = view.findViewById(R.id.id_table_sub_geshi);
        final View layoutJianpan = view.findViewById(R.id.id_table_sub_jianpan);
        final View layoutZiti = view.findViewById(R.id.id_table_sub_ziti);
        final View layoutDaoru = view.findViewById(R.id.id_table_sub_daoru);
        // All four sub-layouts are wired up front against the same itemView, so switching tabs
        // only changes visibility and does not rebuild them.
        initTableGeshiView(layoutGeshi, itemView);
        initJianpanView(layoutJianpan, itemView);
        initZitiView(layoutZiti, itemView, view);
        initDaoruView(layoutDaoru, itemView);
        geshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianpan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
                ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
                daoru.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
                jianpan.setTextColor(Color.BLACK);
                ziti.setTextColor(Color.BLACK);
                daoru.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.GONE);
                layoutZiti.setVisibility(View.GONE);
                layoutDaoru.setVisibility(View.GONE);
                // The format tab also calls showInputMethod, the same as the keyboard tab. The
                // font and import tabs call hideInput.
                showInputMethod((EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input));
                geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_selected), null, null, null);
                geshi.setTextColor(getResources().getColor(R.color.common_yellow_press));
                layoutGeshi.setVisibility(View.VISIBLE);
            }
        });
        jianpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianpan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
                ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
                daoru.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
                jianpan.setTextColor(getResources().getColor(R.color.common_yellow_press));
                ziti.setTextColor(Color.BLACK);
                daoru.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.VISIBLE);
                layoutZiti.setVisibility(View.GONE);
                layoutDaoru.setVisibility(View.GONE);
                showInputMethod((EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input));
                geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_nornal), null, null, null);
                geshi.setTextColor(Color.BLACK);
                layoutGeshi.setVisibility(View.GONE);
            }
        });
        ziti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianpan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
                ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
                daoru.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
                ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
                jianpan.setTextColor(Color.BLACK);
                daoru.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.GONE);
                layoutZiti.setVisibility(View.VISIBLE);
                layoutDaoru.setVisibility(View.GONE);
                hideInput((EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input));
                geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_nornal), null, null, null);
                geshi.setTextColor(Color.BLACK);
                layoutGeshi.setVisibility(View.GONE);
            }
        });
        daoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianpan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
                ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
                daoru.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_daoru_selected), null, null, null);
                daoru.setTextColor(getResources().getColor(R.color.common_yellow_press));
                ziti.setTextColor(Color.BLACK);
                jianpan.setTextColor(Color.BLACK);
                layoutJianpan.setVisibility(View.GONE);
                layoutZiti.setVisibility(View.GONE);
                layoutDaoru.setVisibility(View.VISIBLE);
                hideInput((EditText) layoutJianpan.findViewById(R.id.edit_jianpan_input));
                geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_nornal), null, null, null);
                geshi.setTextColor(Color.BLACK);
                layoutGeshi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Format panel: row and column counts, per-row height and per-column width in mm, single or
     * multiple selection, and merge or split. Every change calls templetView.updateItemView() so
     * the change is redrawn.
     */
    private void initTableGeshiView(View view, final ItemView itemView) {
        final AmountView rowAmount = (AmountView) view.findViewById(R.id.table_hx);
        final AmountView colAmount = (AmountView) view.findViewById(R.id.table_ls);
        final LinearLayout rowLayout = (LinearLayout) view.findViewById(R.id.table_hp);
        final LinearLayout colLayout = (LinearLayout) view.findViewById(R.id.table_lp);
        //单选和多选
        final Button danx = (Button) view.findViewById(R.id.table_danx);
        final Button duox = (Button) view.findViewById(R.id.table_duox);
        //合并和拆分
        final Button merge = (Button) view.findViewById(R.id.table_hb);
        final Button split = (Button) view.findViewById(R.id.table_cf);
        // Highlights the selection-mode button that matches the stored table state, so the panel
        // opens showing the current mode.
        if (itemView.mItem.table.single) {
            danx.setBackgroundResource(R.drawable.edit_sub_btn_selected);
            duox.setBackgroundResource(R.drawable.edit_sub_btn_normal);
        } else {
            danx.setBackgroundResource(R.drawable.edit_sub_btn_normal);
            duox.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }
        // Row and column counts are limited to 1 to 10 in steps of 1.
        rowAmount.setValue(itemView.mItem.table.row, 1, 10, 1, null, true);
        colAmount.setValue(itemView.mItem.table.cloum, 1, 10, 1, null, true);
        rowAmount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view1, float number) {
                //增加/减少行
                ((TableItemView) itemView).addRow((int) number);
                templetView.updateItemView();
            }
        });
        colAmount.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view1, float number) {
                //增加/减少列
                ((TableItemView) itemView).addCloum((int) number);
                templetView.updateItemView();
            }
        });
        // Clears earlier rows before adding new ones, so reopening the panel does not show the
        // same entries twice.
        rowLayout.removeAllViews();
        colLayout.removeAllViews();
        // One entry per row, numbered from 1. Row heights are read from column 0 of tableItems, so
        // every row is taken to have at least one cell.
        for (int row = 1; row <= itemView.mItem.table.row; row++) {
            View itemView1 = mInflater.inflate(R.layout.edit_table_sub_geshi_item, null);
            AmountView amountView = (AmountView) itemView1.findViewById(R.id.table_item_amount);
            TextView textView = (TextView) itemView1.findViewById(R.id.table_item_name);
            textView.setText("" + row);
            float value = itemView.mItem.table.tableItems[row - 1][0].height;
            // The displayed value is in mm, but the upper limit value * 2 is still in pixels. For
            // example, a 40 px row allows up to 80 in the mm field. The lower limit is 0.1.
            amountView.setValue(UnitUtils.convertPXToMM(this, value), 0.1F, value * 2, 1, "mm", false);
            final int rowNo = row;
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, float number) {
                    //调整某一行的高
                    ((TableItemView) itemView).setRowHeight(rowNo - 1, (int) UnitUtils.convertMMToPX(LMEditNewActivity.this, number));
                    templetView.updateItemView();
                }
            });
            rowLayout.addView(itemView1);
        }
        // One entry per column. Widths are read from row 0 of tableItems, so the table needs at
        // least one row.
        for (int cloum = 1; cloum <= itemView.mItem.table.cloum; cloum++) {
            View itemView1 = mInflater.inflate(R.layout.edit_table_sub_geshi_item, null);
            AmountView amountView = (AmountView) itemView1.findViewById(R.id.table_item_amount);
            TextView textView = (TextView) itemView1.findViewById(R.id.table_item_name);
            textView.setText("" + cloum);
            float value = itemView.mItem.table.tableItems[0][cloum - 1].width;
            // Columns use a lower limit of 0.2 and a step of 0.1 mm. Rows use a step of 1.
            amountView.setValue(UnitUtils.convertPXToMM(this, value), 0.2F, value * 2, 0.1F, "mm", false);
            final int colNo = cloum;
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, float number) {
                    //调整某一列的宽
                    ((TableItemView) itemView).setCloumWidth(colNo - 1, (int) UnitUtils.convertMMToPX(LMEditNewActivity.this, number));
                    templetView.updateItemView();
                }
            });
            colLayout.addView(itemView1);
        }
        danx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danx.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                duox.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                // Changing the selection mode clears the current selection, so cells picked under
                // the old mode are not kept.
                itemView.mItem.table.single = true;
                ((TableItemView) itemView).resetSelectState();
                templetView.updateItemView();
            }
        });
        duox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danx.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                duox.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.table.single = false;
                ((TableItemView) itemView).resetSelectState();
                templetView.updateItemView();
            }
        });
        merge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //合并
                ((TableItemView) itemView).merge();
                templetView.updateItemView();
            }
        });
        split.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拆分
                ((TableItemView) itemView).split();
                templetView.updateItemView();
            }
        });
    }

    /**
     * 打开手机通讯录
     */
    private void choosePhoneNumber() {
        try {
            // Opens the system contact picker; the result comes back under request code 20.
            Intent i = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(i, 20);
        } catch (Exception e) {
            WidgetUtil.showToast("未找到相关应用", LMEditNewActivity.this);
        }
    }

    /**
     * AI按钮
     */
    public void showAIPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.activity_edit_ai_pop, null);
        View v = findViewById(R.id.container);
        final PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView yuyin = (TextView) popView.findViewById(R.id.ai_yuyin);
        TextView tupian = (TextView) popView.findViewById(R.id.ai_tupian);
        TextView cancel = (TextView) popView.findViewById(R.id.ai_cancel);
        yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //语音转换
                methodRequiresRecordAudioPermission();
                popupWindow.dismiss();
            }
        });
        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片转换
                forwordToOcr();
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dims the background before the pop-up is shown. The dismiss listener above always sets
        // it back, whichever button closed the pop-up.
        setBackgroundAlpha(0.5f);
        // The pop-up is given a background drawable and made focusable, so it can be closed by
        // touching outside or pressing back, which fires the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Anchors the pop-up to the bottom-left of the container view at full width.
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * 跳转到语音识别页面
     */
    private void forwordToSpeech() {
        // The speech screen's result comes back under request code 30.
        startActivityForResult(new Intent(this, EditYuyinActivity.class), 30);
    }

    /**
     * 跳转到图片识别页面
     */
    private void forwordToOcr() {
        if (!hasGotToken) {
            return;
        }
        // Starts the camera for general text recognition. The photo is written to the getSaveFile
        // path, and the result comes back under request code 40.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        intent.putExtra("KEY_FINISH_ANIM", false);
        startActivityForResult(intent, 40);
    }


    /**
     * 使用授权方式初始化
     */
    private void initAccessToken() {
        // This initialises the OCR token from the licence bundled with the app. The result arrives
        // asynchronously, so hasGotToken may still be false just after this returns.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                TLog.e("EditActivity", "licence方式获取token失败");
            }
        }, getApplicationContext());
    }

    /**
     * 以AK，SK方式初始化
     */
    private void initAccessTokenWithAkSk() {
        // This is the same as initAccessToken, but it authenticates with an API key and secret key
        // pair.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
                Log.e("liu","onResult  智能识别tuokey");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Log.e("liu","onerror  智能识别tuokey");
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }


    /**
     * This is the fixed file in the app's internal files directory. The recognition screen is
     * given this same path when request 40 returns, so each capture overwrites the previous one.
     */
    public static File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely. Each branch below expects the extras its own
        // launching screen puts in the result intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 60) {
                Templet templet = (Templet) data.getSerializableExtra("templet");
                // The returned templet is merged into the current one. The size label shows
                // width/height truncated to whole millimetres, so 50.8 by 30.0 reads "50/30mm".
                mTemplet = convertToNewTemplet(templet, mTemplet);
                size_tv.setText((int) mTemplet.getLabelWidth() + "/" + (int) mTemplet.getLabelHeight() + "mm");

                templetView.updateItemView();
            } else if (requestCode == 10) {
                String content = data.getStringExtra("codedContent");
                showSelectItemDialog(content, content);
            } else if (requestCode == 20) {  //系统通讯录
                // A contact is added only when both a name and a number were read. They are joined
                // with two spaces.
                if (data == null) return;
                String[] xxx = getPhoneContacts(data.getData());
                if (xxx[0] == null || xxx[1] == null) return;
                templetView.addTextItem(xxx[0] + "  " + xxx[1]);
            } else if (requestCode == 50) { //导入Excel文件
                String filePath = data.getStringExtra("file_path");
                String fileName = data.getStringExtra("file_name");
                // The user is asked to confirm only when a different Excel file replaces one that
                // is already bound to data items. A first import, or re-importing the same path,
                // goes straight to dealExcelInput.
                if (!TextUtils.isEmpty(currExcelPath) && !currExcelPath.equals(filePath) && templetView.getMultiView().size() != 0) {  //修改Excel文件  清除之前的数据
                    WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            // On confirm, the new file becomes current. Every bound item is reset
                            // to its default content before the new data is applied. If the user
                            // cancels, the old file and data are left unchanged.
                            currExcelPath = filePath;
                            currExcelFileName = fileName;
                            //如果有多选的  全部将原来的数据清除掉
                            List<ItemView> items = templetView.getMultiView();
                            for (ItemView itemview : items) {
                                itemview.setDatas("");
                                itemview.mItem.setExcelTitle("");
                                if (itemview instanceof TextItemView) {
                                    itemview.mItem.content = getApplicationContext().getString(R.string.defalt_textview_content);
                                } else if (itemview instanceof OneBarcodeItemView) {//一维码
                                    itemview.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                } else if (itemview instanceof TwoBarcodeItemView) {
                                    // Two-dimensional barcodes are also reset to the
                                    // one-dimensional default text.
                                    itemview.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                }
                            }
                            dealExcelInput(data);
                        }

                        @Override
                        public void cancelClickListener() {

                        }
                    }, getString(R.string.excel_chage_hint), getString(R.string.zh_ok), getString(R.string.cancel));
                } else {
                    currExcelPath = filePath;
                    currExcelFileName = fileName;
                    dealExcelInput(data);
                }
            } else if (requestCode == 30 || requestCode == 41) { //语音输入
                String result = data.getStringExtra("yuyin_result");
                String dealText = data.getStringExtra("yuyin_resultDealText");
                if (TextUtils.isEmpty(dealText)) {
                    dealText = result;
                }
                if (result == null || "".equals(result)) {
                    return;
                }
                showSelectItemDialog(result, dealText);
            } else if (requestCode == 40) { //智能识别
                // The capture saved to getSaveFile is handed on for recognition. Its result comes
                // back as request 41.
                Intent intent = new Intent(this, LMEditZhiNengInfoActivity.class);
                intent.putExtra("path", getSaveFile(getApplicationContext()).getAbsolutePath());
                overridePendingTransition(0, 0);
                startActivityForResult(intent, 41);
            } else if (requestCode == 188) {  //原图片 ->剪切 的逻辑时使用
                List<LocalMedia> image_result = PictureSelector.obtainMultipleResult(data);
                if (image_result != null && image_result.size() > 0) {
                    LocalMedia localMedia = image_result.get(0);
                    // The cropped file is preferred when the picker produced one. Otherwise the
                    // original path is used.
                    String imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    templetView.addPicItem(imagePath, false);
                }
            } else if (requestCode == 70) {  //Logo从本地 或者 从本地拿到网络SDK
                String local_path = data.getStringExtra("logo_local_path");
                String network_path = data.getStringExtra("network_path");
                // A logo is added only when both the local and the network path are present.
                if (local_path != null && network_path != null) {
                    templetView.addLogoItemFromNetwork(local_path, network_path, false);
                }
            } else if (requestCode == 2888) {
                List<LocalMedia> image_result = PictureSelector.obtainMultipleResult(data);
                if (image_result != null && image_result.size() > 0) {
                    LocalMedia localMedia = image_result.get(0);
                    String imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    // This adds a new item of type 2. It is then taken as the selected view so the
                    // uploaded URL can be attached to it.
                    templetView.addItem(2);
                    mCurrentView = templetView.getSelectedView();
                    Toast.makeText(LMEditNewActivity.this, R.string.edit_lm_video_upload, Toast.LENGTH_LONG).show();
                    upVideo(imagePath, mCurrentView);
                }
            } else if (requestCode == 909) {  //视频 -> 剪切后的逻辑接收
                List<LocalMedia> image_result = PictureSelector.obtainMultipleResult(data);
                if (image_result != null && image_result.size() > 0) {
                    LocalMedia localMedia = image_result.get(0);
                    String imagePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                    // An already selected two-dimensional code item is reused. Its data is
                    // cleared, the page index goes back to 1 and the video panel is shown before
                    // the upload starts.
                    if (isTwoQrCode()) {
                        mCurrentView.setDatas(null);
                        tvPageIndex.setText(1 + "/" + templetView.getTotal());
                        Toast.makeText(LMEditNewActivity.this, R.string.edit_lm_video_upload, Toast.LENGTH_LONG).show();
                        show_video_ll.setVisibility(View.VISIBLE);
                        add_video_ll.setVisibility(View.GONE);
                        upVideo(imagePath, mCurrentView);
                    }
                }
            }
        }
    }

    /**
     * This uploads one file. The first URL in the response is stored as the item's content and
     * used for the preview. The progress dialog is dismissed in the completion and error callbacks.
     */
    private void upVideo(String path, ItemView currentView) {
        File file = new File(path);
        List<File> files = new ArrayList<>();
        files.add(file);
        showMPdDialog();
        LMHttpHelper.uploadVideo(LMApplication.getSystemL(), files).subscribe(result -> {
            Log.e("liu", "uploadFiles " + result.getData().getFileUploadResponseList().get(0).getUrl());   //请求成功
            // The view update is posted as a separate message. The null check runs there because
            // the item may not exist.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (currentView == null) return;
                    String url = result.getData().getFileUploadResponseList().get(0).getUrl();
                    currentView.mItem.content = url;
                    addVideoShowPicture(url);
                    templetView.invalidate();
                }
            });
        }, e -> {
            dismissMPdDialog();
            Log.e("liu", ">>>>>>>" + e.getMessage());   //异常
        }, this::dismissMPdDialog);
    }

    /**
     * This loads the preview frame for the uploaded URL into imageView11. It does nothing if that
     * view is null.
     */
    final void addVideoShowPicture(String videoPath) {
        if (imageView11 != null) {
            Uri uri = Uri.parse(videoPath);

            RequestOptions requestOptions = new RequestOptions();
            // The memory cache is skipped so that a new upload is not shown with an earlier
            // bitmap.
            requestOptions.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter();

            Glide.with(LMEditNewActivity.this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(uri)
                    .into(imageView11);

        }
    }

    /**
     * Excel中第一个是 分类名字，应该拿到
     */

    //将字符串转换为List集合
    public List<String> convetToListStr(String str) {
        // This parses a JSON array of strings. It returns null for null input.
        if (str != null) {
            return new Gson().fromJson(str, new TypeToken<List<String>>() {
            }.getType());
        }
        return null;
    }

    //将集合转回字符串
    public String convertToStr(List<String> datas) {
        // This returns null for both a null list and an empty list, rather than "[]".
        if (datas != null && datas.size() > 0) {
            return new Gson().toJson(datas);
        }
        return null;
    }

    //类名 + 数据
    public String[] dealExcelData(String str) {
        // The first entry of a column is its title and the rest is data. For example,
        // ["Name","A","B"] gives {"Name", "[\"A\",\"B\"]"}. A column holding only its title gives
        // {title, null}, because convertToStr returns null for an empty list.
        String[] results = new String[2];
        results[0] = "";
        results[1] = "[]";
        List<String> datas = convetToListStr(str);
        if (datas.size() > 0) {
            results[0] = datas.get(0);
            datas.remove(0);
        }
        results[1] = convertToStr(datas);
        return results;
    }

    private void dealExcelInput(Intent data) {
        String filePath = "";
        String fileName = "";
        String content = data.getStringExtra("content");
        filePath = data.getStringExtra("file_path");
        fileName = data.getStringExtra("file_name");

        // Each of these extras is -1 when it is absent. When itemview_Type is -1, no item is
        // touched and only the page index is reset.
        int result_Type = data.getIntExtra("result_type", -1);
        int toType = data.getIntExtra("to_type", -1);
        int itemview_Type = data.getIntExtra("itemview_type", -1);
        int onecodeType = data.getIntExtra("onecodeType", -1);

        if (itemview_Type != -1) {  //新增
            // Type 100 creates new items for every cached text, one-dimensional and
            // two-dimensional column, instead of binding to the selected item.
            if (itemview_Type == 100) {  //固定写法
                List<String> haha1 = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                if (haha1 != null && haha1.size() > 0) {
                    for (String str : haha1) {
                        Log.e("liu", "str=" + str);
                        String[] datas = dealExcelData(str);
                        ItemView view = templetView.addTextItemFromDatas(datas[1]);
                        if (view != null) {
                            view.mItem.setExcelTitle(datas[0]);
                            view.setFileName(fileName);
                            view.setFilePath(filePath);
                        }
                    }
                }

                List<String> haha2 = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                if (haha2 != null && haha2.size() > 0) {
                    // The index walks getCodeType in step with the excel_one columns. The code
                    // type list is therefore expected to hold one entry per column, in the same
                    // order.
                    int index = 0;
                    for (String str : haha2) {
                        String[] datas = dealExcelData(str);
                        ItemView view = templetView.addOneCodeItemFromDatas(datas[1], (Integer) CacheDataHelper.getInstance().getCodeType().get(index++));
                        view.setFileName(fileName);
                        view.setFilePath(filePath);
                        view.mItem.setExcelTitle(datas[0]);
                    }
                }

                List<String> haha3 = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                if (haha3 != null && haha3.size() > 0) {
                    // The same pairing applies here, with getTwoCodeType and the excel_two
                    // columns.
                    int index = 0;
                    for (String str : haha3) {
                        String[] datas = dealExcelData(str);
                        ItemView itemView = templetView.addTwoCodeItemFromDatas(datas[1]);
                        itemView.setCodeType((Integer) CacheDataHelper.getInstance().getTwoCodeType().get(index++));
                        itemView.setFileName(fileName);
                        itemView.setFilePath(filePath);
                        itemView.mItem.setExcelTitle(datas[0]);
                    }
                }
                templetView.updateItemView();
                int total = templetView.getTotal();
                Log.e("liu", "total=" + total);
                // The counters show current/total only when there is more than one record.
                // Otherwise the multi-page bar is hidden.
                if (total > 1) {
                    mMultiParent.getVisibility();
                    mTotal.setText(total + "");
                    mCurrent.setText("1");
                } else {
                    if (mMultiParent.getVisibility() == View.VISIBLE) {
                        mMultiParent.setVisibility(View.GONE);
                    }
                }
            } else if (itemview_Type == 0) {  //文本
                // Binding applies only when the selected item matches the kind chosen in the
                // importer. Only the first cached column is used.
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof TextItemView) {
                        //返回一列数据集合  选的这列
                        List<String> haha1 = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                        if (haha1 != null && haha1.size() > 0) {
                            String datas = haha1.get(0);  //获得集合中第一个数据
                            Log.e("liu", "datas=" + datas);
                            String[] str = dealExcelData(datas);
                            TextItemView view = (TextItemView) templetView.getSelectedView();
                            view.setDatas(str[1]);
                            view.mItem.setExcelTitle(str[0]);
                            // The templet's total and index are copied from the item after
                            // setDatas, so the counters reflect the new data.
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());
                            view.setFileName(fileName);
                            view.setFilePath(filePath);

                            mMultiParent.getVisibility();
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();
                            if (tv_nr_bm_type != null) {
                                tv_nr_bm_type.setText(str[0]);
                            }
                        }
                        if (tv_nr_bm != null) {
                            tv_nr_bm.setText(fileName);
                        }
                    }
                }
            } else if (itemview_Type == 1) {  //一维码
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof OneBarcodeItemView) {
                        List<String> haha2 = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                        OneBarcodeItemView view = (OneBarcodeItemView) templetView.getSelectedView();
                        if (haha2 != null && haha2.size() > 0) {
                            String[] datas = dealExcelData(haha2.get(0));
                            view.setDatas(datas[1]);
                            view.mItem.setExcelTitle(datas[0]);
                            // When toType is 3 or 0, the item keeps its existing barcode type. Any
                            // other value takes the first cached code type.
                            if (toType != 3 && toType != 0) {
                                view.mItem.barcode.codeType = (Integer) CacheDataHelper.getInstance().getCodeType().get(0);
                            }
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());
                            view.setFileName(fileName);
                            view.setFilePath(filePath);

                            mMultiParent.getVisibility();
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();
                            if (tv_nr_bm_type != null) {
                                tv_nr_bm_type.setText(datas[0]);
                            }
                        }
                        if (tv_nr_bm != null) {
                            tv_nr_bm.setText(fileName);
                        }
                    }
                }
            } else if (itemview_Type == 2) {   //二维码
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof TwoBarcodeItemView) {
                        List<String> haha2 = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                        TwoBarcodeItemView view = (TwoBarcodeItemView) templetView.getSelectedView();
                        if (haha2 != null && haha2.size() > 0) {
                            String[] datas = dealExcelData(haha2.get(0));
                            view.setDatas(datas[1]);
                            view.mItem.setExcelTitle(datas[0]);
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());
                            mMultiParent.getVisibility();
                            view.setFileName(fileName);
                            view.setFilePath(filePath);
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();

                            if (tv_nr_bm_type != null) {
                                tv_nr_bm_type.setText(datas[0]);
                            }
                        }
                        if (tv_nr_bm != null) {
                            tv_nr_bm.setText(fileName);
                        }
                    }
                }
            } else if (itemview_Type == 4) { //表格
                if (templetView.getSelectedView() != null) {
                    if (templetView.getSelectedView() instanceof TableItemView) {
                        List<String> haha1 = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                        if (haha1 != null && haha1.size() > 0) {
                            String datas = haha1.get(0);  //获得集合中第一个数据
                            TableItemView view = (TableItemView) templetView.getSelectedView();
                            // A table receives the cached column string as is. It is not split by
                            // dealExcelData, so the first entry is not treated as a title.
                            view.setDatas(datas);
                            mTemplet.setTotal(view.getTotal());
                            mTemplet.setIndex(view.getCurrentIndex());

                            // Tables force the multi-page bar visible. The other item kinds leave
                            // its visibility as it was.
                            if (mMultiParent.getVisibility() == View.GONE) {
                                mMultiParent.setVisibility(View.VISIBLE);
                            }
                            mTotal.setText(mTemplet.getTotal() + "");
                            mCurrent.setText(mTemplet.getIndex() + "");
                            templetView.setMultiView(view);
                            templetView.updateItemView();
                        }
                    }
                }
            }
        }
        // This always runs, even when no item matched, so the page label restarts at 1/total after
        // every import.
        tvPageIndex.setText(1 + "/" + templetView.getTotal());
    }

    //选择联系人
    private String[] getPhoneContacts(Uri uri) {
        // This returns {name, number} for the picked contact. The number stays null when the
        // contact has no phone row. The caller checks both entries.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phones are looked up by contact id, and only the first number is taken.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    /**
     * This offers to add the content as a text item, a one-dimensional code item or a
     * two-dimensional code item. Text uses dealText, while both code kinds use the raw content.
     */
    public void showSelectItemDialog(String content, String dealText) {
        selectItemDialog = new SelectItemDialog(this, content, (param) -> {
            switch (param) {
                case 0:
                    templetView.addTextItem(dealText);
                    break;
                case 1:
                    templetView.addOneCodeItem(content);
                    ItemView itemView = (ItemView) templetView.getSelectedView();
                    if (itemView != null) {  //晚点重绘一次，不然图片CODE不会及时加载。
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                itemView.upWidth();
                                templetView.invalidate();
                            }
                        }, 100);
                        // The content is set and the size is adjusted immediately. The delayed
                        // pass above repeats the adjustment once the code image is ready.
                        itemView.mItem.content = content;
                        itemView.upWidth();  //自动调整大小
                        templetView.invalidate();
                    }
                    break;
                case 2:
                    templetView.addTwoCodeItem(content);
                    break;
            }
        });
        selectItemDialog.show();
    }


    @Override
    public void onBackPressed() {
        Log.e("liu", "onBackPressed");
        // 当从多级菜单中进入时，进返回到上一级菜单
        if (mSub.getVisibility() == View.VISIBLE) {
            mSub.setVisibility(View.GONE);
            return;
        } else if (edit_page_yu_lan_view != null && edit_page_yu_lan_view.getVisibility() != View.GONE) {
            edit_page_yu_lan_view.setVisibility(View.GONE);
            return;
        }
        Log.e("liu", "11111111111111111");

        if (isNeedSave) {
            // The text form of the template view at load time is the baseline; an unchanged view
            // exits without asking, even if isNeedSave is still true.
            if (templetView != null && oldTempViewString.equals(templetView.toString())) {
                finish();
                return;
            }
            // Save finishes only when templetView is non-null; with a null view the confirm button
            // leaves the dialog's outcome to SelectDialog and the screen stays open.
            WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
                @Override
                public void sureClickListener() {
                    // 保存
                    if (templetView != null) {
                        templetView.save(0, true);
                        finish();
                    }
                }

                @Override
                public void cancelClickListener() {
                    finish();
                }
            }, getString(R.string.exit_dialog_message), getString(R.string.exit_dialog_save), getString(R.string.exit_dialog_unsave));
        } else
            finish();
    }


    /**
     * 进行打印
     */
    private void print() {
        // 如果为空则不进行保存
        if (templetView.getItemList().size() < 1) {
            // An empty template is neither saved nor printed; only a toast is shown.
            Toast.makeText(LMEditNewActivity.this, R.string.lm_temple_item_empty,
                    Toast.LENGTH_SHORT).show();
        } else {
            // Selection is cleared before saving so the saved and printed output is taken without
            // the selection state.
            templetView.unSelecte();
            try {
                long id = templetView.saveForPrint();
                Log.e("EditActivity", "-w:" + templetView.mFrameWidth + "  -h:" + templetView.mFrameHeight);
                mTempletDB.queryTempletById(id);
                // Cleared once the print copy is saved, so a later back press exits without the
                // save prompt unless locked() sets it again.
                isNeedSave = false;
                Intent printIntent = new Intent(LMEditNewActivity.this, PrintActivity.class);
                // PrintActivity takes an array of template ids; one label is sent as a one-element
                // array.
                printIntent.putExtra("templet_ids", new long[]{id});
                startActivity(printIntent);
            } catch (Exception e) {
                // Any failure while saving or starting PrintActivity is only logged; the user
                // stays on this screen with no message.
                TLog.e("EditActivity", "" + e.getMessage());
            }
        }
    }


    /**
     * Copies the label and device settings of mTemplet onto newMTemplet and returns newMTemplet;
     * returns null if either argument is null.
     */
    private Templet convertToNewTemplet(Templet mTemplet, Templet newMTemplet) {
        if (mTemplet != null && newMTemplet != null) {
            newMTemplet.setDeviceName(mTemplet.getDeviceName());
            newMTemplet.setLabelName(mTemplet.getLabelName());
            newMTemplet.setLabelWidth(mTemplet.getLabelWidth());
            newMTemplet.setLabelHeight(mTemplet.getLabelHeight());
            newMTemplet.setTailDiretion(mTemplet.getTailDiretion());
            newMTemplet.setTailLength(mTemplet.getTailLength());
            newMTemplet.setDirection(mTemplet.getDirection());
            newMTemplet.setOnBackgroud(mTemplet.getOnBackgroud());
            newMTemplet.setPaperType(mTemplet.getPaperType());
            newMTemplet.setLineLabel(mTemplet.getLineLabel());
            newMTemplet.setColorValue(mTemplet.getColorValue());
            return newMTemplet;
        }
        return null;
    }

    @Override
    public void onDoubleClick() {
        // The item editor opens only for a single selected item; a double tap with several or none
        // selected does nothing.
        if (templetView.isSingleSelection()) {
            showSubView(templetView.getSelectedView());
        }
    }

    @Override
    public void locked(boolean isLocked) {
        if (isLocked) {
            editLock.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.edit_suo_ding_icon), null, null);
        } else {
            editLock.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.lm_edit_kai_suo_icon), null, null);
        }
        // Toggling the lock counts as an edit so back press checks for unsaved changes again.
        isNeedSave = true;
    }

    /**
     * 排序方式的pop
     */
    private void openSortPop(View button) {
        View sortContentView = mInflater.inflate(R.layout.edit_handle_sort_item, null);

        Button leftSort = (Button) sortContentView.findViewById(R.id.edit_sort_left);
        Button rightSort = (Button) sortContentView.findViewById(R.id.edit_sort_right);
        Button verSort = (Button) sortContentView.findViewById(R.id.edit_sort_ver);
        Button horSort = (Button) sortContentView.findViewById(R.id.edit_sort_hor);

        leftSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sort modes 0 to 3 map to the left, right, vertical and horizontal buttons in
                // that order.
                templetView.sort(0);
            }
        });
        rightSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(1);
            }
        });
        verSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(2);
            }
        });
        horSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(3);
            }
        });
        final PopupWindow sortPop = new PopupWindow(sortContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The content is measured before showing because a WRAP_CONTENT popup has no size yet and
        // the position below needs its width and height.
        sortContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int sortPopWidth = sortContentView.getMeasuredWidth();
        int sortPopHeight = sortContentView.getMeasuredHeight();
        int[] sortPopPosition = new int[2];
        // A background drawable is set so that outside touches and back can dismiss the popup.
        sortPop.setBackgroundDrawable(new BitmapDrawable());
        sortPop.setOutsideTouchable(true);
        sortPop.setFocusable(true);

        button.getLocationOnScreen(sortPopPosition);
        sortPop.showAtLocation(button,
                Gravity.TOP, sortPopPosition[0] - sortPopWidth - button.getWidth(), sortPopPosition[1] - sortPopHeight);
        // show at the left of the button
    }

    /**
     * 位移方式的pop
     */
    private void openTranslatePop() {

        View alignPopContentView = mInflater.inflate(R.layout.edit_handle_translate_item, null);

        // 弹出 视图
        View parentView = findViewById(R.id.container);

        final PopupWindow alignPop = new PopupWindow(alignPopContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageButton alignLineLeft = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_left);
        ImageButton alignLineRight = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_right);

        ImageButton distributeTop = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_top);
        ImageButton distributeBottom = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_bottom);

        ImageButton alignExit = (ImageButton) alignPopContentView.findViewById(R.id.edit_translate_exit);

        alignLineLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Translate directions 0 to 3 map to the left, right, top and bottom buttons in
                // that order.
                templetView.translate(0);
            }
        });
        alignLineRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(1);
            }
        });
        distributeTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(2);
            }
        });
        distributeBottom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(3);
            }
        });

        alignExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alignPop.dismiss();
            }
        });
        alignPop.setBackgroundDrawable(new BitmapDrawable());
        alignPop.setOutsideTouchable(true);
        alignPop.setFocusable(true);
        // Show Align pop
        alignPop.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public void chenged(List<ItemView> multiIndexItems) {
        // With no multi-view items the counter shows "1/1" and the template's total and index keep
        // their old values.
        if (multiIndexItems == null || multiIndexItems.size() <= 0) {
            tvPageIndex.setText("1/1");
            return;
        }
        ItemView maxTotalItem = templetView.getMaxMultiView();
        if (maxTotalItem != null) {
            // Total and index come from the multi-view item with the most pages, so the counter
            // follows the longest series.
            mTemplet.setTotal(maxTotalItem.getTotal());
            mTemplet.setIndex(maxTotalItem.getCurrentIndex());
            // A total of 0 is shown as "1/1" rather than "x/0".
            if (maxTotalItem.getTotal() != 0) {
                tvPageIndex.setText(maxTotalItem.getCurrentIndex() + "/" + maxTotalItem.getTotal());
            } else {
                tvPageIndex.setText("1/1");
            }
        }


    }

    private void multiPrev() {
        List<ItemView> multiIndexItems = templetView.getMultiView();
        // Every multi-view item steps back together so their pages stay aligned; the shown index
        // follows the item with the largest total.
        for (ItemView serialItem : multiIndexItems) {
            serialItem.showPrev();
        }

        ItemView maxTotalItem = templetView.getMaxMultiView();
        if (maxTotalItem != null) {
            mCurrent.setText(maxTotalItem.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotalItem.getCurrentIndex());
        }

    }

    private void multiNext() {
        List<ItemView> multiIndexItems = templetView.getMultiView();
        // Every multi-view item steps forward together; shorter series follow their own showNext
        // rules.
        for (ItemView serialItem : multiIndexItems) {
            serialItem.showNext();
        }

        ItemView maxTotalItem = templetView.getMaxMultiView();
        if (maxTotalItem != null) {
            mCurrent.setText(maxTotalItem.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotalItem.getCurrentIndex());
        }

    }

    private void showSaveDialog() {
        // 如果为空则不进行保存
        if (templetView.getItemList().size() < 1) {
            Toast.makeText(LMEditNewActivity.this, R.string.lm_temple_item_empty,
                    Toast.LENGTH_SHORT).show();
        } else {
            templetView.unSelecte();

            View alignPopContentView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.activity_edit_save_pop, null);

            // 弹出 视图
            View parentView = findViewById(R.id.container);

            final PopupWindow alignPop = new PopupWindow(alignPopContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView edit_save_btn = (TextView) alignPopContentView.findViewById(R.id.edit_save_btn);
            TextView edit_newsave_btn = (TextView) alignPopContentView.findViewById(R.id.edit_newsave_btn);
            TextView edit_cancel_btn = (TextView) alignPopContentView.findViewById(R.id.edit_cancel_btn);

            edit_save_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存

                    templetView.save(0, true);

                    // Both save buttons clear the flag so back press does not prompt again for the
                    // same content.
                    isNeedSave = false;
                    alignPop.dismiss();
                }
            });
            edit_newsave_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存

                    templetView.save(5, true);
                    isNeedSave = false;
                    alignPop.dismiss();

                }
            });
            edit_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alignPop.dismiss();
                }
            });
            alignPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Full opacity is restored in the dismiss listener so every way of closing the
                    // popup, including an outside touch, undoes the dimming.
                    setBackgroundAlpha(1f);
                }
            });
            setBackgroundAlpha(0.5f);
            alignPop.setBackgroundDrawable(new BitmapDrawable());
            alignPop.setFocusable(true);
            // Show Align pop
            alignPop.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }
    }

    private void disMissYuLan() {
        edit_page_yu_lan_view.setVisibility(View.GONE);
        // The adapter is emptied before recycling, otherwise the grid could draw a recycled
        // bitmap.
        lmPageIndexAdapter.setArrayList(nullBitS);
        templetView.setNeedClear(true);

        for (Bitmap bitmap : bitmaps) {
            // Recycling frees pixel memory right away; none of these bitmaps may be used after
            // this.
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    private void createYulanBit() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Page bitmaps are built off the main thread; pages 1 to the template total are
                // rendered.
                bitmaps = templetView.createBitMap(1, templetView.getTotal(), templetView.getTotal());
                if (bitmaps.size() != 0) {
                    // The adapter is updated on the main thread through mHandler; an empty result
                    // leaves the grid as it was.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lmPageIndexAdapter.setArrayList(bitmaps);
                        }
                    }, 50);
                }
            }
        }.start();
    }

    private void showDontLoginDialog() {
        WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                Intent intent = new Intent(LMEditNewActivity.this, LMLoginActivity.class);
                intent.putExtra("intent_extra_login_enter", 1);
                startActivity(intent);
            }

            @Override
            public void cancelClickListener() {
            }
        }, getString(R.string.lm_dont_login_must_login));
    }


    private void initLMView() {
        grid_item = findViewById(R.id.grid_item);
        lmPageIndexAdapter = new LMPageIndexAdapter(bitmaps, this);
        grid_item.setAdapter(lmPageIndexAdapter);
        grid_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ItemView serialItem : templetView.getMultiView()) {
                    // Grid positions start at 0 and item indexes at 1, so position 0 selects page
                    // 1.
                    serialItem.setIndex(position + 1);
                }
                for (ItemView itemView : templetView.getItems()) {
                    if (itemView instanceof SerialItemView) {
                        itemView.setIndex(position + 1);
                    }
                }
                currViewPageIndex = position + 1;
                // The page counter follows the chosen preview page, for example position 2 of 5
                // shows "3/5".
                tvPageIndex.setText(currViewPageIndex + "/" + templetView.getTotal());

                templetView.invalidate();
                disMissYuLan();


            }
        });


        findViewById(R.id.edit_save_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });

        findViewById(R.id.ll_ban_cun_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();

            }
        });


        findViewById(R.id.edit_print_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print();
            }
        });

        findViewById(R.id.edit_preview_lm).setOnClickListener(v -> {

            // Uploading to the cloud needs a login token; without one the user is offered the login screen.
            Object loginUser = CacheDataHelper.getInstance().getToken();
            if (loginUser != null) {
                showDialog("Brilenia-Path", -1);
            } else {
                showDontLoginDialog();
            }


        });

        edit_page_yu_lan_view = findViewById(R.id.edit_page_yu_lan_view);

        findViewById(R.id.edit_back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the preview restores the page last picked in the grid, since rendering
                // the previews may have moved the item indexes.
                for (ItemView serialItem : templetView.getMultiView()) {
                    serialItem.setIndex(currViewPageIndex);
                }

                for (ItemView itemView : templetView.getItems()) {
                    if (itemView instanceof SerialItemView) {
                        itemView.setIndex(currViewPageIndex);
                    }
                }

                disMissYuLan();

            }
        });


        onecodeTypes = getResources().getStringArray(R.array.onecode_type);
        twocodeTypes = getResources().getStringArray(R.array.twocode_type);

        flGongNeng = findViewById(R.id.fl_gn_qu);
        recyclerView = findViewById(R.id.rv_tab_qu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        lmEditTabAdapter = new LMEditTabAdapter(this);
        recyclerView.setAdapter(lmEditTabAdapter);
        llMainEdit = findViewById(R.id.ll_main_edit);
        llEditEdit = findViewById(R.id.ll_edit_edit_lm);
        ll_edit_qu = findViewById(R.id.ll_bottom_menu);
        mainlmEdit = findViewById(R.id.mainlmEdit);
        mEdit_lm_drawer = findViewById(R.id.edit_lm_drawer);

        // An empty listener keeps taps on the bottom bar from reaching views below.
        mainlmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mEdit_lm_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_edit_qu.getVisibility() == View.VISIBLE) {
                    ll_edit_qu.setVisibility(View.GONE);
                    // The editing area's height is recalculated whenever the bottom menu is shown
                    // or hidden, so the canvas fills the freed space.
                    mEditScrollView.updateHeight(false);
                } else {
                    ll_edit_qu.setVisibility(View.VISIBLE);
                    mEditScrollView.updateHeight(true);
                }
            }
        });

        // In print-only mode the drawer is disabled and the bottom edit bar hidden, so the
        // template cannot be edited.
        if (start_to_print_no_edit) {
            mEdit_lm_drawer.setEnabled(false);
            mainlmEdit.setVisibility(View.GONE);
        }


        // Hide the bottom edit bar while the soft keyboard is shown
        new LMKeyboardChangeListener(this).setKeyBoardListener(new LMKeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight, int parentHeight) {
                if (isShow) {
                    rKeyIsShow = true;
                    mainlmEdit.setVisibility(View.GONE);
                } else {
                    rKeyIsShow = false;
                    mainlmEdit.setVisibility(View.VISIBLE);
                    // When the keyboard closes any open sub-menu is hidden as well, so the bar
                    // comes back in its top-level state.
                    mSub.setVisibility(View.GONE);
                }
            }
        });

    }

    
    private void initPageView() {
        //初始化两个点图标
        mPointOne = findViewById(R.id.point_one_lm);
        mPointTwo = findViewById(R.id.point_two_lm);

        mLMItemViewPager = findViewById(R.id.itemlmViewPager);
        //配置界面滑动监听
        mLMItemViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both dots are reset before one is highlighted. A page index other than 0 or 1
                // leaves both dots normal.
                mPointOne.setImageResource(R.drawable.edit_point_normal);
                mPointTwo.setImageResource(R.drawable.edit_point_normal);

                if (i == 0){
                    mPointOne.setImageResource(R.drawable.edit_point_selected);
                }else if (i == 1){
                    mPointTwo.setImageResource(R.drawable.edit_point_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Pages are inflated without a parent. Their order in viewList sets the page index, so
        // view0 is page 0 and goes with mPointOne, and view1 is page 1 and goes with mPointTwo.
        View view0 = mInflater.inflate(R.layout.edit_gongneng_page_view_one, null);

        view0.findViewById(R.id.ll_main_edit_text).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_qr_one).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_qr_two).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_table).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_picture).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_sao_miao).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_liu_shui_hao).setOnClickListener(this);
        view0.findViewById(R.id.ll_main_edit_excel_input).setOnClickListener(this);

        View view1 = mInflater.inflate(R.layout.edit_gongneng_page_view_twe, null);
        view1.findViewById(R.id.ll_main_edit_time).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_xing_zhuang).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_su_cai).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_line).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_zhi_neng).setOnClickListener(this);
        view1.findViewById(R.id.ll_main_edit_void).setOnClickListener(this);

        // Each click handler registered above goes to this activity's onClick.
        List<View> viewList = new ArrayList<>();
        viewList.add(view0);
        viewList.add(view1);
        //配置适配器
        EditItemAdapter imageSlideAdapter = new EditItemAdapter(this, viewList);
        mLMItemViewPager.setAdapter(imageSlideAdapter);
    }

    
    public void onClickZuJian(View v) {
        // Returns to the main panel and switches the editor back to single selection. The
        // multi-select image is then refreshed to match.
        llMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
        templetView.setSingleSelection(true);
        upDuoXuanImage();
    }


    
    public void onClickXuanZhuan(View v) {
        templetView.rotate();
    }

    
    public void onClickSuoDing(View v) {
        templetView.lock();
    }

    
    public void onClickCopy(View v) {
        templetView.copy();
    }

    
    public void onClickCheXiao(View v) {
        // After an undo, the main panel is shown, because the selected view's edit panel may no
        // longer apply.
        templetView.newRevoke();
        llMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    
    public void onClickHuiFu(View v) {
        // After a redo, the main panel is shown for the same reason as after an undo.
        templetView.newRecove();
        llMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    
    public void onClickDelete(View v) {
        templetView.deleteItem();
        // When no items are left, or the list is null, the main panel is shown. Otherwise the edit
        // panel switches to whichever view the editor now reports as selected.
        if (templetView.getItems() == null || templetView.getItems().size() == 0) {
            llMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
        }else {
            showSelectItemLayout(templetView.getSelectedView());
        }
        // Runs on both branches, so any open sub view is closed after every delete.
        hideSubView();

    }


    private void changeGNView(View view) {
        // A View can have only one parent. Clearing the container first lets a cached panel such
        // as duiQiView be added again without being attached twice.
        flGongNeng.removeAllViews();
        flGongNeng.addView(view);
    }



    
    private void initTimeView() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_date),
                getString(R.string.edit_lm_time),
                getString(R.string.edit_lm_text_style)
        };

        // The starting panel is the date view, which must match setSelectIndex(1) below so that
        // the highlighted tab and the shown panel agree.
        changeGNView(getTimeDateView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                // Each tab highlights its own index before swapping the panel. An index with no
                // case keeps the highlight but leaves the panel unchanged.
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getTimeDateView());
                        break;
                    case 2:
                        changeGNView(getTimeGNTimeView());
                        break;
                    case 3:
                        changeGNView(getTextYangShiView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }


    
    private void initOneQRCode() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_nei_rong_input)
        };

        // The starting panel is the content panel, which matches tab index 1.
        changeGNView(getOneQRCodeNRBMView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getOneQRCodeNRBMView());
                        break;
                    case 2:
                        changeGNView(getOneQRCodeYangShiView());
                        break;
                    case 3:
                        changeGNView(getNeiRongInputView());
                        break;
                }

            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }


    
    private void initTweQRCode() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_nei_rong_input),
                getString(R.string.edit_lm_video)
        };

        // The starting panel is the content panel, which matches tab index 1.
        changeGNView(getTwoQRCodeNRBMView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getTwoQRCodeNRBMView());
                        break;
                    case 2:
                        changeGNView(getNeiRongInputView());
                        break;
                    case 3:
                        changeGNView(getVideoView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initLine() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)
        };

        // The starting panel is the properties panel, which matches tab index 1.
        changeGNView(getLineShuXingView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getLineShuXingView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initXingZhuang() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)
        };

        // The starting panel is the properties panel, which matches tab index 1.
        changeGNView(getXingZhuangShuXingView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getXingZhuangShuXingView());
                        break;
                }

            }
        });
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initDuoXuanView() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
        };

        // Only the alignment tab exists here, and setSelectIndex is never called in this method.
        // The highlight is left as the adapter already has it.
        changeGNView(getDuiQiView());
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {
                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                }

            }
        });
    }

    
    private void initEditTextUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),
                getString(R.string.edit_lm_nei_rong_input),
        };

        // Here the tab names are set first and the panel afterwards. The shown panel and the
        // highlight still end on index 1, the text style tab.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getTextYangShiView());
                        break;
                    case 2:
                        changeGNView(getTextStyleView());
                        break;
                    case 3:
                        changeGNView(getJianJuView());
                        break;
                    case 4:
                        changeGNView(getNeiRongInputView());
                        break;
                }
            }
        });

        // Shows the text style panel, which is the tab at index 1.
        changeGNView(getTextYangShiView());
        lmEditTabAdapter.setSelectIndex(1);
    }

    
    private void initLiuShuiHaoUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_zhi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
        };

        // The numbering editor uses index 1 for its number panel. The panel is swapped after the
        // highlight is set.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getLiuShuiHaoShuZhiView());
                        break;
                    case 2:
                        changeGNView(getTextYangShiView());
                        break;
                    case 3:
                        changeGNView(getTextStyleView());
                        break;
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(getLiuShuiHaoShuZhiView());
    }

    
    private void initPictureUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing),
        };

        // The picture editor starts on its properties tab, index 1.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        changeGNView(getPictureView());
                        break;
                }
            }
        });

        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(getPictureView());
    }


    
    private void initTableUi() {
        llMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        //设置Tab名称
        String[] textViewTabName = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_table),
                getString(R.string.edit_lm_text_hglg),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),

        };

        // Every table tab records its index in tableShowTabIndex before swapping the panel, so the
        // last table tab chosen stays known after the panel changes.
        lmEditTabAdapter.setTabNames(textViewTabName, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int clickIndex) {

                lmEditTabAdapter.setSelectIndex(clickIndex);
                switch (clickIndex) {
                    case 0:
                        tableShowTabIndex = 0;
                        changeGNView(getDuiQiView());
                        break;
                    case 1:
                        tableShowTabIndex = 1;
                        changeGNView(getTableGeShiView());
                        break;
                    case 2:
                        tableShowTabIndex = 2;
                        changeGNView(getHGLGView());
                        break;
                    case 3:
                        tableShowTabIndex = 3;
                        changeGNView(getTextYangShiView());
                        break;
                    case 4:
                        tableShowTabIndex = 4;
                        changeGNView(getTextStyleView());
                        break;
                    case 5:
                        tableShowTabIndex = 5;
                        changeGNView(getJianJuView());
                        break;
                }
            }
        });

        // Selecting tab 1 here does not write tableShowTabIndex. The field keeps whatever value it
        // already held from an earlier tab click.
        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(getTableGeShiView());
    }

    

    /**
     * Builds the alignment panel once and caches it in duiQiView, so every editor's first tab
     * reuses the same view and the same click listener.
     */
    private View getDuiQiView() {
        if (duiQiView == null) {
            duiQiView = LmCreateBaseViewUtil.createDuiQiView(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current item is taken before any sort or translate runs. After the move,
                    // its string form is compared with the current view's item to decide whether
                    // anything changed.
                    Item item = getCurrItem();
                    ArrayList<LMOperationInfo> list = new ArrayList<>();
                    // For a multi-selection, each selected view's state is saved with copyToOld
                    // before it moves. This gives each LMOperationInfo the old state that is
                    // paired with the new state later. If the snapshot were taken after the
                    // switch, old and new would be the same.
                    if (!templetView.isSingleSelection()){
                        for (ItemView itemView : templetView.getmSelectItems()){
                            list.add(new LMOperationInfo(itemView,itemView.copyToOld()));
                        }
                    }
                    // Button ids map to fixed codes. sort takes 0 left, 1 right, 3 for bt_h_ju_zh,
                    // 2 for bt_v_ju_zh, 4 top and 5 bottom. translate takes 0 left, 1 right, 2 up
                    // and 3 down. An id not listed here changes nothing, but it still runs the
                    // recording step below.
                    switch (v.getId()) {
                        case R.id.bt_zuo_dui_qi :
                            templetView.sort(0);
                            break;
                        case R.id.bt_you_dui_qi:
                            templetView.sort(1);
                            break;
                        case R.id.bt_h_ju_zh:
                            templetView.sort(3);
                            break;
                        case R.id.bt_v_ju_zh:
                            templetView.sort(2);
                            break;
                        case R.id.bt_shang_dui_qi:
                            templetView.sort(4);
                            break;
                        case R.id.bt_xia_dui_qi:
                            templetView.sort(5);
                            break;
                        case R.id.bt_move_xia:
                            templetView.translate(3);
                            break;
                        case R.id.bt_move_shang:
                            templetView.translate(2);
                            break;
                        case R.id.bt_move_you:
                            templetView.translate(1);
                            break;
                        case R.id.bt_move_zuo:
                            templetView.translate(0);
                            break;
                    }
                    // With a single selection, a modification is recorded only when there is an
                    // item and its string form differs from the view's item after the move. A
                    // click that moves nothing records no entry.
                    if (templetView.isSingleSelection()){
                        if (item != null && !item.toString().equals(mCurrentView.getmItem().toString())) {
                            templetView.modifyItemView(mCurrentView, item);
                        }
                    }else {
                        // Each entry now captures its new state, and the whole group goes to
                        // modifyItemView as one list. An empty list is passed as is.
                        for (LMOperationInfo info : list){
                            info.initNewItem();
                        }
                        templetView.modifyItemView(list);
                    }

                }
            });
        }
        return duiQiView;
    }

    /**
     * 文字样式的view
     * Bold B:粗体
     * Italic I: 斜体
     * Underline U:下划线
     * align:对齐方式
     */
    private View getTextYangShiView() {
        if (textYangShiView == null) {
            textYangShiView = LmCreateTextViewUtil.createTextYangShi(LMEditNewActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.bt_text_jia_cu://加粗
                            if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {
                                if (isTable()) {
                                    ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                                    // With no cells selected nothing changes, but updateItemView
                                    // still runs.
                                    if (selectedTableItems.size() > 0) {
                                        // The first selected cell decides the new state and every
                                        // selected cell is set to its opposite. Mixed cells all
                                        // end up the same, for example bold, plain, bold all
                                        // become plain.
                                        boolean isBold = selectedTableItems.get(0).B;
                                        for (TableItem item : selectedTableItems) {
                                            if (isBold) {
                                                item.B = false;
                                            } else {
                                                item.B = true;
                                            }
                                        }
                                        // Icon shows the new state: if the first cell was bold,
                                        // all are now plain and the "no" icon is shown.
                                        bt_text_jia_cu.setBackground(getResources().getDrawable(isBold ? R.drawable.edit_text_jia_cu_no_icon : R.drawable.edit_text_jia_cu_icon));
                                    }
                                } else {
                                    if (mCurrentView.mItem.text.B) {
                                        mCurrentView.mItem.text.B = false;
                                    } else {
                                        mCurrentView.mItem.text.B = true;
                                    }
                                    bt_text_jia_cu.setBackground(getResources().getDrawable(mCurrentView.mItem.text.B == false ? R.drawable.edit_text_jia_cu_no_icon : R.drawable.edit_text_jia_cu_icon));
                                }
                                templetView.updateItemView();
                            }
                            break;
                        case R.id.bt_text_xia_xian://加下划线
                            if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {
                                if (isTable()) {
                                    ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                                    if (selectedTableItems.size() > 0) {
                                        // Same rule as bold: the first cell's flag, inverted, is
                                        // written to all selected cells.
                                        boolean isUnderLine = selectedTableItems.get(0).U;
                                        for (TableItem item : selectedTableItems) {
                                            item.U = !isUnderLine;
                                        }
                                        bt_text_xia_xian.setBackground(getResources().getDrawable(!isUnderLine ? R.drawable.edit_text_xia_xian_icon : R.drawable.edit_text_xia_xian_no_icon));
                                    }
                                } else {
                                    if (mCurrentView.mItem.text.U) {
                                        mCurrentView.mItem.text.U = false;
                                    } else {
                                        mCurrentView.mItem.text.U = true;
                                    }
                                    bt_text_xia_xian.setBackground(getResources().getDrawable(mCurrentView.mItem.text.U == false ? R.drawable.edit_text_xia_xian_no_icon : R.drawable.edit_text_xia_xian_icon));
                                }
                                templetView.updateItemView();
                            }
                            break;
                        case R.id.bt_text_qing_xie://加斜体
                            if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {
                                if (isTable()) {
                                    ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                                    if (selectedTableItems.size() > 0) {
                                        // Same rule as bold, for italic.
                                        boolean isItaly = selectedTableItems.get(0).I;
                                        for (TableItem item : selectedTableItems) {
                                            item.I = !isItaly;
                                        }
                                        bt_text_qing_xie.setBackground(getResources().getDrawable(!isItaly ? R.drawable.edit_text_qing_xie_icon : R.drawable.edit_text_qing_xie_no_icon));
                                    }
                                } else {
                                    if (mCurrentView.mItem.text.I) {
                                        mCurrentView.mItem.text.I = false;
                                    } else {
                                        mCurrentView.mItem.text.I = true;
                                    }
                                    bt_text_qing_xie.setBackground(getResources().getDrawable(mCurrentView.mItem.text.I == false ? R.drawable.edit_text_qing_xie_no_icon : R.drawable.edit_text_qing_xie_icon));
                                }
                                templetView.updateItemView();
                            }
                            break;
                        case R.id.bt_text_zuo_dq://居左对齐
                            if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {
                                if (isTable()) {
                                    ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                                    // Alignment codes: 0 left, 1 center, 2 right. These are the
                                    // same values initTextStyeValue reads back.
                                    for (TableItem item : selectedTableItems) {
                                        item.sort = 0;
                                    }
                                } else {
                                    mCurrentView.mItem.text.sort = 0;
                                }
                                // Button icons change even when the table has no selected cells,
                                // so they can disagree with the cells until the panel is
                                // re-synced.
                                bt_text_zuo_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_zuo_dq_icon));
                                bt_text_ju_zhong.setBackground(getResources().getDrawable(R.drawable.edit_text_ju_zh_no_icon));
                                bt_text_you_dui_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_you_dq_no_icon));
                                templetView.updateItemView();
                            }
                            break;
                        case R.id.bt_text_ju_zhong://居中对齐
                            if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {
                                if (isTable()) {
                                    ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                                    for (TableItem item : selectedTableItems) {
                                        item.sort = 1;
                                    }
                                } else {
                                    mCurrentView.mItem.text.sort = 1;
                                }
                                bt_text_zuo_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_zuo_dq_no_icon));
                                bt_text_ju_zhong.setBackground(getResources().getDrawable(R.drawable.edit_text_ju_zh_icon));
                                bt_text_you_dui_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_you_dq_no_icon));
                                templetView.updateItemView();
                            }
                            break;
                        case R.id.bt_text_you_dui_dq://右对齐
                            if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {
                                if (isTable()) {
                                    ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                                    for (TableItem item : selectedTableItems) {
                                        item.sort = 2;
                                    }
                                } else {
                                    mCurrentView.mItem.text.sort = 2;
                                }
                                bt_text_zuo_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_zuo_dq_no_icon));
                                bt_text_ju_zhong.setBackground(getResources().getDrawable(R.drawable.edit_text_ju_zh_no_icon));
                                bt_text_you_dui_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_you_dq_icon));
                                templetView.updateItemView();
                            }
                            break;
                    }
                }
            }, new SeekBar.OnSeekBarChangeListener() {//字体滑动改变
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // This also fires when setProgress is called from initTextStyeValue (fromUser
                    // false). The size is then written back and the view redrawn, even when only
                    // showing values.
                    if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()) {//如果是文本/表格/流水号/时间
                        if (isTable()) {
                            ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                            for (TableItem item : selectedTableItems) {
                                // Progress is used directly as an index, so the bar's max must not
                                // exceed the last index of ziTiSizeReal.
                                item.size = LmCreateTextViewUtil.ziTiSizeReal[progress];
                            }
                        } else {
                            mCurrentView.mItem.text.size = LmCreateTextViewUtil.ziTiSizeReal[progress];
                        }
                        templetView.updateItemView();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            bt_text_jia_cu = textYangShiView.findViewById(R.id.bt_text_jia_cu);//加粗
            bt_text_xia_xian = textYangShiView.findViewById(R.id.bt_text_xia_xian);//加下划线
            bt_text_qing_xie = textYangShiView.findViewById(R.id.bt_text_qing_xie);//加斜体
            bt_text_zuo_dq = textYangShiView.findViewById(R.id.bt_text_zuo_dq);//居左
            bt_text_ju_zhong = textYangShiView.findViewById(R.id.bt_text_ju_zhong);//居中
            bt_text_you_dui_dq = textYangShiView.findViewById(R.id.bt_text_you_dui_dq);//居右
            sb_text_yang_shi = textYangShiView.findViewById(R.id.sb_text_yang_shi);//字体size
        }
        // Runs on every call, not only on first build, so a reused panel shows the values of the
        // item selected now.
        initTextStyeValue();
        return textYangShiView;
    }

    private void initTextStyeValue() {
        // Nothing to sync until the panel exists, or when the current item is not text, table,
        // serial number or time; in that case the buttons keep their previous state.
        if (textYangShiView == null || !(isTextYangShi() || isTable() || isLiuShuiHao() || isTime())) {
            return;
        }
        // Local copy so the whole sync reads one item, even if the field is reassigned while this
        // runs.
        ItemView mCurrentView = this.mCurrentView;
        if (isTable()) {
            ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
            if (selectedTableItems.size() > 0) {
                // Only the first selected cell sets the controls; with mixed cells, the panel
                // shows the first one's values.
                TableItem item = selectedTableItems.get(0);
                bt_text_jia_cu.setBackground(getResources().getDrawable(item.B == false ? R.drawable.edit_text_jia_cu_no_icon : R.drawable.edit_text_jia_cu_icon));
                bt_text_xia_xian.setBackground(getResources().getDrawable(item.U == false ? R.drawable.edit_text_xia_xian_no_icon : R.drawable.edit_text_xia_xian_icon));
                bt_text_qing_xie.setBackground(getResources().getDrawable(item.I == false ? R.drawable.edit_text_qing_xie_no_icon : R.drawable.edit_text_qing_xie_icon));
                // All three alignment buttons are first cleared, then the one matching sort is
                // lit; a sort other than 0, 1 or 2 leaves all three unlit.
                bt_text_zuo_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_zuo_dq_no_icon));
                bt_text_ju_zhong.setBackground(getResources().getDrawable(R.drawable.edit_text_ju_zh_no_icon));
                bt_text_you_dui_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_you_dq_no_icon));
                if (item.sort == 0) {
                    bt_text_zuo_dq.setBackgroundResource(R.drawable.edit_text_zuo_dq_icon);
                } else if (item.sort == 1) {
                    bt_text_ju_zhong.setBackgroundResource(R.drawable.edit_text_ju_zh_icon);
                } else if (item.sort == 2) {
                    bt_text_you_dui_dq.setBackgroundResource(R.drawable.edit_text_you_dq_icon);
                }
                // The bar holds an index into LmCreateTextViewUtil.ziTiSizeReal, not a size, so
                // the stored size is mapped back to its index.
                sb_text_yang_shi.setProgress(LmCreateTextViewUtil.getIndexBySize(item.size));
            } else {
                // No cells selected: only the size bar is reset, to index 4, and the style and
                // alignment buttons keep whatever they showed last.
                sb_text_yang_shi.setProgress(4);
            }
        } else {
            bt_text_jia_cu.setBackground(getResources().getDrawable(mCurrentView.mItem.text.B == false ? R.drawable.edit_text_jia_cu_no_icon : R.drawable.edit_text_jia_cu_icon));
            bt_text_xia_xian.setBackground(getResources().getDrawable(mCurrentView.mItem.text.U == false ? R.drawable.edit_text_xia_xian_no_icon : R.drawable.edit_text_xia_xian_icon));
            bt_text_qing_xie.setBackground(getResources().getDrawable(mCurrentView.mItem.text.I == false ? R.drawable.edit_text_qing_xie_no_icon : R.drawable.edit_text_qing_xie_icon));
            bt_text_zuo_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_zuo_dq_no_icon));
            bt_text_ju_zhong.setBackground(getResources().getDrawable(R.drawable.edit_text_ju_zh_no_icon));
            bt_text_you_dui_dq.setBackground(getResources().getDrawable(R.drawable.edit_text_you_dq_no_icon));
            if (mCurrentView.mItem.text.sort == 0) {
                bt_text_zuo_dq.setBackgroundResource(R.drawable.edit_text_zuo_dq_icon);
            } else if (mCurrentView.mItem.text.sort == 1) {
                bt_text_ju_zhong.setBackgroundResource(R.drawable.edit_text_ju_zh_icon);
            } else if (mCurrentView.mItem.text.sort == 2) {
                bt_text_you_dui_dq.setBackgroundResource(R.drawable.edit_text_you_dq_icon);
            }
            sb_text_yang_shi.setProgress(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size));
        }
    }

    private void initTableZiJuUI() {
        // Only resyncs a panel that already exists. ziBar, hangBar, tvZi and tvHang are set
        // together with jianJuView, so they are non-null here.
        if (jianJuView != null) {
            // The cast assumes the current view is a TableItemView; callers must check isTable
            // first.
            ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
            if (selectedTableItems.size() > 0) {
                TableItem item = selectedTableItems.get(0);
                // Value times 10, truncated to int, gives the bar position: 1.25 becomes 12, which
                // reads back as 1.2 if the bar is moved. Values above 3.0 are clamped by the bar's
                // max.
                int zi = (int) (item.spacing * 10);
                int hang = (int) (item.hang * 10);
                ziBar.setProgress(zi);
                hangBar.setProgress(hang);
                tvZi.setText(item.spacing + "");
                tvHang.setText(item.hang + "");
            } else {
                ziBar.setProgress(0);
                hangBar.setProgress(0);
                tvZi.setText("0");
                tvHang.setText("0");
            }
        }
    }

    /**
     * 行间距和子间距的view
     */
    private View getJianJuView() {
        // The views and listeners are built once; the code after this block re-syncs the values on
        // every call.
        if (jianJuView == null) {
            jianJuView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_text_hang_ju, null, false);
            tvHang = jianJuView.findViewById(R.id.tv_text_hang_jian_ju);//行间距tv
            hangBar = jianJuView.findViewById(R.id.sb_text_hang_jian_ju);//行间距
            // Progress 0..30 stands for spacing in tenths, 0.0..3.0; for example progress 15 gives
            // 1.5.
            hangBar.setMax(30);
            hangBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label tracks the bar even when neither branch applies, and the view is
                    // redrawn either way.
                    tvHang.setText(progress / 10.0f + "");
                    // Items with line and character spacing take priority; table cells are written
                    // only when that check is false.
                    if (haveHangAndZiJianJu()) {
                        mCurrentView.mItem.text.hang = (progress / 10.0f);
                    } else if (isTable()) {
                        ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectedTableItems.size() > 0) {
                            for (TableItem item : selectedTableItems) {
                                item.hang = (progress / 10.0f);
                            }
                        }
                    }
                    templetView.updateItemView();

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            tvZi = jianJuView.findViewById(R.id.tv_text_zi_jian_ju);//子间距tv
            ziBar = jianJuView.findViewById(R.id.sb_text_zi_jian_ju);//子间距
            // Same 0..30 tenths scale as the line-spacing bar.
            ziBar.setMax(30);
            ziBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tvZi.setText(progress / 10.0f + "");
                    if (haveHangAndZiJianJu()) {
                        mCurrentView.mItem.text.spacing = (progress / 10.0f);
                    } else if (isTable()) {
                        ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectedTableItems.size() > 0) {
                            for (TableItem item : selectedTableItems) {
                                item.spacing = (progress / 10.0f);
                            }
                        }
                    }
                    templetView.updateItemView();

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // setProgress below can fire the listeners when the value changes. That writes the
        // truncated tenth value back into the item, so for example 1.25 is stored as 1.2.
        if (haveHangAndZiJianJu()) {
            Log.e("EditSpacing", "mCurrentView.mItem.text.spacing=" + mCurrentView.mItem.text.spacing);
            Log.e("EditSpacing", "mCurrentView.mItem.text.hang=" + mCurrentView.mItem.text.hang);
            // Truncation, not rounding: spacing 0.29 becomes progress 2, that is 0.2.
            ziBar.setProgress((int) (mCurrentView.mItem.text.spacing * 10));
            hangBar.setProgress((int) (mCurrentView.mItem.text.hang * 10));
            tvZi.setText(mCurrentView.mItem.text.spacing + "");
            tvHang.setText(mCurrentView.mItem.text.hang + "");
        } else if (isTable()) {
            ArrayList<TableItem> selectedTableItems = ((TableItemView) mCurrentView).getSelectTableItem();
            if (selectedTableItems.size() > 0) {
                TableItem item = selectedTableItems.get(0);
                int zi = (int) (item.spacing * 10);
                int hang = (int) (item.hang * 10);
                ziBar.setProgress(zi);
                hangBar.setProgress(hang);
                tvZi.setText(item.spacing + "");
                tvHang.setText(item.hang + "");
            } else {
                ziBar.setProgress(0);
                hangBar.setProgress(0);
                tvZi.setText("0");
                tvHang.setText("0");
            }
        }
        return jianJuView;
    }

    /**
     * Builds the row-height and column-width panel once, then on every call loads the selected
     * table's first-cell size into the two bars. Both bars work in tenths of a millimetre.
     */
    private View getHGLGView() {
        if (hGLGView == null) {
            hGLGView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_table_hg_lg, null, false);

            hgTv = hGLGView.findViewById(R.id.tv_text_hang_jian_ju);
            hgBar = hGLGView.findViewById(R.id.sb_text_hang_jian_ju);
            // 200 steps of 0.1 mm cap the row height at 20.0 mm.
            hgBar.setMax(200);
            hgBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // The bar position is in tenths of a millimetre. For example, progress
                            // 35 gives a 3.5 mm row height, converted to whole pixels.
                            hgTv.setText(progress / 10f + "");
                            if (isTable()) {
                                ((TableItemView) mCurrentView).setRowHeight(Math.round(mmTopx(progress / 10f)));
                                templetView.invalidate();
                            }
                        }
                    }
            );

            lgTv = hGLGView.findViewById(R.id.tv_text_zi_jian_ju);
            lgBar = hGLGView.findViewById(R.id.sb_text_zi_jian_ju);
            // 600 steps of 0.1 mm cap the column width at 60.0 mm.
            lgBar.setMax(600);
            lgBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            lgTv.setText(progress / 10f + "");

                            if (isTable()) {
                                ((TableItemView) mCurrentView).setAllCloumWidth(Math.round(mmTopx(progress / 10f)));
                                templetView.invalidate();
                            }
                        }
                    }
            );
        }

        // Calling setProgress here runs onProgressChanged, which writes the rounded size back to
        // the table. Opening the panel can therefore snap every row and column to the first cell's
        // size at 0.1 mm precision.
        if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            Log.e("labelEdit", "tableItemView.mItem.table.cloum=" + tableItemView.mItem.table.cloum);
            // Only cell [0][0] is read, so the table is assumed to have at least one cell. Other
            // cells of a different size are not reflected here.
            float width = pxTomm(tableItemView.mItem.table.tableItems[0][0].width);
            float height = pxTomm(tableItemView.mItem.table.tableItems[0][0].height);

            // Converts millimetres to bar units. For example, 12.34 mm becomes progress 123, which
            // the label shows as 12.3.
            int width1 = Math.round(width * 10);
            int height1 = Math.round(height * 10);

            hgBar.setProgress(height1);
            lgBar.setProgress(width1);

            hgTv.setText(String.format("%.1f", height));
            lgTv.setText(String.format("%.1f", width));
        }


        return hGLGView;
    }

    /**
     * Inflates and wires the content and format panel once, then fills in the selected item's
     * values on each call.
     */
    private View getOneQRCodeNRBMView() {
        if (oneQRCodeNRBMView == null) {
            oneQRCodeNRBMView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_nr_bm, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.ll_nr_bm:
                            showOneQrEditView();
                            break;

                        case R.id.ll_nr_bm_type:
                            if (isOneQrCode()) {
                                // Opens the format picker on the current code type, or on type 0
                                // when the selection is not a 1D barcode.
                                showOneQRGeShi(mCurrentView.getmItem().barcode.codeType);
                            } else {
                                showOneQRGeShi(0);
                            }

                            break;
                    }
                }
            };

            oneQRTextNR = oneQRCodeNRBMView.findViewById(R.id.tv_nr_bm);
            oneQRTextGS = oneQRCodeNRBMView.findViewById(R.id.tv_nr_bm_type);

            oneQRCodeNRBMView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            oneQRCodeNRBMView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);
        }

        if (isOneQrCode()) {
            oneQRTextNR.setText(mCurrentView.mItem.content);
            // codeType is used as an index into onecodeTypes, so it must be within that array.
            oneQRTextGS.setText(onecodeTypes[mCurrentView.mItem.barcode.codeType]);
        } else if (isTwoQrCode()) {
            oneQRTextNR.setText(mCurrentView.mItem.content);
        }

        return oneQRCodeNRBMView;
    }

    /**
     * Uses the same layout as the 1D panel but is a separate instance with its own text fields, so
     * the two panels can be shown independently.
     */
    private View getTwoQRCodeNRBMView() {
        if (TwoQRCodeNRBMView == null) {
            TwoQRCodeNRBMView =
                    LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_nr_bm, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.ll_nr_bm:
                            showOneQrEditView();
                            break;

                        case R.id.ll_nr_bm_type:
                            if (isTwoQrCode()) {
                                showTwoQRGeShi(mCurrentView.getmItem().barcode.codeType);
                            } else {
                                showTwoQRGeShi(0);
                            }

                            break;
                    }
                }
            };

            twoQRTextNR = TwoQRCodeNRBMView.findViewById(R.id.tv_nr_bm);
            twoQRTextGS = TwoQRCodeNRBMView.findViewById(R.id.tv_nr_bm_type);

            TwoQRCodeNRBMView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            TwoQRCodeNRBMView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);
        }
        if (isTwoQrCode()) {
            twoQRTextNR.setText(mCurrentView.mItem.content);
            // Any codeType above 3 is shown as the first 2D type name rather than indexing past
            // the range.
            if (mCurrentView.mItem.barcode.codeType > 3) {
                twoQRTextGS.setText(twocodeTypes[0]);
            } else {
                twoQRTextGS.setText(twocodeTypes[mCurrentView.mItem.barcode.codeType]);
            }
        }
        return TwoQRCodeNRBMView;
    }

    /**
     * Builds the 1D barcode style panel once: text position, font size and character spacing. Each
     * call then re-syncs the controls from the selected item.
     */
    private View getOneQRCodeYangShiView() {
        if (oneQRCodeYangShiView == null) {
            oneQRCodeYangShiView =
                    LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_style, null, false);
            tv_zjj_size = oneQRCodeYangShiView.findViewById(R.id.tv_zjj_size);
            oneQrTextSize = oneQRCodeYangShiView.findViewById(R.id.tv_text_size);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.bt_oqr_sh:
                            bt_oqr_sh.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_shang_icon));
                            bt_oqr_wu.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_wu_no_icon));
                            bt_oqr_xia.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_xia_no_icon));
                            // textLocation uses 0 for above, 1 for none and 2 for below. The
                            // refresh code further down reads the same mapping.
                            mCurrentView.mItem.barcode.textLocation = 0;
                            templetView.updateItemView();
                            break;
                        case R.id.bt_oqr_wu:
                            bt_oqr_sh.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_shang_no_icon));
                            bt_oqr_wu.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_wu_icon));
                            bt_oqr_xia.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_xia_no_icon));
                            mCurrentView.mItem.barcode.textLocation = 1;
                            templetView.updateItemView();
                            break;
                        case R.id.bt_oqr_xia:
                            bt_oqr_sh.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_shang_no_icon));
                            bt_oqr_wu.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_wu_no_icon));
                            bt_oqr_xia.setBackground(
                                    getResources().getDrawable(R.drawable.edit_lm_one_qr_xia_icon));
                            mCurrentView.mItem.barcode.textLocation = 2;
                            templetView.updateItemView();
                            break;

                        case R.id.iv_add:

                            // Spacing is stored as zjjSize / 10, so clamping the step count to
                            // 0..10 keeps spacing between 0.0 and 1.0 in 0.1 steps.
                            zjjSize++;
                            if (zjjSize >= 10) {
                                zjjSize = 10;
                            }
                            mCurrentView.mItem.text.spacing = zjjSize / 10f;
                            templetView.updateItemView();

                            Log.e("labelEdit", "mCurrentView.mItem.text.spacing=" + mCurrentView.mItem.text.spacing);
                            // Re-derives the step count from the stored value so the counter and
                            // the model stay in step. The float product is truncated, not rounded.
                            zjjSize = (int) (mCurrentView.mItem.text.spacing * 10);
                            tv_zjj_size.setText(mCurrentView.mItem.text.spacing + "");

                            break;

                        case R.id.iv_less:
                            // Clamps at zero so repeated presses never produce negative spacing.
                            zjjSize--;
                            if (zjjSize <= 0) {
                                zjjSize = 0;
                            }
                            mCurrentView.mItem.text.spacing = zjjSize / 10f;
                            templetView.updateItemView();

                            zjjSize = (int) (mCurrentView.mItem.text.spacing * 10);
                            tv_zjj_size.setText(mCurrentView.mItem.text.spacing + "");

                            break;
                    }
                }
            };

            oneQrSB = oneQRCodeYangShiView.findViewById(R.id.sb_text_yang_shi);
            // Progress runs from 0 to ziTiSize.length - 1, so every position is a valid index into
            // the font-size tables.
            oneQrSB.setMax(LmCreateTextViewUtil.ziTiSize.length - 1);
            oneQrSB.setProgress(5);

            oneQrSB.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (isOneQrCode()) {
                                OneBarcodeItemView targetView =
                                        (OneBarcodeItemView) mCurrentView;
                                // The else branch below resets the bar from code, and that
                                // setProgress call fires this listener again. The flag makes that
                                // one echo callback clear itself instead of re-checking the size
                                // and showing the toast a second time.
                                if (needChandeOneQrTextSize) {
                                    // The progress value is used directly as an index, so
                                    // ziTiSizeReal and ziTiName must have at least ziTiSize.length
                                    // entries.
                                    if (targetView.canSetTextSize(LmCreateTextViewUtil.ziTiSizeReal[progress])) {

                                        Log.e("labelEdit", "111111111111111111111111111");
                                        mCurrentView.mItem.text.size =
                                                LmCreateTextViewUtil.ziTiSizeReal[progress];
                                        templetView.updateItemView();
                                        oneQrTextSize.setText(LmCreateTextViewUtil.ziTiName[progress]);
                                    } else {
                                        Log.e("labelEdit", "2222222222222222222222222222222");
                                        // Clear the flag before setProgress, because the listener
                                        // runs synchronously inside that call.
                                        needChandeOneQrTextSize = false;
                                        oneQrSB.setProgress(
                                                LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 5));
                                        oneQrTextSize.setText(LmCreateTextViewUtil.ziTiName[LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 5)]);
                                        ToastUtils.showLongToast("请拉伸条码");
                                    }
                                } else {
                                    needChandeOneQrTextSize = true;
                                }
                            }
                        }
                    }
            );

            bt_oqr_sh = oneQRCodeYangShiView.findViewById(R.id.bt_oqr_sh);
            bt_oqr_sh.setOnClickListener(listener);
            bt_oqr_wu = oneQRCodeYangShiView.findViewById(R.id.bt_oqr_wu);
            bt_oqr_wu.setOnClickListener(listener);
            bt_oqr_xia = oneQRCodeYangShiView.findViewById(R.id.bt_oqr_xia);
            bt_oqr_xia.setOnClickListener(listener);

            oneQRCodeYangShiView.findViewById(R.id.iv_less).setOnClickListener(listener);
            oneQRCodeYangShiView.findViewById(R.id.iv_add).setOnClickListener(listener);
        }
        // Refreshes the controls for the newly selected barcode. The listeners above are attached
        // only once, so this has to run on every call.
        if (isOneQrCode()) {
            Log.e("labelEdit", "LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 4)="
                    + LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 4));
            // This programmatic change also fires the seek bar listener, which may test and apply
            // the size.
            oneQrSB.setProgress(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 4));
            oneQrTextSize.setText(LmCreateTextViewUtil.ziTiName[LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size)]);
            // All three position buttons are set to their unselected look first, and then only the
            // one matching textLocation is highlighted. Any other textLocation value leaves none
            // highlighted.
            bt_oqr_sh.setBackground(
                    getResources().getDrawable(R.drawable.edit_lm_one_qr_shang_no_icon));
            bt_oqr_wu.setBackground(
                    getResources().getDrawable(R.drawable.edit_lm_one_qr_wu_no_icon));
            bt_oqr_xia.setBackground(
                    getResources().getDrawable(R.drawable.edit_lm_one_qr_xia_no_icon));

            if (mCurrentView.mItem.barcode.textLocation == 0) {
                bt_oqr_sh.setBackgroundResource(R.drawable.edit_lm_one_qr_shang_icon);
            } else if (mCurrentView.mItem.barcode.textLocation == 2) {
                bt_oqr_xia.setBackground(getResources().getDrawable(R.drawable.edit_lm_one_qr_xia_icon));
            } else if (mCurrentView.mItem.barcode.textLocation == 1) {
                bt_oqr_wu.setBackground(getResources().getDrawable(R.drawable.edit_lm_one_qr_wu_icon));
            }

            // Shows spacing truncated to one decimal. For example, 0.37 becomes 3, which displays
            // as 0.3.
            tv_zjj_size.setText((int) (mCurrentView.mItem.text.spacing * 10) / 10f + "");
        }

        return oneQRCodeYangShiView;
    }

    /**
     * Panel for binding the selected item's content to an external file column.
     */
    private View getNeiRongInputView() {
        if (neiRongInputView == null) {
            neiRongInputView =
                    LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_nr_input, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            // Reads mCurrentView only when the template reports a selection.
                            if (templetView.getSelectedView() != null) {
                                forwordToMyFileActivity(
                                        0, mCurrentView.mItem.type, true);
                            }
                            break;

                        case R.id.ll_nr_bm_type:

                            // Picks which file the column chooser opens. It tries the item's own
                            // bound file first, then the activity's current spreadsheet, and
                            // otherwise falls back to picking a file.
                            if (isTwoQrCode() || isOneQrCode() || isTextView()) {
                                // Both a name and a path are required. If either is empty, the
                                // next source is tried.
                                if (!TextUtils.isEmpty(mCurrentView.getFileName())
                                        && !TextUtils.isEmpty(mCurrentView.getFilePath())) {
                                    forLieToMyFileActivity(
                                            mCurrentView.mItem.type, mCurrentView.getFilePath(), mCurrentView.getFileName());
                                } else if (!TextUtils.isEmpty(currExcelFileName) && !TextUtils.isEmpty(currExcelPath)) {
                                    forLieToMyFileActivity(
                                            mCurrentView.mItem.type, currExcelPath, currExcelFileName);
                                } else {
                                    forwordToMyFileActivity(
                                            0, mCurrentView.mItem.type, true);
                                }
                            }
                            break;
                    }
                }
            };

            tv_nr_bm = neiRongInputView.findViewById(R.id.tv_nr_bm);
            tv_nr_bm_type = neiRongInputView.findViewById(R.id.tv_nr_bm_type);

            neiRongInputView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            neiRongInputView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);
        }

        // Display follows the same priority: the item's file, then the current spreadsheet's name,
        // then a placeholder string.
        if (isOneQrCode() || isTwoQrCode() || isTextView()) {
            String fileName = mCurrentView.getFileName();

            if (TextUtils.isEmpty(fileName)) {
                // The placeholder appears only when both the path and the name are empty. If just
                // one is set, currExcelFileName is shown even when it is empty.
                if (TextUtils.isEmpty(currExcelPath) && TextUtils.isEmpty(currExcelFileName)) {
                    tv_nr_bm.setText(getString(R.string.edit_lm_file_input_hide));
                } else {
                    tv_nr_bm.setText(currExcelFileName);
                }

                tv_nr_bm_type.setText(getString(R.string.edit_lm_curr_lie_hide));
            } else {
                tv_nr_bm.setText(fileName);
                // Shows the bound column title, or the placeholder when no title is stored.
                if (!TextUtils.isEmpty(mCurrentView.mItem.getExcelTitle())) {
                    tv_nr_bm_type.setText(mCurrentView.mItem.getExcelTitle());
                } else {
                    tv_nr_bm_type.setText(getString(R.string.edit_lm_curr_lie_hide));
                }
            }
        }

        return neiRongInputView;
    }

    /**
     * 视频属性布局
     */
    private View getVideoView(){
        // Each panel is inflated once and cached; listeners and view lookups happen only on the
        // first call. The refresh code after the block runs every time.
        if(videoView==null){
            videoView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_vidoe, null, false);
            //视频上传
            videoView.findViewById(R.id.add_video_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uploading needs a login token; without one the login prompt is shown
                    // instead.
                    if(CacheDataHelper.getInstance().getToken()!=null){
                        // Multi-view items first show a binding dialog, and the camera opens only
                        // from that dialog's confirm action; single items go straight to the
                        // camera.
                        if(mCurrentView.isMultiView()){
                            LMQrBandVideoDiaLog dialog = new LMQrBandVideoDiaLog(LMEditNewActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showCameraVideo(909);
                                }
                            });
                            dialog.show();
                        }else{
                            showCameraVideo(909);
                        }

                    }else{
                        showDontLoginDialog();
                    }
                }
            });
            videoView.findViewById(R.id.delete_video_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //改成默认值
                    if(isTwoQrCode()){
                        show_video_ll.setVisibility(View.GONE);
                        add_video_ll.setVisibility(View.VISIBLE);
                        mCurrentView.mItem.content = getString(R.string.defalt_onebarcode_content);
                        templetView.invalidate();
                    }
                }
            });
            videoView.findViewById(R.id.void_help_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LMEditNewActivity.this,LMHelpCenterActivity.class));
                }
            });
            imageView11 = videoView.findViewById(R.id.video_show_image);
            show_video_ll = videoView.findViewById(R.id.show_video_ll);
            add_video_ll = videoView.findViewById(R.id.add_video_ll);
        }
        // The cached panel is reused across items, so its visibility must be recomputed for each
        // newly selected item.
        if(isTwoQrCode()){
            String content= mCurrentView.mItem.content;
            //判断是否是视频
            if(!TextUtils.isEmpty(content) && content.startsWith("http") && content.endsWith("mp4")){
                //显示
                show_video_ll.setVisibility(View.VISIBLE);
                add_video_ll.setVisibility(View.GONE);
                addVideoShowPicture(content);
            }else{
                // 不显示
                show_video_ll.setVisibility(View.GONE);
                add_video_ll.setVisibility(View.VISIBLE);
            }
        }
        return videoView;
    }

    /**
     * 时间日期属性布局
     */
    private View getTimeDateView(){
        if(timeDateView==null){
            timeDateView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_time_date, null, false);
            //日期格式
            View.OnClickListener o= new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()){
                        case R.id.ll_date:
                            showTimeYYYYMMDD();
                            Toast.makeText(LMEditNewActivity.this,"日期",Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.ll_date_ge_shi:
                            showDateGeShi();
                            break;
                    }
                }
            };
            timeDateView.findViewById(R.id.ll_date).setOnClickListener(o);
            timeDateView.findViewById(R.id.ll_date_ge_shi).setOnClickListener(o);
            tv_date_ge_sh = timeDateView.findViewById(R.id.tv_date_ge_sh);
            tv_date = timeDateView.findViewById(R.id.tv_date);
        }
        // Only fills in the fields when the current item is a time item, since mItem.time is read
        // here.
        if(isTime()){
            tv_date_ge_sh.setText(mCurrentView.mItem.time.dateFormat);
            updateDateStr(mCurrentView.mItem.time,tv_date);
        }
        return timeDateView;
    }

    /**
     * 时间属性布局
     */
    private View getTimeGNTimeView(){
        if(timeGNTimeView==null){
            timeGNTimeView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_time_time, null, false);
            //时间格式
            View.OnClickListener o= new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()){
                        case R.id.ll_edit_time:
                            showTimeHHmmss();
                            break;
                        case R.id.ll_edit_time_ge_shi:
                            showTimeGeShi();
                            break;
                    }
                }
            };
            timeGNTimeView.findViewById(R.id.ll_edit_time).setOnClickListener(o);
            timeGNTimeView.findViewById(R.id.ll_edit_time_ge_shi).setOnClickListener(o);
            tv_edit_time_ge_shi = timeGNTimeView.findViewById(R.id.tv_edit_time_ge_shi);
            tv_edit_time = timeGNTimeView.findViewById(R.id.tv_edit_time);
        }
        if(isTime()){
            // An empty time format is shown as "无" (none).
            if(TextUtils.isEmpty(mCurrentView.mItem.time.timeFormat)){
                tv_edit_time_ge_shi.setText("无");
            }else{
                tv_edit_time_ge_shi.setText(mCurrentView.mItem.time.timeFormat);
            }
            updateTimeStr(mCurrentView.mItem.time,tv_edit_time);
        }

        return timeGNTimeView;
    }

    /**
     * 直线属性布局
     */
    private View getLineShuXingView(){
        if(lineShuXingView==null){
            lineShuXingView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_line_shu_xing, null, false);
            //实线还是虚线
            bt_line_shi_xian = lineShuXingView.findViewById(R.id.bt_line_shi_xian);
            bt_line_xu_xian = lineShuXingView.findViewById(R.id.bt_line_xu_xian);
            bt_line_shi_xian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bt_line_shi_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_shi_line_icon));
                    bt_line_xu_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_xu_line_no_icon));

                    // Line type 0 is solid and 1 is dashed; the refresh below treats any nonzero
                    // value as dashed.
                    mCurrentView.mItem.shape.lineType = 0;
                    templetView.invalidate();
                }
            });
            bt_line_xu_xian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bt_line_shi_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_shi_line_no_icon));
                    bt_line_xu_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_xu_line_icon));


                    mCurrentView.mItem.shape.lineType = 1;
                    templetView.invalidate();
                }
            });
            //粗细程度
            TextView textSizeTV = lineShuXingView.findViewById(R.id.tv_line_cu_value);
            lineBar = lineShuXingView.findViewById(R.id.sb_line_cu);
            // Max of 28 with the +2 offset below caps line width at 3.0 mm.
            lineBar.setMax(28);
            lineBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Progress 0..28 maps to 0.2..3.0 mm in 0.1 mm steps, e.g. progress 8 gives (8
                    // + 2) / 10 = 1.0 mm. The +2 keeps the thinnest line above zero.
                    float mm = ((float) (i + 2)) / 10;
                    float px = mmTopx(mm);
                    // Line width is stored in whole pixels, so the mm value shown can differ
                    // slightly from what is drawn once converted back.
                    mCurrentView.mItem.shape.lineWidth = Math.round(px);
                    textSizeTV.setText(""+mm);
                    // updateItemView is used here rather than invalidate, since a width change can
                    // affect the item's size and not just how it looks.
                    templetView.updateItemView();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Only a line item has a shape whose lineWidth and lineType apply to this panel.
        if(isLine()){
            // Inverse of the slider mapping: width in mm times 10, minus 2. A 0.5 mm line (in px)
            // gives progress 5 - 2 = 3. Rounding through pixels can land one step off the value
            // the user picked.
            lineBar.setProgress(Math.round(pxTomm(mCurrentView.mItem.shape.lineWidth)*10)-2);
            if(mCurrentView.mItem.shape.lineType == 0){
                bt_line_shi_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_shi_line_icon));
                bt_line_xu_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_xu_line_no_icon));
            }else{
                bt_line_shi_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_shi_line_no_icon));
                bt_line_xu_xian.setBackground(getResources().getDrawable(R.drawable.edit_lm_xu_line_icon));
            }
        }
        return lineShuXingView;
    }

    /**
     * 图片属性布局
     */
    private View getPictureView(){
        if(pictureView==null){
            pictureView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_tu_p_shu_xing, null, false);
            bt_zi_you_la_shen = pictureView.findViewById(R.id.bt_zi_you_la_shen);
            bt_zi_you_la_shen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles proportional stretching on the item itself; the button background
                    // then mirrors the new state, with the "normal" drawable meaning proportional
                    // stretch is on.
                    mCurrentView.setDengBiLasheng(!mCurrentView.isDengBiLasheng);
                    if(mCurrentView.isDengBiLasheng)
                        bt_zi_you_la_shen.setBackground(getResources().getDrawable(R.drawable.common_switch_normal));
                    else
                        bt_zi_you_la_shen.setBackground(getResources().getDrawable(R.drawable.common_switch_selected));
                }
            });
            //透明度
            TextView textSizeTV = pictureView.findViewById(R.id.tv_tou_ming_du);
            sb_tou_ming = pictureView.findViewById(R.id.sb_tou_ming);
            // Opacity range is 0..255 and is written straight into logo.binaryValue with no
            // scaling.
            sb_tou_ming.setMax(255);
            sb_tou_ming.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    mCurrentView.mItem.logo.binaryValue = i;
                    templetView.invalidate();

                    textSizeTV.setText(""+i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Unlike the other panels, this refresh is not guarded by a type check, so mCurrentView
        // must be non-null and have an mItem.logo whenever this panel is requested.
        if (mCurrentView.isDengBiLasheng)
            bt_zi_you_la_shen.setBackground(getResources().getDrawable(R.drawable.common_switch_normal));
        else
            bt_zi_you_la_shen.setBackground(getResources().getDrawable(R.drawable.common_switch_selected));

        // Runs on every call, not only on first inflation, so the slider always reflects the
        // currently selected item. Setting progress also fires onProgressChanged, which writes the
        // same value back and invalidates.
        sb_tou_ming.setProgress(mCurrentView.mItem.logo.binaryValue);

        sb_tou_ming.setProgress(mCurrentView.mItem.logo.binaryValue);
        return pictureView;
    }

    /**
     * 形状属性布局
     */
    private View getXingZhuangShuXingView(){
        if(xingZhuangShuXingView==null){
            xingZhuangShuXingView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_xing_zhuang_shu_xing, null, false);
            // 形状
            bt_xing_zhuang_zh_f_x = xingZhuangShuXingView.findViewById(R.id.bt_xing_zhuang_zh_f_x);
            bt_xing_zhuang_zh_f_x1 = xingZhuangShuXingView.findViewById(R.id.bt_xing_zhuang_zh_f_x1);
            bt_xing_zhuang_zh_f_x2 = xingZhuangShuXingView.findViewById(R.id.bt_xing_zhuang_zh_f_x2);
            bt_xing_zhuang_yuan = xingZhuangShuXingView.findViewById(R.id.bt_xing_zhuang_yuan);
            bt_xing_zhuang_zh_f_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    upXingZhuangUI(0);

                    mCurrentView.mItem.shape.shape = 0;
                    templetView.updateItemView();
                }
            });
            bt_xing_zhuang_zh_f_x1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    upXingZhuangUI(1);

                    mCurrentView.mItem.shape.shape = 1;
                    templetView.updateItemView();
                }
            });
            bt_xing_zhuang_zh_f_x2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This button maps to shape code 3, not 2; code 2 belongs to the circle
                    // button. The UI index and the stored shape must stay equal.
                    upXingZhuangUI(3);

                    mCurrentView.mItem.shape.shape = 3;
                    templetView.updateItemView();
                }
            });
            bt_xing_zhuang_yuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Circle is shape code 2, matching case 2 in upXingZhuangUI.
                    upXingZhuangUI(2);
                    mCurrentView.mItem.shape.shape = 2;
                    templetView.updateItemView();
                }
            });
            //线条粗细程度
            TextView textSizeTV = xingZhuangShuXingView.findViewById(R.id.tv_line_weight_value);
            xingZhuangbar = xingZhuangShuXingView.findViewById(R.id.sb_line_weight);

            xingZhuangbar.setMax(28);
            xingZhuangbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Same mapping as the line panel: progress 0..28 gives 0.2..3.0 mm outline
                    // width.
                    float mm = ((float) (i + 2)) / 10;
                    float px = mmTopx(mm);
                    mCurrentView.mItem.shape.lineWidth = Math.round(px);
                    textSizeTV.setText(""+mm);
                    templetView.updateItemView();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        if(isXingZhuang()) {
            upXingZhuangUI(mCurrentView.mItem.shape.shape);

            // Same inverse as the line panel; keep both mappings in step if either one changes.
            xingZhuangbar.setProgress(Math.round(pxTomm(mCurrentView.mItem.shape.lineWidth)*10)-2);
        }

        return xingZhuangShuXingView;
    }



    /**
     * Resets all four shape buttons to their unselected look, then marks only the one matching the
     * code: 0, 1, 3 are the three square variants, 2 is the circle. Any unknown code highlights
     * the first square button.
     */
    private void upXingZhuangUI(int type){

        bt_xing_zhuang_zh_f_x.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_no_icon));
        bt_xing_zhuang_zh_f_x1.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_y1_no_icon));
        bt_xing_zhuang_zh_f_x2.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_y2_no_icon));
        bt_xing_zhuang_yuan.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_yx_no_icon));
        switch (type) {
            case 0:
                bt_xing_zhuang_zh_f_x.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_icon));

                break;
            case 1:
                bt_xing_zhuang_zh_f_x1.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_y1_icon));
                break;
            case 2:
                bt_xing_zhuang_yuan.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_yx_icon));
                break;
            case 3:
                bt_xing_zhuang_zh_f_x2.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_y2_icon));

                break;
            // Unknown shape codes fall back to showing the first button selected, while the stored
            // shape keeps its original value.
            default:
                bt_xing_zhuang_zh_f_x.setBackground(getResources().getDrawable(R.drawable.edit_lm_xzh_zfx_icon));

                break;
        }

    }


    /**
     * 序列号属性布局
     */
    private View getLiuShuiHaoShuZhiView() {
        if(liuShuiHaoShuZhiView==null){
            liuShuiHaoShuZhiView =LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_liu_shui_hao_shu_zhi, null, false);

            tv_qian_zhui = liuShuiHaoShuZhiView.findViewById(R.id.tv_qian_zhui);
            tv_qian_zhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Codes 1 to 4 select which serial field the edit dialog changes: prefix,
                    // suffix, start value, increment.
                    showLiuShuiHaoTextEditView(1);
                }
            });
            tv_hou_zhui = liuShuiHaoShuZhiView.findViewById(R.id.tv_hou_zhui);
            tv_hou_zhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLiuShuiHaoTextEditView(2);
                }
            });
            tv_qi_shi_zhi = liuShuiHaoShuZhiView.findViewById(R.id.tv_qi_shi_zhi);
            tv_qi_shi_zhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //流水号设置初始值
                    showLiuShuiHaoTextEditView(3);
                }
            });
            tv_di_zeng_zhi = liuShuiHaoShuZhiView.findViewById(R.id.tv_di_zeng_zhi);
            tv_di_zeng_zhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //流水号设置递增值
                    showLiuShuiHaoTextEditView(4);
                }
            });
        }
        // Only serial items carry serial data. Null prefix or suffix shows as empty, and a null
        // start shows "0".
        if(mCurrentView instanceof SerialItemView){
            if(mCurrentView.mItem.serial.prefix!=null){
                tv_qian_zhui.setText(""+mCurrentView.mItem.serial.prefix);
            }else {
                tv_qian_zhui.setText("");
            }
            if(mCurrentView.mItem.serial.profix!=null){
                tv_hou_zhui.setText(""+mCurrentView.mItem.serial.profix);
            }else {
                tv_hou_zhui.setText("");
            }
            if(mCurrentView.mItem.serial.start!=null){
                tv_qi_shi_zhi.setText(""+mCurrentView.mItem.serial.start);
            }else {
                tv_qi_shi_zhi.setText("0");
            }
            // increase is printed without a null check, unlike the fields above.
            tv_di_zeng_zhi.setText(""+mCurrentView.mItem.serial.increase);
        }

        return liuShuiHaoShuZhiView;
    }

    /**
     * Opens the property panel for the tapped item. Multi-selection short-circuits to the
     * multi-select panel before the null check, so a null itemView is fine in that mode.
     */
    private void showSelectItemLayout(ItemView itemView) {
        if(!templetView.isSingleSelection()) {
            initDuoXuanView();
            return;
        }

        if(itemView == null)return;
        // Tapping the item already shown with the panel open does not rebuild it; for a table it
        // only refreshes whichever table tab (3 or 5) or text editor is currently active.
        if(mCurrentView == itemView && llEditEdit.getVisibility() == View.VISIBLE) {//防止多次点击同一个
            if(isTable() && tableShowTabIndex == 3) {//表格
                initTextStyeValue();
            }else if(isTable() && tableShowTabIndex ==5) {
                initTableZiJuUI();
            }else if(isTable() && currEditText == tableEt && rKeyIsShow) {
                showTableTextEditView();
            }
            return;
        }
        mSub.setVisibility(View.GONE);
        // The main panel is shown again only when the soft keyboard is not up, so it does not
        // stack above the keyboard.
        if(mainlmEdit.getVisibility() == View.GONE && !rKeyIsShow) {
            mainlmEdit.setVisibility(View.VISIBLE);
        }
        // Prefer hiding the keyboard through the edit text that owns it; the no-argument form is
        // the fallback when no edit text has been opened yet.
        if(currEditText != null) {
            hideInput(currEditText);
        }else {
            hideInput();
        }
        if(!templetView.isSingleSelection()) return;
        // mCurrentView is updated only after the early returns, so the repeat-tap test above
        // compares against the previously shown item.
        mCurrentView = itemView;

        // Dispatch on the item type code; types 7 and 11 both open the picture panel, and any
        // other code leaves the panel unchanged.
        if(mCurrentView.mItem.type == 0) {
            initEditTextUi();
        }else if(mCurrentView.mItem.type == 1) {//一维码
            initOneQRCode();
        }else if(mCurrentView.mItem.type == 2) {
            initTweQRCode();
        }else if(mCurrentView.mItem.type == 5) {//形状
            initXingZhuang();
        }else if(mCurrentView.mItem.type == 6) {//线
            initLine();
        }else if(mCurrentView.mItem.type == 9) {//流水号
            initLiuShuiHaoUi();
        }else if(mCurrentView.mItem.type == 8) {//时间
            initTimeView();
        }else if(mCurrentView.mItem.type == 4) {//表格
            initTableUi();
        }else if(mCurrentView.mItem.type == 11) {//图库
            initPictureUi();
        }else if(mCurrentView.mItem.type == 7) {//图库
            initPictureUi();
        }
    }

    /**
     * Opens the inline text input for an item. Only text, barcode (1), QR (2) and single-cell
     * tables have an input; the other types set mCurrentView and do nothing else.
     */
    private void showSubView(ItemView itemView){
        if(itemView == null)return;
        mCurrentView = itemView;
        if(mCurrentView.mItem.type == 0) {
            showTextEditView();
        }else if(mCurrentView.mItem.type == 1) {//一维码
            showOneQrEditView();
        }else if(mCurrentView.mItem.type == 2) {
            showOneQrEditView();
        }else if(mCurrentView.mItem.type == 5) {//形状
        }else if(mCurrentView.mItem.type == 6) {//线
        }else if(mCurrentView.mItem.type == 9) {//流水号
        }else if(mCurrentView.mItem.type == 8) {//时间
        }else if(mCurrentView.mItem.type == 4) {//表格
            if(isTable() && mCurrentView.mItem.table.single) {//单个
                showTableTextEditView();
            }
        }
    }

    /**
     * Shared content input for text, barcode and QR items. It replaces the main panel with an
     * input row in mSub and shows the keyboard.
     */
    public void showOneQrEditView() {
        mainlmEdit.setVisibility(View.GONE);
        View v = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        final EditText ed = v.findViewById(R.id.et_text_inpet);
        currEditText = ed;
        View doneBtn = v.findViewById(R.id.bt_done);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput(ed);
                mSub.setVisibility(View.GONE);
                // The input is trimmed and an empty result is dropped silently, so content cannot
                // be cleared to blank from here.
                String str = ed.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    return;
                } else {
                    if (isOneQrCode()) {
                        // Barcode length rules keyed by codeType: 4 accepts 7 or 8 characters, 5
                        // accepts 12 or 13, and 6 needs an even length. For example "1234567"
                        // passes type 4, and "12345" fails type 6. Only length is checked, not
                        // whether the characters are digits.
                        if (mCurrentView.mItem.barcode.codeType == 4) {
                            //EAN-8
                            try {
                                if (TextUtils.isEmpty(str) || (!(str.length() == 8) && !(str.length() == 7))) {
                                    WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (mCurrentView.mItem.barcode.codeType == 5) {
                            //EAN-13
                            try {
                                if (TextUtils.isEmpty(str) || (!(str.length() == 13) && !(str.length() == 12))) {
                                    WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Log.e("lmdbg", "mCurrentView.mItem.barcode.codeType=" + mCurrentView.mItem.barcode.codeType);
                        if (mCurrentView.mItem.barcode.codeType == 6) {
                            //ITF-14
                            try {
                                if (TextUtils.isEmpty(str) || (!(str.length() % 2 == 0))) {
                                    WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (str != null) {
                        //设置内容
                        if (!TextUtils.isEmpty(mCurrentView.mItem.datas)) {
                            mCurrentView.setIndexData(str);
                        } else {
                            mCurrentView.mItem.content = str;
                        }
                        // Width is recalculated before the template redraws so the new content is
                        // laid out at its new size.
                        mCurrentView.upWidth();
                        templetView.updateItemView();

                        if (isOneQrCode()) {
                            oneQRTextNR.setText(str);
                        } else if (isTwoQrCode()) {
                            twoQRTextNR.setText(str);
                        }
                    }
                }
            }
        });
        // Pre-fill applies only to barcode and QR items, so a text item starts with an empty
        // field.
        if(isOneQrCode() || isTwoQrCode()) {
            String content = mCurrentView.mItem.content;
            // The type == 0 condition never holds inside a barcode/QR branch, so this replace does
            // not run from this call path.
            if (content != null && (content.contains("null") || content.contains("--")) && mCurrentView.mItem.type == 0) {
                content = content.replace("null", "").replace("--", "");
            }
            ed.setText(content);//设置原来的值
        }

        // mSub holds one sub view at a time; removeAllViews discards any previous picker or input
        // first.
        mSub.removeAllViews();
        mSub.addView(v);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(ed);
        Log.e("lmdbg", "showTextEditView  222222");
    }

    /**
     * 一维码 格式
     */
    private void showOneQRGeShi(int defaultIndex) {
        mainlmEdit.setVisibility(View.GONE);
        View v = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        // The empty click listener consumes taps on the panel background so they do not reach the
        // views beneath.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
        final LMEasyPickerView ed = v.findViewById(R.id.epv_view);
        ed.setDataList(onecodeTypes);
        ed.setCurIndex(defaultIndex);
        View doneBtn = v.findViewById(R.id.tv_ok);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curIndex = ed.getCurIndex();
                ItemView itemV = mCurrentView;
                // Before switching format, the existing content must already fit the new one;
                // otherwise a toast is shown and the old type is kept. An empty content always
                // fails these three checks.
                if(curIndex == 4) {//EAN-8
                    try {
                        // && binds tighter than ||, so this means: empty, or neither 8 nor 7
                        // characters long.
                        if(TextUtils.isEmpty(itemV.mItem.content) || !(itemV.mItem.content.length() == 8) && !(itemV.mItem.content.length() == 7)) {
                            WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this );
                            return;
                        }
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                if(curIndex == 5) { //EAN-13
                    try {
                        if(TextUtils.isEmpty(itemV.mItem.content) || !(itemV.mItem.content.length() == 13) && !(itemV.mItem.content.length() == 12)) {
                            WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
                            return;
                        }
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                Log.e("lmdbg", "i=" + curIndex + "   itemView.mItem.content=" + itemV.mItem.content);
                //ITF-14
                if(curIndex == 6) {
                    try {
                        if(TextUtils.isEmpty(itemV.mItem.content) || !(itemV.mItem.content.length() % 2 == 0)) {
                            WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this );
                            return;
                        }
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                // The type is changed only after validation passes, and the template redraws
                // before the label text is updated.
                mCurrentView.setCodeType(curIndex);

                templetView.updateItemView();

                Log.e("lmdbg", "onecodeTypes[i]=" + onecodeTypes[curIndex]);
                oneQRTextGS.setText(onecodeTypes[curIndex]);//把文本更新

                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("一维码格式");
        mSub.removeAllViews();
        mSub.addView(v);
        mSub.setVisibility(View.VISIBLE);
    }

    /**2维码格式*/
    private void showTwoQRGeShi(int defaultIndex) {
        mainlmEdit.setVisibility(View.GONE);
        View v = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        final LMEasyPickerView ed = v.findViewById(R.id.epv_view);
        ed.setDataList(twocodeTypes);
        Log.e("lmdbg", "index=" + defaultIndex);
        ed.setCurIndex(defaultIndex);
        View doneBtn = v.findViewById(R.id.tv_ok);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curIndex = ed.getCurIndex();
                mCurrentView.setCodeType(curIndex);

                templetView.updateItemView();

                Log.e("lmdbg", "onecodeTypes[i]=" + twocodeTypes[curIndex]);
                twoQRTextGS.setText(twocodeTypes[curIndex]);//把文本更新

                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("二维码格式");
        mSub.removeAllViews();
        mSub.addView(v);
        mSub.setVisibility(View.VISIBLE);
    }

    /**选择日期 格式*/
    private void showDateGeShi() {
        mainlmEdit.setVisibility(View.GONE);
        View v = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
        final LMEasyPickerView ed = v.findViewById(R.id.epv_view);
        ed.setDataList(dateFormats);
        View doneBtn = v.findViewById(R.id.tv_ok);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curIndex = ed.getCurIndex();
                ItemView itemV = mCurrentView;

                // The "none" entry is stored as an empty format, which is compared against the
                // localized time_date_no string; if the resource text differs from "无", the
                // literal "无" would be stored as a pattern.
                String dateFormat = getString(R.string.time_date_no).equals(dateFormats[curIndex])? "":dateFormats[curIndex];
                mCurrentView.mItem.time.dateFormat = dateFormat;
                tv_date_ge_sh.setText(dateFormats[curIndex]);
                templetView.updateItemView();
                // The preview text is refreshed after the item's format changes, so it reflects
                // the new pattern.
                updateDateStr(mCurrentView.mItem.time, tv_date);

                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("日期格式");
        mSub.removeAllViews();
        mSub.addView(v);
        mSub.setVisibility(View.VISIBLE);
    }

    /**时间格式 格式*/
    private void showTimeGeShi() {
        mainlmEdit.setVisibility(View.GONE);
        View v = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
        final LMEasyPickerView ed = v.findViewById(R.id.epv_view);
        ed.setDataList(timeFormats);
        View doneBtn = v.findViewById(R.id.tv_ok);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curIndex = ed.getCurIndex();
                String timeFormat = getString(R.string.time_date_no).equals(timeFormats[curIndex])? "":timeFormats[curIndex];
                mCurrentView.mItem.time.timeFormat = timeFormat;
                tv_edit_time_ge_shi.setText(timeFormats[curIndex]);
                templetView.updateItemView();
                updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("时间格式");
        mSub.removeAllViews();
        mSub.addView(v);
        mSub.setVisibility(View.VISIBLE);
    }

    /**选择时分秒*/
    private void showTimeHHmmss() {
        mainlmEdit.setVisibility(View.GONE);
        View v = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_three_gun_lun_dialog, null, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Only hlist is tested, since all three lists are always created together.
        if(hlist == null) {
            hlist = new ArrayList<>();
            mmlist = new ArrayList<>();
            sslist = new ArrayList<>();
            for (int i = 0; i < 24; i++) {//时
                if (i < 10) {
                    hlist.add("0" + i);
                } else {
                    hlist.add(i + "");
                }
            }

            for (int i = 0; i < 60; i++) {//分秒
                if (i < 10) {
                    mmlist.add("0" + i);
                    sslist.add("0" + i);
                } else {
                    mmlist.add(i + "");
                    sslist.add(i + "");
                }
            }
        }

        final LMEasyPickerView ed = v.findViewById(R.id.epv_view_01);
        ed.setDataList(hlist);//小时

        final LMEasyPickerView ed2 = v.findViewById(R.id.epv_view_02);
        ed2.setDataList(mmlist);//分钟

        final LMEasyPickerView ed3 = v.findViewById(R.id.epv_view_03);
        ed3.setDataList(sslist);//秒

        // Because index equals value, the current hour/minute/second (0–23, 0–59) is used directly
        // as a wheel index; a value outside that range would not map to a wheel entry.
        ed.setCurIndex(mCurrentView.mItem.time.getHour());
        ed2.setCurIndex(mCurrentView.mItem.time.minute);
        ed3.setCurIndex(mCurrentView.mItem.time.second);
        View doneBtn = v.findViewById(R.id.tv_ok);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);

                // Parsing the padded label recovers the number, for example "07" gives 7.
                mCurrentView.mItem.time.hour = Integer.parseInt(hlist.get(ed.getCurIndex()));
                mCurrentView.mItem.time.minute = Integer.parseInt(mmlist.get(ed2.getCurIndex()));
                mCurrentView.mItem.time.second = Integer.parseInt(sslist.get(ed3.getCurIndex()));

                templetView.updateItemView();
                updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
            }
        });
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("时间");
        mSub.removeAllViews();
        mSub.addView(v);
        mSub.setVisibility(View.VISIBLE);
    }

    public void showTextEditView() {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);
        View edit_text = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        final EditText ed = edit_text.findViewById(R.id.et_text_inpet);
        currEditText = ed;
        edit_text.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(ed);
                mSub.setVisibility(View.GONE);
                if ((isCanInputText())) {
                    String inputText = ed.getText().toString();

                    // Only type 0 text gets normalised. Empty input falls back to the default
                    // placeholder text; otherwise the content is rebuilt line by line from the
                    // editor.
                    if (mCurrentView.mItem.type == 0) {
                        if (TextUtils.isEmpty(inputText)) {
                            inputText = getString(R.string.defalt_textview_content);
                        } else {
                            inputText = getLineContent(ed);
                        }
                    }

                    // The selected view is re-read at confirm time, because the selection may
                    // differ from mCurrentView by then.
                    ItemView mselectItem = templetView.getSelectedView();
                    if (mselectItem == null) {
                        return;
                    }
                    // Items with datas are variable items; the input goes into the current data
                    // entry instead of the fixed content.
                    if (!TextUtils.isEmpty(mselectItem.mItem.datas)) { //变量
                        mselectItem.setIndexData(inputText);
                    } else {
                        mselectItem.mItem.content = inputText;
                    }
                    templetView.updateItemView();
                }
            }
        });
        mSub.removeAllViews();
        mSub.addView(edit_text);
        mSub.setVisibility(View.VISIBLE);

        if ((isCanInputText())) {


            // The placeholder text is shown as an empty box, so the user types fresh instead of
            // editing it.
            if ((!TextUtils.isEmpty(mCurrentView.mItem.content))) {
                if ((getString(R.string.defalt_textview_content)).equals(mCurrentView.mItem.content)) {
                    currEditText.setText("");
                } else {
                    // In the editor, "--" in the stored content is shown as a line break.
                    currEditText.setText(mCurrentView.mItem.content.replace("--", "\n"));

                }
            }
        }
        showInputMethod(currEditText);
        Log.e("liu", "showTextEditView  222222");
    }

    public void showLiuShuiHaoTextEditView(final int type) {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);
        View edit_text = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        final EditText ed = edit_text.findViewById(R.id.et_text_inpet);
        currEditText = ed;
        // Type 1 is the prefix and type 2 the suffix. Both are free text up to 15 characters.
        if (type == 1 || type == 2) {
            currEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            if (type == 1) {
                currEditText.setText(mCurrentView.mItem.serial.prefix);
            } else {
                currEditText.setText(mCurrentView.mItem.serial.profix);
            }
            currEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else {
            // Types 3 and 4 accept digits only.
            currEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (type == 3) {
            currEditText.setHint(R.string.edit_lm_input_qi_shi_zhi);
            currEditText.setText(mCurrentView.mItem.serial.start);
            // The start value is limited to 8 digits.
            currEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        } else if (type == 4) {
            currEditText.setHint(R.string.edit_lm_input_di_zeng_zhi);
            currEditText.setText("" + mCurrentView.mItem.serial.increase);
            // The increment is limited to 4 digits, with a further check of at most 1000 on
            // confirm.
            currEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        edit_text.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = ed.getText().toString();
                ItemView mselectItem = templetView.getSelectedView();
                // With nothing selected, the panel still closes and nothing is written.
                if (mselectItem == null) {
                    hideInput(ed);
                    mSub.setVisibility(View.GONE);
                    return;
                }
                if ((mselectItem instanceof SerialItemView)) {
                    if (inputText != null) {
                        switch (type) {
                            case 1://前缀
                                mselectItem.mItem.serial.prefix = inputText;
                                tv_qian_zhui.setText("" + mselectItem.mItem.serial.prefix);
                                break;
                            case 2://后缀
                                mselectItem.mItem.serial.profix = inputText;
                                tv_hou_zhui.setText("" + mselectItem.mItem.serial.profix);
                                break;

                            case 3://起始值
                                // Input that does not parse becomes 0. Storing value + "" also
                                // normalises leading zeros, so "007" is saved as "7".
                                int value = 0;
                                try {
                                    value = Integer.parseInt(inputText);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                mselectItem.mItem.serial.start = value + "";
                                tv_qi_shi_zhi.setText("" + mselectItem.mItem.serial.start);
                                break;
                            case 4://递增值
                                int di_zeng_value = 0;
                                try {
                                    di_zeng_value = Integer.parseInt(inputText);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Values above 1000 are rejected with a toast. Returning here
                                // leaves the panel and keyboard open so the user can correct the
                                // value.
                                if (di_zeng_value > 1000) {
                                    Toast.makeText(LMEditNewActivity.this, R.string.lm_edit_qishzhi_toast, Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    mselectItem.mItem.serial.increase = di_zeng_value;
                                    tv_di_zeng_zhi.setText("" + mselectItem.mItem.serial.increase);
                                }
                                break;
                        }
                        // Redraws only after a serial field has been written.
                        templetView.updateItemView();
                    }
                }
                hideInput(ed);
                mSub.setVisibility(View.GONE);
            }
        });
        mSub.removeAllViews();
        mSub.addView(edit_text);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(currEditText);
        Log.e("liu", "showTextEditView  222222");
    }

    private boolean isCanInputText() {
        return mCurrentView != null && mCurrentView instanceof TextItemView;
    }

    private boolean haveHangAndZiJianJu() {
        return mCurrentView != null && (mCurrentView instanceof TextItemView);
    }

    public void showTableTextEditView() {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);
        View edit_text = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        currEditText = tableEt = edit_text.findViewById(R.id.et_text_inpet);
        edit_text.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(tableEt);
                mSub.setVisibility(View.GONE);
                // Checks the current view type before reading the input, so a selection that
                // changed while the panel was open is not written to.
                if (!(isTable())) {
                    return;
                }


                String editTableText = tableEt.getText().toString();
                ItemView mselectItem = templetView.getSelectedView();
                if (!(mselectItem instanceof TableItemView)) {
                    return;
                }
                // Empty input leaves the cells unchanged instead of clearing them.
                if (editTableText == null || "".equals(editTableText)) {
                    return;
                }
                ((TableItemView) mselectItem).addText(editTableText);
                templetView.updateItemView();
            }
        });

        // Casts mCurrentView directly, so a table must be current before this is called. The box
        // is prefilled from the first selected cell only.
        if (((TableItemView) mCurrentView).getSelectTableItem().size() != 0) {
            currEditText.setText(((TableItem) ((TableItemView) mCurrentView).getSelectTableItem().get(0)).content);
        }

        mSub.removeAllViews();
        mSub.addView(edit_text);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(tableEt);
        Log.e("liu", "showTextEditView  222222");
    }

    private boolean isTextYangShi() {
        return mCurrentView != null && mCurrentView instanceof TextItemView;
    }

    private boolean isTextView() {
        return mCurrentView != null && mCurrentView instanceof TextItemView;
    }

    private boolean isOneQrCode() {
        return mCurrentView != null && mCurrentView instanceof OneBarcodeItemView;
    }

    private boolean isTwoQrCode() {
        return mCurrentView != null && mCurrentView instanceof TwoBarcodeItemView;
    }

    private boolean isTable() {
        return mCurrentView != null && mCurrentView instanceof TableItemView;
    }

    private boolean isLiuShuiHao() {
        return mCurrentView != null && mCurrentView instanceof SerialItemView;
    }

    private boolean isXingZhuang() {
        return mCurrentView != null && mCurrentView instanceof ShapeItemView;
    }

    /**
     * The panel is inflated and its listeners attached only once. The listeners read mCurrentView
     * at click time, so they follow whichever table is current. The refresh block below runs on
     * every call.
     */
    private View getTableGeShiView() {
        //biaoge gn
        if (tableGeShiView == null) {
            tableGeShiView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_table_biao_ge, null, false);

            tableLineText = tableGeShiView.findViewById(R.id.tv_line_weight_value);
            bt_dan_duo_select = tableGeShiView.findViewById(R.id.bt_dan_duo_select);
            bt_dan_duo_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ItemView mselectItem = mCurrentView;
                    // Switching between single and multi select clears the current cell selection
                    // so no selection made in the old mode survives.
                    if (mselectItem.mItem.table.single == true) {
                        mselectItem.mItem.table.single = false;
                        ((TableItemView) mselectItem).resetSelectState();
                        templetView.updateItemView();
                        bt_dan_duo_select.setBackgroundResource(R.drawable.lm_edit_duo_xuan);
                    } else {
                        mselectItem.mItem.table.single = true;
                        ((TableItemView) mselectItem).resetSelectState();
                        templetView.updateItemView();
                        bt_dan_duo_select.setBackgroundResource(R.drawable.lm_edit_dan_xuan);
                    }
                }
            });

            tableGeShiView.findViewById(R.id.bt_table_add_h).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTable()) {

                        ItemView mselectItem = mCurrentView;
                        // currTableR holds the target row count and is passed as an absolute
                        // value, so the remove button reuses addRow with the decremented count.
                        currTableR++;
                        ((TableItemView) mselectItem).addRow(currTableR);
                        templetView.updateItemView();
                    }

                }
            });
            tableGeShiView.findViewById(R.id.bt_table_add_l).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTable()) {
                        ItemView mselectItem = mCurrentView;

                        // Same absolute-count scheme as rows, using currTableL and addCloum.
                        currTableL++;
                        ((TableItemView) mselectItem).addCloum(currTableL);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.bt_table_jian_h).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTable()) {
                        ItemView mselectItem = mCurrentView;
                        currTableR--;
                        ((TableItemView) mselectItem).addRow(currTableR);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.bt_table_jian_l).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTable()) {
                        ItemView mselectItem = mCurrentView;
                        currTableL--;
                        ((TableItemView) mselectItem).addCloum(currTableL);
                        templetView.updateItemView();
                    }

                }
            });

            tableGeShiView.findViewById(R.id.bt_table_chaifeng).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTable()) {

                        ((TableItemView) mCurrentView).split();
                        templetView.updateItemView();
                    }

                }
            });

            tableGeShiView.findViewById(R.id.bt_table_hebin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isTable()) {
                        ((TableItemView) mCurrentView).merge();
                        templetView.updateItemView();
                    }

                }
            });
            tableLinesb = tableGeShiView.findViewById(R.id.sb_line_weight);
            // Together with the +2 offset in onProgressChanged, this caps the width at 3.0 mm.
            tableLinesb.setMax(28);
            tableLinesb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (isTable()) {
                        TableItemView mselectItem = (TableItemView) mCurrentView;
                        // Maps slider progress 0..28 to a line width of 0.2..3.0 mm in 0.1 mm
                        // steps; for example, progress 8 gives (8 + 2) / 10 = 1.0 mm, which is
                        // then stored in pixels.
                        final float values = (progress + 2) / 10.0f;//线宽
                        mselectItem.mItem.table.strokeWidth = Math.round(mmTopx(values));
                        tableLineText.setText(values + "");
                        templetView.updateItemView();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        // Re-syncs the shared panel with the current table each time it is shown. The row and
        // column counters are seeded here before any add or remove button uses them.
        if (isTable()) {
            TableItemView mselectItem = (TableItemView) mCurrentView;
            if (mselectItem.mItem.table.single) {
                bt_dan_duo_select.setBackgroundResource(R.drawable.lm_edit_dan_xuan);
            } else {
                bt_dan_duo_select.setBackgroundResource(R.drawable.lm_edit_duo_xuan);
            }
            currTableR = mselectItem.mItem.table.row;
            currTableL = mselectItem.mItem.table.cloum;
            // Reverses the slider mapping. The stored pixel width becomes tenths of a millimetre,
            // minus 2. For example, 1.0 mm gives 10 - 2 = progress 8.
            tableLinesb.setProgress(Math.round(pxTomm(mselectItem.mItem.table.strokeWidth) * 10) - 2);
            // Rounds to tenths so the label shows one decimal place, matching the values the
            // slider writes.
            tableLineText.setText("" + (Math.round(pxTomm(mselectItem.mItem.table.strokeWidth) * 10) / 10.0f));//一位小数
        }

        return tableGeShiView;
    }

    public float mmTopx(float mmValue) {

        float mlabelWidth = templetView.mTemplet.labelWidth;

        // Pixels per millimetre come from the frame width over the label width; for example, a 400
        // px frame on a 40 mm label gives 10 px/mm.
        float px_per_mm = templetView.mFrameWidth / mlabelWidth;

        return mmValue * px_per_mm;
    }

    public float pxTomm(int pxValue) {

        float mlabelWidth = templetView.mTemplet.labelWidth;

        // Inverse of mmTopx: pixels divided by frame width give the fraction of the label, scaled
        // back to millimetres.
        return pxValue / templetView.mFrameWidth * mlabelWidth;
    }

    public float pxTomm(float pxValue) {

        float mlabelWidth = templetView.mTemplet.labelWidth;

        return pxValue / templetView.mFrameWidth * mlabelWidth;
    }

    private void showTimeYYYYMMDD() {
        mainlmEdit.setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_yymmdd_gun_lun_dialog, null, false);
        // The empty listener consumes taps on the picker background so they do not reach views
        // underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The year, month and day lists are built once and reused. ddlist is later cleared and
        // refilled in place whenever the year or month changes.
        if (ylist == null) {
            ylist = new ArrayList<>();
            MMlist = new ArrayList<>();//1-12
            ddlist = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            // Years run from 50 years ago up to the current year inclusive, which gives 51
            // entries.
            int currgetYear = c.get(Calendar.YEAR) - 50;
            for (int i = currgetYear; i < currgetYear + 50 + 1; i++) {
                ylist.add(i + "");
            }
            // Months and days are zero-padded to two digits, for example "03", so their strings
            // parse back to plain integers.
            for (int i = 1; i <= 12; i++) {
                if (i < 10) {
                    MMlist.add("0" + i);
                } else {
                    MMlist.add(i + "");
                }
            }
            int daysInMonth = LmDateTimeUtils.updateDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
            for (int i = 1; i <= daysInMonth; i++) {
                if (i < 10) {
                    ddlist.add("0" + i);
                } else {
                    ddlist.add(i + "");
                }
            }
        }

        LMEasyPickerView ed = view.findViewById(R.id.epv_view_01);
        LMEasyPickerView ed2 = view.findViewById(R.id.epv_view_02);
        LMEasyPickerView ed3 = view.findViewById(R.id.epv_view_03);

        ed.setDataList(ylist);
        ed2.setDataList(MMlist);
        ed3.setDataList(ddlist);
        // The year index is looked up by value, because the list starts 50 years back rather than
        // at a fixed year.
        ed.setCurIndex(ylist.indexOf(mCurrentView.mItem.time.year + ""));
        // The stored month is 0-based, so it is used directly as the index into the 1..12 list.
        ed2.setCurIndex(mCurrentView.mItem.time.month);
        // The stored day is 1-based, so day 1 is index 0.
        ed3.setCurIndex(mCurrentView.mItem.time.day - 1);

        ed.setOnScrollChangedListener(new LMEasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {

                // After the year changes, the day list is rebuilt for the selected year and month
                // so that month lengths stay correct.
                int daysInMonth = LmDateTimeUtils.updateDay(Integer.parseInt(ylist.get(curIndex)), Integer.parseInt(MMlist.get(ed2.getCurIndex())));
                ddlist.clear();
                for (int i = 1; i <= daysInMonth; i++) {
                    if (i < 10) {
                        ddlist.add("0" + i);
                    } else {
                        ddlist.add(i + "");
                    }
                }
                ed3.setDataList(ddlist);
            }
        });
        ed2.setOnScrollChangedListener(new LMEasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {

                // Same rebuild when the month changes, using the year currently selected.
                int daysInMonth = LmDateTimeUtils.updateDay(Integer.parseInt(ylist.get(ed.getCurIndex())), Integer.parseInt(MMlist.get(curIndex)));
                ddlist.clear();
                for (int i = 1; i <= daysInMonth; i++) {
                    if (i < 10) {
                        ddlist.add("0" + i);
                    } else {
                        ddlist.add(i + "");
                    }
                }
                ed3.setDataList(ddlist);
            }
        });

        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentView.mItem.time.year = Integer.parseInt(ylist.get(ed.getCurIndex()));
                // The list holds months 1..12, while the stored month is 0-based, hence the minus
                // 1.
                mCurrentView.mItem.time.month = Integer.parseInt(MMlist.get(ed2.getCurIndex())) - 1;
                // The day is read from the possibly rebuilt list, so it always belongs to the
                // chosen month.
                mCurrentView.mItem.time.day = Integer.parseInt(ddlist.get(ed3.getCurIndex()));

                templetView.updateItemView();
                mSub.setVisibility(View.GONE);
                // Confirming restores the main edit bar that was hidden when the picker opened.
                mainlmEdit.setVisibility(View.VISIBLE);
                updateDateStr(mCurrentView.mItem.time, tv_date);
            }
        });
        ((TextView) view.findViewById(R.id.tv_title)).setText("日期");
        mSub.removeAllViews();
        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);
    }



    private boolean isLine(){
        if(mCurrentView != null && mCurrentView instanceof LineItemView){
            return true;
        }
        return false;
    }
    private boolean isTime(){
        if(mCurrentView != null && mCurrentView instanceof TimeItemView){
            return true;
        }
        return false;
    }

    private void showDialog(String text,int type){
        int size =templetView.getItemList().size();
        if(size<1){
            Toast.makeText(LMEditNewActivity.this,R.string.lm_temple_item_empty,Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        WidgetUtil.showDialog(LMEditNewActivity.this,new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                String data= templetView.savePicPathWithUpload();
                uploadImage(data);

            }

            @Override
            public void cancelClickListener() {

            }
        },"确定是否上传?");

    }
    private void uploadImage(String path) {
        // mTemplet is dereferenced here, before the null check below, so a null mTemplet throws
        // before that check is ever reached.
        mTemplet.frameWidth = templetView.mFrameWidth;
        mTemplet.frameHeight = templetView.mFrameHeight;
        //一个templet 可能有几个图片地址要上传 图片地址都放在图片item的 DB 数据里面，每个item都有一个
        mFiles.clear();
        objectList.clear();
        if (mTemplet != null) {
            {
                if (path != null) {
                    File file = new File(path);
                    mFiles.add(file);
                    objectList.add(mTemplet);
                }
            }


            List<ItemDB> itemDBList = templetView.getItemDBList();
            if (itemDBList != null && itemDBList.size() > 0) {
                for (ItemDB db : itemDBList) {
                    // Only items of type 11 carry a logo file to upload. The logo name is used as
                    // the file path, and the same type is checked again when the URLs are written
                    // back.
                    if (db.getType() == 11) {
                        path = db.logo.getName();
                        File file = new File(path);
                        mFiles.add(file);
                        objectList.add(db);

                    }
                }
            }
        }
        // With no preview image and no type-11 items there is nothing to send, so the progress
        // dialog and the network call are skipped.
        if (mFiles.isEmpty()) {
            WidgetUtil.showToast(R.string.picture_is_null, LMEditNewActivity.this);
            return;
        }


        showMPdDialog();


        // A failed upload is routed to handleUploadFileResult(null) so the progress dialog is
        // still dismissed. Otherwise it would stay on screen.
        LMHttpHelper.uploadFiles(LMApplication.getSystemL(), mFiles).subscribe(result -> handleUploadFileResult(result)
                , e -> {
                    TLog.e("EditActivity", "" + e.getMessage());
                    handleUploadFileResult(null);
                });
    }
    private void handleUploadFileResult(FilesUploadResult filesUploadResult) {
        // The dialog is dismissed first, so every early return below still closes it.
        dismissMPdDialog();
        if (filesUploadResult == null) {
            return;
        }
        FilesUploadResult.DataBean data = filesUploadResult.getData();
        if (data == null) {
            return;
        }
        List<FilesUploadResult.DataBean.FileUploadResponseListBean> fileUploadResponseList = data.getFileUploadResponseList();
        if (fileUploadResponseList != null && !fileUploadResponseList.isEmpty()) {
            int k = 0;
            // Upload responses are matched to objectList by position: index 0 is taken to be the
            // Templet and every later index an ItemDB. This holds only while the server answers in
            // the same order as mFiles was filled. If path was null in uploadImage, index 0 is an
            // ItemDB and the Templet cast fails.
            for (FilesUploadResult.DataBean.FileUploadResponseListBean b : fileUploadResponseList) {
                if (objectList != null && objectList.size() > 0) {
                    if (k == 0) {
                        Templet templet = (Templet) objectList.get(k);
                        templet.setNetworkPicPath(b.getUrl());
                    } else {
                        ItemDB itemDB = (ItemDB) objectList.get(k);
                        Log.e("qob","TYPE_PIC "+b.getUrl()+" "+itemDB.getType());
                        if(itemDB.getType() == 11){
                            itemDB.logo.setNetworkPath(b.getUrl());
                        }
                    }
                    Log.e("qob","FileUploadResponseListBean "+b.getUrl());
                }
                k++;
            }


            // The bean is built only after the URLs are written back, so setPicture picks up the
            // uploaded network path of the Templet.
            UploadTempletBean templet = createTempletBean();
            // When the update flag is true, the existing label with id tMyLabelId (0 if absent) is
            // modified. Otherwise a new template is added.
            boolean isModify = getIntent().getBooleanExtra("mylabelupdateId_key", false);
            int tMyLabelId = getIntent().getIntExtra("mylabelId_key", 0);
            Log.e("qob","modfiyMyTemplate isMyLabelUpdate "+isModify+" tMyLabelId "+tMyLabelId);
            if(isModify) { //link to modify
                LMHttpHelper.modfiyMyTemplate(templet, tMyLabelId+"", LMApplication.getSystemL()).subscribe(uploadTempletResultBean -> {
                            Log.e("qob","modfiyMyTemplate "+uploadTempletResultBean);
                            handleResult(uploadTempletResultBean);
                        },
                        e -> TLog.e("EditActivity", "" + e.getMessage()));


            }
            else {
                LMHttpHelper.addTemplate(templet, LMApplication.getSystemL()).subscribe(uploadTempletResultBean -> {
                            Log.e("qob","addTemplate "+uploadTempletResultBean);
                            handleResult(uploadTempletResultBean);
                        },
                        e -> TLog.e("EditActivity", "" + e.getMessage()));
            }
        }
    }

    private void handleResult(UploadTempletResultBean uploadTempletResultBean) {
        // Any code other than 200 shows the server message and is treated as failure. A null bean
        // would throw here.
        if (uploadTempletResultBean.getCode() != 200) {
            WidgetUtil.showToast(uploadTempletResultBean.getMsg(), LMEditNewActivity.this);
            return;
        }
        WidgetUtil.showToast(R.string.success_text, LMEditNewActivity.this);
    }

    private UploadTempletBean createTempletBean() {
        UploadTempletBean uploadTempletBean = new UploadTempletBean();
        uploadTempletBean.setLabelName(mTemplet.getLabelName());
        uploadTempletBean.setOrganizationId(2);
        uploadTempletBean.setLabelEnglish(mTemplet.getLabelName());
        uploadTempletBean.setMachine(mTemplet.getDeviceName());
        uploadTempletBean.setLabelWidth((int) mTemplet.getLabelWidth());
        uploadTempletBean.setLabelLength((int) mTemplet.getLabelHeight());
        uploadTempletBean.setPaperType(convertPaperType());
        uploadTempletBean.setPicture(mTemplet.getNetworkPicPath());
        uploadTempletBean.setPaperDirection(mTemplet.getDirection()+"");
        uploadTempletBean.setLanguage(LMApplication.getSystemL());
        uploadTempletBean.setUserId(CacheDataHelper.getInstance().getUserId());
        // The JSON payload is built from the current item list of the view, so items edited after
        // the upload started are included as they stand when this runs.
        uploadTempletBean.setValue(TempletUtil.templetToJsonString(mTemplet, 2L, templetView.getItemDBList()));
        uploadTempletBean.setSoftwareType("android");
        // The stored user name is sent as the phone number with "86" prepended, e.g. "13800000000"
        // becomes "8613800000000".
        uploadTempletBean.setTelephone("86"+ PreferenceUtil.getConfigString("label_printer_preference", "userName"));
        uploadTempletBean.setEdit(1);
        uploadTempletBean.setLabel(mTemplet.lineLabel);
        uploadTempletBean.setTailDirection(convertTailDirection());
        uploadTempletBean.setTailLength((int) mTemplet.getTailLength());
        return uploadTempletBean;
    }

    /**
     * Maps 0, 1 and 2 to up, down and left. Every other value, including negatives, becomes
     * "right".
     */
    private String convertTailDirection(){
        //待撕纸方向 up,down,left,right
        if(mTemplet.getTailDiretion() == 0){
            return "up";
        }else if(mTemplet.getTailDiretion() == 1){
            return "down";
        }else if(mTemplet.getTailDiretion() == 2){
            return "left";
        }
        return "right";
    }

    /**
     * Codes 2 and 3 are not in numeric order in the code, but each maps as in the comment. Unknown
     * codes fall back to "continuous".
     */
    private String convertPaperType() {
        //纸张类型：0 连续纸 continuous，1 定位孔纸 hole，2 狭缝纸 gap，3 黑标纸 black
        if(mTemplet.getPaperType() == 0){
            return "continuous";
        }else if(mTemplet.getPaperType() == 1){
            return "hole";
        }else if(mTemplet.getPaperType() == 3){
            return "black";
        }else if(mTemplet.getPaperType() == 2){
            return "gap";
        }else {
            return "continuous";
        }
    }
    private void initDefScanBI() {

        // Usable width is the screen width minus 70 px of margins. For a 1080 px screen that is
        // 1010 px.
        float viewW = getResources().getDisplayMetrics().widthPixels-20-50;

        // biw is pixels per label unit. For example, 1010 px over a label width of 50 gives 20.2,
        // so a label height of 30 needs 606 px.
        float biw = viewW / ((float)mTemplet.labelWidth);
        float viewH = ((float)mTemplet.labelHeight)*biw;

        float mainlmEditViewH =mainlmEdit.getMeasuredHeight();
        float templetViewH =templetView.getMeasuredHeight() ;
        float labeH= viewH ;
        // The available height is the template view height minus the edit panel height minus 40
        // px. labeH keeps the height the label would need at full width.
        viewH=templetViewH-mainlmEditViewH-40;
        // Before layout the measured heights are 0. Scaling is skipped then, and biCha and
        // defMovex keep their previous values.
        if(mainlmEditViewH==0||templetViewH==0){

            return;
        }


        Log.e("liu", "mainlmEditViewH=" + mainlmEditViewH + "    templetViewH=" + templetViewH);
        Log.e("liu", " mTemplet.labelWidth=" + mTemplet.labelWidth + "    mTemplet.labelHeight="+ mTemplet.labelHeight  );
        Log.e("liu", "viewH=" + viewH + "    mFrameHeight=" + labeH );

        // biCha is the fraction to shrink by so the label fits vertically. For example, a need of
        // 606 px with 500 px available gives biCha ≈ 0.175, a scale of about 0.825, and a shift of
        // 1010 × 0.175 / 2 ≈ 88 px to re-center horizontally.
        if(labeH >viewH){
             biCha =1- viewH/ labeH;
        }else {
            biCha =0;
        }
        defMovex =viewW*biCha/2;
        Log.e("liu", "1-biCha=" + (1-biCha) );
        templetView.setDefScanBiAndMove(1-biCha, defMovex);
    }
    private View getTextStyleView() {
        FontBean selectFontBean = null;
        // The style view and its adapter are built once and reused. Later calls only refresh the
        // selected font.
        if (textStyleView == null) {

            textStyleView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_text_style, null, false);

            RecyclerView rv_text_style = textStyleView.findViewById(R.id.rv_text_style);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
            ziTiAdapter = new LMEditZiTiAdapter(this, new LmRecyclerViewOnItemClickListener() {
                @Override
                public void onClick(int position) {

                    // Font files live in external storage, so both read and write permissions are
                    // required before a font is used or downloaded.
                    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        Toast.makeText(LMEditNewActivity.this,R.string.lm_need_read_w_q,0).show();
                        return;
                    }

                    FontBean fontBean = LMFontsBeans.get(position);


                    // Download state is set to 2 right after the download starts, so the list
                    // shows progress and a second tap does not start another load. Load completion
                    // may arrive off the main thread, so the refresh is posted to mHandler.
                    if (fontBean.getDownLoad() == 0) {
                        FontBean finalFontBean = fontBean;
                        LmLoadZitiUitl.LoadingZiTiLister loadingZiTiLister =new LmLoadZitiUitl.LoadingZiTiLister() {
                            @Override
                            public void loadFinish() {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ziTiAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        };

                        lmLoadZitiUitl.loadIngZiti(finalFontBean,loadingZiTiLister);
                        fontBean.setDownload(2);
                        ziTiAdapter.notifyDataSetChanged();
                    }else if (fontBean.getDownLoad() == 1) {

                        FontBean fontBean1 = LMFontsBeans.get(position);
                        // The built-in default font has no path. Selecting it clears the font type
                        // and URL so the item falls back to the system typeface.
                        if(fontBean1.getName().equals(getResources().getString(R.string.lm_my_hei_ti))
                                &&TextUtils.isEmpty(fontBean1.getPath())){
                            mCurrentView.setFontType("");
                            mCurrentView.mItem.text.fontURL="";
                            templetView.updateItemView();
                            ziTiAdapter.setSelectFontBean(LMFontsBeans.get(position));
                            return;
                        }

                        File file =new File(LMFontsBeans.get(position).getLocationPath());
                        Log.e("liu","file.L"+file.length() );
                        // A file of 6666 bytes or less is treated as an incomplete download and
                        // fetched again instead of being applied.
                        if(file.exists()&&file.length()>6666){
                            mCurrentView.setFontType(LMFontsBeans.get(position).getLocationPath());
                            mCurrentView.mItem.text.fontURL=LMFontsBeans.get(position).getPath();
                            Log.e("liu","LMFontsBeans.get(pos).getPath() "+LMFontsBeans.get(position).getPath());
                            templetView.updateItemView();
                            ziTiAdapter.setSelectFontBean(LMFontsBeans.get(position));
                        }else {
                            LmLoadZitiUitl.LoadingZiTiLister loadingZiTiLister =new LmLoadZitiUitl.LoadingZiTiLister() {
                                @Override
                                public void loadFinish() {
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ziTiAdapter.notifyDataSetChanged();
                                        }
                                    });

                                }
                            };
                            lmLoadZitiUitl.loadIngZiti(  fontBean,loadingZiTiLister);
                            fontBean.setDownload(2);
                            ziTiAdapter.notifyDataSetChanged();
                        }

                    }
                }
            });
            rv_text_style.setLayoutManager(gridLayoutManager);
            rv_text_style.setAdapter(ziTiAdapter);
            ziTiAdapter.setArrayList(LMFontsBeans);
        }

        // This reads mCurrentView, so getCurrItem must have set a selected view before this is
        // called. A font type that matches no list entry falls back to the first entry, which is
        // the default font.
        String fontType = mCurrentView.mItem.text.fontType;
        if(!TextUtils.isEmpty(fontType)){
            for (FontBean fontBean:LMFontsBeans){
                if(fontType.equals(fontBean.getLocationPath())){
                    selectFontBean = fontBean;
                    break;
                }
            }
            if(selectFontBean == null){
                selectFontBean = LMFontsBeans.get(0);
            }
            ziTiAdapter.setSelectFontBean(selectFontBean);
        }else {
            ziTiAdapter.setSelectFontBean(LMFontsBeans.get(0));
        }
        return textStyleView;
    }
    private void initZiti() {

        LMFontsBeans.clear();

        // The default font always sits at index 0. getTextStyleView relies on that for its
        // fallback.
        FontBean fontBeaCustomize = new FontBean(getResources().getString(R.string.lm_my_hei_ti), 1);
        LMFontsBeans.add(fontBeaCustomize);
        lmLoadZitiUitl = new LmLoadZitiUitl();
        lmLoadZitiUitl.startLoad(new LmLoadZitiUitl.LoadZiTiLister() {
            @Override
            public void loadZiTi(ArrayList<FontBean> fontBeans) {
                if (mRealm.isClosed()) {
                    return;
                }
                Iterator iterator = fontBeans.iterator();

                while (iterator.hasNext()) {
                    FontBean bean = (FontBean) iterator.next();
                    boolean isHas = false;

                    // Scans the whole list without breaking, so every entry with the same name is updated,
                    // not just the first.
                    for (int i = 0; i < LMFontsBeans.size(); ++i) {
                        FontBean fontsBean = (FontBean) LMFontsBeans.get(i);
                        if (fontsBean.getName().equals(bean.getName())) {
                            // With no file key, the key is the path from the last "template" on; if the
                            // path lacks it, lastIndexOf gives -1 and substring throws.
                            if (TextUtils.isEmpty(bean.getFileKey())) {
                                bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
                            }

                            fontsBean.setFileKey(bean.getFileKey());
                            fontsBean.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
                            fontsBean.setPath(bean.getPath());
                            isHas = true;
                        }
                    }

                    // A new name is stored in Realm as well as added to the list, with download state 0
                    // and a local path under the font directory.
                    if (!isHas) {
                        FontsBean filesBean = new FontsBean();
                        filesBean.setName(bean.getName());
                        if (TextUtils.isEmpty(bean.getFileKey())) {
                            bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
                        }

                        filesBean.setPath(CommBusiness.getFontPath() + bean.getFileKey());
                        filesBean.setLanguage(LMApplication.getSystemL());
                        FontsBeanRealm.insertFileBean(mRealm, filesBean);
                        bean.setDownload(0);
                        bean.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
                        LMFontsBeans.add(bean);
                    }
                }

                // Skips the refresh when the adapter is not yet built; the list is still updated.
                if (ziTiAdapter != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ziTiAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }

            @Override
            public void loadZiTiF() {
            }
        });



        List<FontsBean> realmResults = FontsBeanRealm.queryAllFontsBean(mRealm,LMApplication.getSystemL());
        StringBuilder  strbbb= new StringBuilder();
        // Only fonts whose files still exist are listed. Duplicate names are skipped by a
        // substring check on the names seen so far, so a name that is contained in an earlier one
        // is also skipped.
        for (int i = 0; i < realmResults.size(); i++) {
            FontsBean fontsBe = realmResults.get(i);
            FontBean bean = new FontBean(fontsBe.getName(), 1);
            bean.setLocationPath(fontsBe.getPath());
            try {
                File file = new File(fontsBe.getPath());
                if(file.exists()) {
                    Log.e("liu","存在的文件:" + fontsBe.getPath()+"    key= bb.getName()="+fontsBe.getName());
                    // 同名字体只加入一次
                    if(strbbb.indexOf(fontsBe.getName())==-1){
                        LMFontsBeans.add(bean);
                        strbbb.append(fontsBe.getName());
                    }
                }
            } catch (Exception e) {

            }
        }
        Log.e("liu","LMFontsBeans.size="+LMFontsBeans.size());

    }
    private Item getCurrItem() {
        ItemView itemView = templetView.getSelectedView();
        if (itemView != null) {
            mCurrentView = itemView;
            // This records the selected view as mCurrentView and returns its copyToOld result. It
            // returns null when nothing is selected, and mCurrentView then keeps its previous
            // value.
            return itemView.copyToOld();
        }
        return null;
    }


    /**
     * The request code 4 must match the one passed to requestPermissions, so EasyPermissions calls
     * this method again once the permission is granted.
     */
    @AfterPermissionGranted(4)
    private void methodRequiresRecordAudioPermission() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            forwordToSpeech();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_record_audio), 4, perms);
        }
    }

    /**
     * Request code 2 ties the grant callback back to this method. The scan result comes back in
     * onActivityResult with request code 10.
     */
    @AfterPermissionGranted(2)
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent scanIntent = new Intent(this, CaptureActivity.class);
            startActivityForResult(scanIntent, 10);
        } else {
            EasyPermissions.requestPermissions(this, "", 2, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded so that the @AfterPermissionGranted methods run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initData() {


    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false leaves touch events unconsumed at the activity level.
        return false;
    }


}
