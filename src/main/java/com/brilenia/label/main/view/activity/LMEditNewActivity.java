package com.brilenia.label.main.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LMEditTabAdapter;
import com.brilenia.label.main.view.activity.newedit.LMEditZiTiAdapter;
import com.brilenia.label.main.view.activity.newedit.LMPageIndexAdapter;
import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.brilenia.label.main.view.activity.newedit.SelectItemDialog;
import com.brilenia.label.main.view.adapter.EditItemAdapter;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.LMMyFrameLayout;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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


}
