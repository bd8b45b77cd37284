/*
 * Lets the user edit a one- or two-line text label in an on-screen preview, then print it or save
 * it. In onCreate a Realm instance opens and the font list loads; initView binds the views and
 * reads the label configuration from the intent. The first global layout of the root view then
 * positions the guideline and builds a HalfLabelHelper. From then on, every edit, focus change,
 * slider move and layout button goes to the helper, and the helper reports back through
 * stateChangeListener. That listener updates the EditTexts and icons and copies the style into
 * halfEditBean. Only one panel at a time is shown in the fl_gn frame: text style, paper size, date
 * or time. Save writes halfEditBean through DBHelper, and print renders llEditHalf to a cached
 * bitmap for HalfPrintActivity.
 */
package com.brilenia.label.main.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.slider.Slider;
import com.gardevio.common.utils.ConvertUtils;
import com.brilenia.label.R;
import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.HalfLabelUIHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.bean.HalfLabelPaperType;
import com.brilenia.label.main.bean.HalfLabelTextAlign;
import com.brilenia.label.main.bean.HalfLabelType;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.bean.LabelSizeBean;
import com.brilenia.label.main.bean.LmHalfEditBean;
import com.brilenia.label.main.bean.LmHalfEditBeanKt;
import com.brilenia.label.main.bean.LmHalfElement;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.HalfLabelHelper;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.brilenia.label.main.view.activity.newedit.LMHalfEditZiTiAdapter;
import com.brilenia.label.main.view.activity.newedit.LMHalfSelectZhiBgAdapter;
import com.brilenia.label.main.view.activity.newedit.LMHalfSelectZhiSizeAdapter;
import com.brilenia.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.brilenia.label.main.view.activity.newedit.LMShuTextView;
import com.brilenia.label.main.view.activity.newedit.LmDateTimeUtils;
import com.brilenia.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.brilenia.label.main.view.bean.FontsBean;
import com.brilenia.label.main.view.widget.LMDeviceTypeView;
import com.lanmelor.templet.util.FileUtil;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click listener for the toolbar, menu and layout buttons, and as a one-shot layout
 * listener that defers label setup until the views have been measured.
 */
public class LMHalfEditMainActivity extends SuperActivity implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The two inputs map to element indexes 0 and 1 in the helper; the focus listeners and
     * updateLabelView keep selectEt in step with that index.
     */
    private EditText etInput1;
    private EditText etInput2;

    private ImageView ivBold;
    private ImageView ivItalics;
    private ImageView ivUnderline;

    /**
     * The top and bottom guidelines bound the vertical space given to the preview;
     * calContentMaxTop measures the distance between them.
     */
    private Guideline guideMaxHeightBottom;
    private Guideline guideMaxHeightTop;

    /**
     * This guideline is moved to follow whichever menu is at the bottom: the bottom menu normally,
     * the input menu while the keyboard is up.
     */
    private Guideline guideLine;

    /** 输入菜单 */
    private LinearLayout llInputMenu;
    /** 底部菜单 */
    LinearLayout llBottomMenu;

    /**
     * Loads the font list and downloads font files for the font grid. It is assigned in onCreate
     * and again at the start of initZiti.
     */
    private LmLoadZitiUitl lmLoadZitiUitl;

    /**
     * Opened in onCreate and closed in onDestroy. initZiti reads stored font records through it
     * and inserts new ones.
     */
    private Realm mRealm;

    /**
     * Created only in initLabelView, which first runs from onGlobalLayout. Focus listeners, the
     * text watcher, the slider and the panel buttons all call it, so they depend on that first
     * layout having happened.
     */
    private HalfLabelHelper helper;

    ImageView ivAlignLeft;//设置居左对齐
    ImageView ivAlignCenter;
    ImageView ivAlignRight;

    private ImageView ivLabelHorizontal;
    private ImageView ivLabelOne;
    private ImageView ivLabelVertical;

    LinearLayout ll_shu_edit_half;
    LMShuTextView shu_show_1;
    LMShuTextView shu_show_2;
    View jian_shu_ge_view;


    /**
     * Receives state changes from HalfLabelHelper and mirrors them onto the views and the style kept in
     * halfEditBean (the vertical preview's and the saved record's). Text callbacks
     * act only on selectEt and do nothing while it is null.
     */
    private final HalfLabelHelper.OnStateChange stateChangeListener = new HalfLabelHelper.OnStateChange() {
        @Override
        public void init() {

        }

        @Override
        public void onSelect(int index, LmHalfElement element) {
            // When the helper selects an element, the slider, alignment icons and style icons show
            // that element's stored values.
            slTextSize.setValue(element.getFontSize());
            updateAlignState(element.getAligment());
            updateTextStyleState(element.getBold(), element.getItalic(), element.getUnderline());
        }

        @Override
        public void onPaperTypeChange(@NotNull HalfLabelPaperType type) {
            // Continuous paper hides the row that holds the label layout buttons; any other paper
            // type shows it.
            if (type == HalfLabelPaperType.CONTINUOUS) {
                llLabelLayout.setVisibility(View.GONE);
            } else {
                llLabelLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLabelSizeChange(int width, int height, int scale, @NonNull HalfLabelPaperType type) {
            // The width and height are the preview's pixel size as worked out by the helper from
            // updateLabelSize.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llEditHalf.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            llEditHalf.setLayoutParams(layoutParams);

            if (type == HalfLabelPaperType.CONTINUOUS) {
                tvLabelSize.setText(getString(R.string.lm_lxzh));
            } else {
                // Uses integer division by scale and then by 8, height first. For example, height
                // 960 and width 1600 with scale 4 give 960/4/8 = 30 and 1600/4/8 = 50, so the text
                // reads "30x50mm".
                tvLabelSize.setText((height / scale) / 8 + "x" + (width / scale) / 8 + "mm");
            }

        }

        @Override
        public void onTextContentChange(@NotNull String content) {
            if (selectEt == null) {
                return;
            }

            selectEt.setText(content);
        }

        @Override
        public void onTextLayoutChange(@NonNull HalfLabelType type, int left, int top, int right, int bottom, int horizontalGap) {
            // The numeric mode is stored for the vertical preview, where upShuShowMode handles the
            // values 0, 1 and 2.
            halfEditBean.setShowMode(type.getValue());
            // Both widths and all three layout icons are reset first, so the switch below only has
            // to set what differs for the chosen type.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) etInput1.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) etInput2.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ivLabelOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.label_horizontal_one_unselect, null));
            ivLabelHorizontal.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.label_horizontal_two_unselect, null));
            ivLabelVertical.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.label_vertical_two_unselect, null));
            // Each case decides which inputs are visible, the container orientation and the
            // margins. horizontalGap goes between the two inputs: below the first and above the
            // second when stacked, right of the first when side by side.
            switch (type) {
                case VERTICAL_TWO:
                    etInput1.setVisibility(View.VISIBLE);
                    etInput2.setVisibility(View.VISIBLE);
                    llEditHalf.setOrientation(LinearLayout.VERTICAL);
                    // In the stacked layout the gap is the first input's bottom margin and the
                    // second input's top margin, so the gap appears twice between them.
                    HalfLabelUIHelper.INSTANCE.updateMargin(etInput1, left, top, right, horizontalGap);
                    HalfLabelUIHelper.INSTANCE.updateMargin(etInput2, left, horizontalGap, right, bottom);
                    ivLabelVertical.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.label_vertical_two_select, null));
                    break;
                case HORIZONTAL_ONE:
                    etInput1.setVisibility(View.VISIBLE);
                    etInput2.setVisibility(View.GONE);
                    // With a single line, only the first input wraps its content; the second is
                    // GONE and takes no space.
                    layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    llEditHalf.setOrientation(LinearLayout.HORIZONTAL);
                    HalfLabelUIHelper.INSTANCE.updateMargin(etInput1, left, top, right, bottom);
                    ivLabelOne.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.label_horizontal_one_select, null));
                    break;
                case HORIZONTAL_TWO:
                    etInput1.setVisibility(View.VISIBLE);
                    etInput2.setVisibility(View.VISIBLE);
                    llEditHalf.setOrientation(LinearLayout.HORIZONTAL);
                    // Side by side, the first input takes the gap as its right margin and the
                    // second starts with a zero left margin.
                    HalfLabelUIHelper.INSTANCE.updateMargin(etInput1, left, top, horizontalGap, bottom);
                    HalfLabelUIHelper.INSTANCE.updateMargin(etInput2, 0, top, right, bottom);
                    ivLabelHorizontal.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.label_horizontal_two_select, null));
                    break;
            }

            // The params objects were changed above but are only applied here, so width changes
            // made in any case take effect after the switch.
            etInput1.setLayoutParams(layoutParams1);
            etInput2.setLayoutParams(layoutParams2);

        }

        @Override
        public void onTextSizeChange(float size, int scale) {
            // size is in preview pixels and is divided by scale before it is stored, so 48 at
            // scale 4 becomes 12. The bean is updated even when no input is selected.
            halfEditBean.setTextSize(size / scale);
            if (selectEt == null) {
                return;
            }

            // The input is sized in raw pixels to match the scaled preview, while the slider shows
            // the unscaled value. Setting the slider from code does not reach the helper because
            // its listener ignores non-user changes.
            selectEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            slTextSize.setValue(size / scale);
        }

        @Override
        public void onTextAlignChange(@NonNull HalfLabelTextAlign align) {
            // LMShuTextView's alignment types: 0 centre, 1 left, 2 right.
            halfEditBean.setCentantMode(align == HalfLabelTextAlign.LEFT ? 1 : align == HalfLabelTextAlign.RIGHT ? 2 : 0);
            if (selectEt == null) {
                return;
            }

            // Gravity is applied only to the selected input; the other input keeps its own
            // alignment.
            HalfLabelUIHelper.INSTANCE.updateTextGravity(selectEt, align);
            updateAlignState(align);
        }

        @Override
        public void onTextStyleChange(boolean bold, boolean italic, boolean underline) {
            // The bean keeps one set of flags that is overwritten by whichever element reported
            // last; the vertical preview copies them to both of its views.
            halfEditBean.setB(bold);
            halfEditBean.setI(italic);
            halfEditBean.setU(underline);
            if (selectEt == null) {
                return;
            }

            updateTextStyleState(bold, italic, underline);
            HalfLabelUIHelper.INSTANCE.updateTextStyle(selectEt, bold, italic, underline);
            // Sets the text to its own content so the new style is applied to it, then moves the
            // cursor to the end. This setText also fires the shared TextWatcher, which sends the
            // content to the helper again.
            selectEt.setText(selectEt.getText());
            selectEt.setSelection(selectEt.getText().length());
        }
    };

    private void updateTextStyleState(boolean bold, boolean italic, boolean underline) {
        // Each icon uses the "yes" drawable when its flag is on and the plain one when it is off.
        ivBold.setImageDrawable(ResourcesCompat.getDrawable(getResources(), bold ? R.drawable.lm_half_edit_yes_b : R.drawable.lm_half_edit_b, null));
        ivItalics.setImageDrawable(ResourcesCompat.getDrawable(getResources(), italic ? R.drawable.lm_half_edit_yes_i : R.drawable.lm_half_edit_i, null));
        ivUnderline.setImageDrawable(ResourcesCompat.getDrawable(getResources(), underline ? R.drawable.lm_half_edit_yes_u : R.drawable.lm_half_edit_u, null));
    }

    private void updateAlignState(@NonNull HalfLabelTextAlign align) {
        // All three icons are reset to their plain drawables before the matching one is
        // highlighted, so exactly one shows as selected.
        ivAlignCenter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lm_ju_zhong, null));
        ivAlignLeft.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lm_ju_zuo, null));
        ivAlignRight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lm_ju_you, null));
        switch (align) {
            case CENTER:
                ivAlignCenter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lm_ju_zhong_yes, null));
                break;
            case LEFT:
                ivAlignLeft.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lm_ju_zuo_yes, null));
                break;
            case RIGHT:
                ivAlignRight.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lm_ju_you_yes, null));
                break;
        }
    }

    /**
     * Hosts one panel at a time. Each show method removes the current children before adding its
     * own view, and tapping a panel's v_empty area hides the frame.
     */
    private FrameLayout fl_gn;

    /**
     * These picker lists are built once, on the first opening of the date or time panel, and
     * reused afterwards.
     */
    ArrayList<String> ylist;
    ArrayList<String> ddlist;
    ArrayList<String> MMlist;
    ArrayList<String> hlist;
    ArrayList<String> mmlist;
    ArrayList<String> sslist;

    /**
     * The position in this array is the index of the format picker in the date panel; the chosen
     * pattern is passed to LmDateTimeUtils.getNyrString.
     */
    private static final String[] dateFormats =  {"yyyy年MM月dd日","yyyy年MM月","MM月dd日","yyyy-MM-dd","yyyy-MM","MM-dd","yyyy/MM/dd","yyyy/MM"};
    /**
     * Indexed by the time panel's format picker and passed to LmDateTimeUtils.getHMSString.
     */
    private static final String[] timeFormats =  {"HH:mm","HH:mm:ss"};

    /**
     * True from onCreate until onDestroy. The font loader callback returns early when it is false,
     * so a load that finishes late does not touch the list or the closed Realm.
     */
    private boolean activityAction = false;
    TextView tvLabelSize;
    /**
     * The input that last gained focus. Text callbacks, date and time insertion and the slider act
     * on it; the helper callbacks skip view updates while it is null.
     */
    private EditText selectEt;
    private Slider slTextSize;

    private LinearLayout llEditHalf;
    private View mRootView;
    private ImageView mHomeCurDeviceIconIv;
    private TextView mHomeCurDeviceSerialNameTv;
    private TextView mHomeCurDeviceTypeTv;
    TextView tvPaperNum;
    /**
     * Copy count shown in tvPaperNum. It starts at 8; the reduce button clamps it at 1, and the
     * add button increases it with no upper limit in this code.
     */
    int paperNum = 8;
    LMHalfEditZiTiAdapter ziTiAdapter;
    /**
     * Filled once when the paper dialog is first built; selectPosition indexes into it when the
     * user confirms.
     */
    ArrayList<LabelSizeBean> sizeTextList = new ArrayList<>();
    int selectPosition = 0;
    /**
     * Font entries shown by the font grid adapter. initZiti adds entries from Realm, and the
     * loader callback adds or updates entries from the remote list.
     */
    ArrayList<FontBean> LMFontsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before initZiti starts loading, so the loader callback is not discarded.
        activityAction = true;
        mRealm = Realm.getDefaultInstance();
        lmLoadZitiUitl = new LmLoadZitiUitl();
        initZiti();

    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the Realm is closed, so a font callback arriving during
        // teardown sees either check and returns.
        activityAction = false;
        mRealm.close();
        super.onDestroy();
    }

    private void initTextStyleView() {
        // Inflated once and kept in textStyleView; showTextStyleView later attaches it to fl_gn.
        textStyleView = getLayoutInflater().inflate(R.layout.lm_half_text_style, null, false);
        slTextSize = textStyleView.findViewById(R.id.sl_text_size);
        // The empty listener makes the panel body clickable, so taps inside it are consumed and do
        // not reach views underneath.
        textStyleView.setOnClickListener(v -> {

        });

        GridView gb_font = textStyleView.findViewById(R.id.gb_font);
        LinearLayout ll_zt_ys = textStyleView.findViewById(R.id.ll_zt_ys);
        // The two tabs switch between the style and alignment controls and the font grid, and move
        // the indicator icon to the active tab.
        textStyleView.findViewById(R.id.ll_text_style).setOnClickListener(v -> {
            gb_font.setVisibility(View.GONE);
            ll_zt_ys.setVisibility(View.VISIBLE);
            textStyleView.findViewById(R.id.iv_ys).setVisibility(View.VISIBLE);
            textStyleView.findViewById(R.id.iv_zt).setVisibility(View.INVISIBLE);
        });

        textStyleView.findViewById(R.id.ll_font).setOnClickListener(v -> {
            gb_font.setVisibility(View.VISIBLE);
            ll_zt_ys.setVisibility(View.GONE);
            textStyleView.findViewById(R.id.iv_ys).setVisibility(View.INVISIBLE);
            textStyleView.findViewById(R.id.iv_zt).setVisibility(View.VISIBLE);
        });

        ivBold = textStyleView.findViewById(R.id.iv_bold);
        ivUnderline = textStyleView.findViewById(R.id.iv_underline);
        ivItalics = textStyleView.findViewById(R.id.iv_italics);
        ivAlignLeft = textStyleView.findViewById(R.id.iv_align_left);
        ivAlignCenter = textStyleView.findViewById(R.id.iv_align_center);
        ivAlignRight = textStyleView.findViewById(R.id.iv_align_right);

        // Tapping the area outside the panel closes it and brings the bottom menu back. fl_gn and
        // llBottomMenu are read only at click time, after initView has assigned them.
        textStyleView.findViewById(R.id.v_empty).setOnClickListener(v -> {
            fl_gn.setVisibility(View.GONE);
            llBottomMenu.setVisibility(View.VISIBLE);
        });

        // One listener dispatches by view id. It only asks the helper for the change; the icons
        // are redrawn when the helper calls back into stateChangeListener.
        View.OnClickListener listener = v -> {

            switch (v.getId()) {
                case R.id.iv_align_left:
                    helper.updateContentAlignment(HalfLabelTextAlign.LEFT);
                    break;
                case R.id.iv_align_center:
                    helper.updateContentAlignment(HalfLabelTextAlign.CENTER);
                    break;
                case R.id.iv_align_right:
                    helper.updateContentAlignment(HalfLabelTextAlign.RIGHT);
                    break;
                case R.id.iv_bold:
                    helper.updateBoldStyle();
                    break;
                case R.id.iv_italics:
                    helper.updateItalicStyle();
                    break;
                case R.id.iv_underline:
                    helper.updateUnderLineStyle();
                    break;
            }

        };


        ivBold.setOnClickListener(listener);
        ivUnderline.setOnClickListener(listener);
        ivItalics.setOnClickListener(listener);
        ivAlignLeft.setOnClickListener(listener);
        ivAlignCenter.setOnClickListener(listener);
        ivAlignRight.setOnClickListener(listener);

        // The font grid click needs both storage permissions; without them only a toast is shown.
        ziTiAdapter = new LMHalfEditZiTiAdapter(this, position -> {
            // The entry's download state decides what happens: 0 starts a download, 1 applies the
            // font if its file is usable, and any other value does nothing.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                FontBean bb = LMFontsBeans.get(position);
                // For state 0 the download starts, the entry is marked 2 at once and the grid
                // refreshes; the completion callback posts another refresh through a Handler.
                if (bb.getDownLoad() == 0) {
                    lmLoadZitiUitl.loadIngZiti(bb, () -> new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ziTiAdapter.notifyDataSetChanged();
                        }
                    }));
                    // The entry is marked 2 right after loadIngZiti returns, so a repeated tap on
                    // it falls into neither branch above.
                    bb.setDownload(2);
                    ziTiAdapter.notifyDataSetChanged();
                } else if (bb.getDownLoad() == 1) {
                    File fff = new File(LMFontsBeans.get(position).getLocationPath());
                    Log.e("liu", "file.L" + fff.length());
                    // For example, a 4000-byte file fails the length check and is downloaded
                    // again, while a 50000-byte file is loaded as a typeface.
                    if (fff.exists() && fff.length() > 6666) {
                        //TTF文件、OTF文件
                        String mText = LMFontsBeans.get(position).getLocationPath();
                        if (!TextUtils.isEmpty(mText)) {
                            Typeface typeface;
                            // Paths starting with "fonts" are loaded from the app assets; any
                            // other path is loaded from the file system.
                            if (mText.startsWith("fonts")) {
                                typeface = Typeface.createFromAsset(getAssets(), mText);
                            } else {
                                typeface = Typeface.createFromFile(mText);
                            }

                            // The typeface goes to both inputs, not only the selected one, and the
                            // helper is not told about it.
                            etInput1.setTypeface(typeface);
                            etInput2.setTypeface(typeface);
                        }

                        // Marks this entry as the selected font in the grid. This runs whenever
                        // the file passes the checks, even if its path is empty.
                        ziTiAdapter.setSelectFontBean(LMFontsBeans.get(position));
                    } else {
                        lmLoadZitiUitl.loadIngZiti(bb, () -> new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                ziTiAdapter.notifyDataSetChanged();
                            }
                        }));
                        bb.setDownload(2);
                        ziTiAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                Toast.makeText(LMHalfEditMainActivity.this, R.string.lm_need_read_w_q, Toast.LENGTH_SHORT).show();
            }
        });
        ziTiAdapter.setArrayList(LMFontsBeans);
        gb_font.setAdapter(ziTiAdapter);

        // Only drags by the user go to the helper. Values set from code in onSelect or
        // onTextSizeChange return here, which stops an update loop.
        slTextSize.addOnChangeListener((slider, value, fromUser) -> {
            if (!fromUser) {
                return;
            }

            // The size is forwarded only when one of the two inputs is selected; the helper
            // applies it to its selected element.
            if (selectEt == etInput1) {
                helper.updateTextSize(value);
            }

            if (selectEt == etInput2) {
                helper.updateTextSize(value);
            }
        });
    }

    private Bitmap createPreViewBitmap() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_l_m_half_edit_main, null);
        EditText et1 = view.findViewById(R.id.et_input_1);
        et1.setBackground(null);
        EditText et2 = view.findViewById(R.id.et_input_2);
        et2.setBackground(null);
        view.findViewById(R.id.edit_all_ll);
        // The bitmap takes the live preview container's current size, so llEditHalf must already
        // be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(llEditHalf.getWidth(), llEditHalf.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        llEditHalf.draw(canvas);
        return bitmap;
    }

    @Override
    protected void initView() {
        // A new blank record holds the style that the callbacks copy in and that save writes.
        // halfBeanKt is the label configuration passed in the intent under PARAM_LABEL.
        halfEditBean = new LmHalfEditBean();
        halfBeanKt = getIntent().getParcelableExtra(PARAM_LABEL);
        // The content view must be set before any findViewById call below.
        setContentView(R.layout.activity_l_m_half_edit_main);
        findViewById(R.id.ll_select_edt_bg).setOnClickListener(this);
        // The style panel is built before fl_gn and the menus are assigned. Its listeners read
        // those fields only when clicked, by which time initView has finished.
        initTextStyleView();
        fl_gn = findViewById(R.id.fl_gn);

        tvPaperNum = findViewById(R.id.tv_paper_num);
        llEditHalf = findViewById(R.id.ll_edit_half);
        mRootView = findViewById(R.id.rl_root_view);
        llLabelLayout = findViewById(R.id.ll_label_layout);

        guideLine = findViewById(R.id.guide_line);
        guideMaxHeightTop = findViewById(R.id.gl_max_height_top);
        guideMaxHeightBottom = findViewById(R.id.gl_max_height_bottom);

        mHomeCurDeviceTypeTv = (TextView) findViewById(R.id.tv_nav_dev_type_name);
        mHomeCurDeviceSerialNameTv = (TextView) findViewById(R.id.tv_nav_dev_name);
        mHomeCurDeviceIconIv = (ImageView) findViewById(R.id.iv_nav_devtype_icon);
        showNavBarDeviceInfo();

        tvLabelSize = findViewById(R.id.tv_label_size);

        llInputMenu = findViewById(R.id.ll_input_menu);
        llBottomMenu = findViewById(R.id.ll_bottom_menu);

        etInput1 = findViewById(R.id.et_input_1);
        // Focus decides the selection: gaining focus makes this input selectEt and selects element
        // 0 in the helper, which then calls onSelect to refresh the controls.
        etInput1.setOnFocusChangeListener((v, hasFocus) -> {
            Log.e("liu", "  et_input_1 onFocusChange +" + hasFocus);
            if (hasFocus) {
                selectEt = etInput1;
                helper.updateSelected(0);
            }
        });

        etInput2 = findViewById(R.id.et_input_2);
        etInput2.setOnFocusChangeListener((v, hasFocus) -> {
            Log.e("liu", "  et_input_2 onFocusChange +" + hasFocus);
            if (hasFocus) {
                selectEt = etInput2;
                helper.updateSelected(1);
            }
        });

        // Print renders the preview to a bitmap, saves it to the cache, and starts
        // HalfPrintActivity with the cached path and the label configuration. If saving throws
        // IOException, the stack trace is printed and nothing starts.
        findViewById(R.id.tv_print).setOnClickListener(v -> {
            Bitmap b = createPreViewBitmap();
            try {

                String path = FileUtil.saveToCache(this, b);

                Intent intent = new Intent(this, HalfPrintActivity.class);
                intent.putExtra("param_data", halfBeanKt);
                intent.putExtra("param_preview_path", path);
                startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }

        });

        // The count never drops below 1: reducing from 1 gives 0, which is put back to 1.
        findViewById(R.id.iv_paper_num_reduce).setOnClickListener(v -> {
            paperNum--;
            if (paperNum < 1) {
                paperNum = 1;
            }

            tvPaperNum.setText("" + paperNum);

        });

        findViewById(R.id.iv_paper_num_add).setOnClickListener(v -> {
            paperNum++;
            tvPaperNum.setText("" + paperNum);
        });

        findViewById(R.id.ll_save).setOnClickListener(v -> {
            save();
        });

        findViewById(R.id.shu_all_ll).setOnClickListener(v -> {

        });
        // The direction button toggles the vertical preview. Each time it opens, the current text
        // is copied from both inputs and the style from halfEditBean.
        findViewById(R.id.ll_direction).setOnClickListener(v -> {
            if(ll_shu_edit_half.getVisibility()==View.GONE) {
                ll_shu_edit_half.setVisibility(View.VISIBLE);
                findViewById(R.id.shu_all_ll).setVisibility(View.VISIBLE);

                // The vertical views get a snapshot, so edits made while the preview is open are
                // not shown until it is closed and opened again.
                shu_show_1.setText(etInput1.getText().toString());

                shu_show_2.setText(etInput2.getText().toString());

                // Both vertical views get the same flags, because halfEditBean keeps one shared
                // set for the label.
                shu_show_1.setB(halfEditBean.isB());
                shu_show_1.setI(halfEditBean.isI());
                shu_show_1.setU(halfEditBean.isU());

                shu_show_2.setB(halfEditBean.isB());
                shu_show_2.setI(halfEditBean.isI());
                shu_show_2.setU(halfEditBean.isU());

                shu_show_1.setCententType(halfEditBean.getCentantMode());
                shu_show_2.setCententType(halfEditBean.getCentantMode());

                // The stored size is the unscaled value from onTextSizeChange and is converted
                // from sp to pixels for the vertical views.
                shu_show_1.setSize(ConvertUtils.sp2px(halfEditBean.getTextSize()));
                shu_show_2.setSize(ConvertUtils.sp2px(halfEditBean.getTextSize()));
                // The layout is chosen from the stored show mode before invalidate, so the views
                // redraw with their new size and orientation.
                upShuShowMode(halfEditBean.getShowMode());
                shu_show_1.invalidate();
                shu_show_2.invalidate();
            }else{
                ll_shu_edit_half.setVisibility(View.GONE);
                findViewById(R.id.shu_all_ll).setVisibility(View.GONE);
            }
        });


        findViewById(R.id.im_date).setOnClickListener(this);
        findViewById(R.id.im_time).setOnClickListener(this);
        findViewById(R.id.im_zi_fu).setOnClickListener(this);
        findViewById(R.id.im_zi_ti).setOnClickListener(this);


        ivLabelHorizontal = findViewById(R.id.iv_label_horizontal);
        ivLabelHorizontal.setOnClickListener(this);

        ivLabelOne = findViewById(R.id.iv_label_one);
        ivLabelOne.setOnClickListener(this);

        ivLabelVertical = findViewById(R.id.iv_label_vertical);
        ivLabelVertical.setOnClickListener(this);

        ll_shu_edit_half = findViewById(R.id.ll_shu_edit_half);
        shu_show_1 = findViewById(R.id.shu_show_1);
        shu_show_2 = findViewById(R.id.shu_show_2);
        jian_shu_ge_view = findViewById(R.id.jian_shu_ge_view);
        // Tapping either vertical view closes the vertical preview, just as the direction button
        // does.
        shu_show_1.setOnClickListener(v -> {
            ll_shu_edit_half.setVisibility(View.GONE);
            findViewById(R.id.shu_all_ll).setVisibility(View.GONE);
        });
        shu_show_2.setOnClickListener(v -> {
            ll_shu_edit_half.setVisibility(View.GONE);
            findViewById(R.id.shu_all_ll).setVisibility(View.GONE);
        });

        // initEdt runs after both inputs are bound, because it adds listeners to both.
        initEdt();

        // Label setup waits for this layout callback, so the menu position and guideline tops have
        // been measured when onGlobalLayout reads them.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void initGuideLine() {
        // The guideline starts at the bottom menu's measured y position.
        updateGuideLine((int) llBottomMenu.getY());
    }

    /**
     * The argument is a pixel offset from the start of the parent, despite the parameter name; it
     * is used as the guideline's begin offset.
     */
    final void updateGuideLine(int orientation) {
        guideLine.setGuidelineBegin(orientation);
    }

    @SuppressLint("NewApi")
    private void initEdt() {
        // Only on API 23 and above, and only for the first input, a scroll that shows more lines
        // than fit causes the last character to be removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 监听滚动事件
            etInput1.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // EditText发生滚动时的回调
                if(etInput1.getLineCount() == 1) return;
                // calMaxLine gives how many lines fit in the measured height. If the text has more
                // lines, the last character is removed, the cursor moves to the end, and a toast
                // is shown.
                int count = calMaxLine(etInput1);

                // For example, a height that fits 3 lines and text wrapping onto a 4th line
                // triggers one removal. Each removal can cause another scroll, which trims again.
                if (etInput1.getLineCount() > count) {
                    String s1 = etInput1.getText().toString();
                    String s2 = s1.substring(0, s1.length() - 1);
                    etInput1.setText(s2);
                    etInput1.setSelection(etInput1.getText().length());
                    Toast.makeText(LMHalfEditMainActivity.this, "字数超出打印范围", Toast.LENGTH_SHORT).show();
                    Log.i("L-TEXT_change", "超出范围");
                }
                Log.i("Test", "scroll lineCount:" + etInput1.getLineCount());
            });
        }
        // Both inputs pass their text to the element the helper has selected (the focused input's).
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isOutLine(etInput1);

                calMaxLine(etInput1);
                etInput1.getLineCount();

                // The content always goes to the element the helper has selected. Typing passes
                // true here, while loading a saved element in updateEditTextView passes false.
                helper.updateEdiTextContent(s.toString(), true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("L-After-TEXT", "s: " + s.toString());
            }


        };
        // The same watcher is added to both inputs, so it cannot tell which input changed; the
        // helper's current selection decides which element gets the text.
        etInput1.addTextChangedListener(watcher);
        etInput2.addTextChangedListener(watcher);

    }

    private int calMaxLine(EditText editText) {
        // Uses the measured height, which is 0 before layout, so the result is 0 until the view
        // has been measured.
        int height = editText.getMeasuredHeight();
        //字体高度
        TextPaint p = editText.getPaint();
        p.setTextSize(editText.getTextSize());
        Paint.FontMetrics fm = p.getFontMetrics();
        // Divides the height by one line's height (bottom minus top from the font metrics) and
        // rounds down. For example, 130 px with 40 px lines gives floor(3.25) = 3.
        return (int)Math.floor((height / (fm.bottom - fm.top)));
    }
    private void updateLabelView(@NotNull List<LmHalfElement> element) {

        // An empty list changes nothing. With one element only input 1 is filled; with exactly
        // two, input 2 is filled too; any further elements are ignored.
        if (!element.isEmpty()) {
            LmHalfElement bean1 = element.get(0);
            selectEt = etInput1;
            // Passes null to updateEditTextLayout before loading the elements, then selects index
            // 0 so the first element's values go to the first input.
            helper.updateEditTextLayout(null);
            helper.updateSelected(0);
            updateEditTextView(bean1);
            // selectEt is switched with each updateSelected call, so the callbacks that follow
            // update the input that matches the element.
            if (element.size() == 2) {
                LmHalfElement bean2 = element.get(1);
                selectEt = etInput2;
                helper.updateSelected(1);
                updateEditTextView(bean2);
            }

            // Selection ends on the first input, so the style panel shows element 0 after loading.
            selectEt = etInput1;
            helper.updateSelected(0);
        }
    }

    private void updateEditTextView(@NotNull LmHalfElement element) {
        // Each value goes through the helper, so the views and halfEditBean are updated by the
        // same callbacks as for user edits.
        helper.updateEdiTextContent(element.getText(), false);
        helper.updateTextSize(element.getFontSize());
        helper.updateTextStyle(element.getBold(), element.getUnderline(), element.getItalic());
        helper.updateContentAlignment(element.getAligment());

    }
    private void upShuShowMode(int showMode) {
        // Mode 0 shows only the first vertical view and hides the divider. Any value other than 0,
        // 1 or 2 leaves the layout as it was.
        if(showMode==0){
            jian_shu_ge_view.setVisibility(View.GONE);
            shu_show_2.setVisibility(View.GONE);
            return;
        }
        // Mode 1 puts the two views side by side with a 1 px vertical divider; their width is set
        // to 0 and their height fills the container.
        if(showMode==1){
            jian_shu_ge_view.setVisibility(View.VISIBLE);
            shu_show_2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)shu_show_1.getLayoutParams();
            layoutParams1.height=ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.width=0;
            shu_show_1.setLayoutParams(layoutParams1);
            // The same params object is given to both views, so they always share one size rule.
            shu_show_2.setLayoutParams(layoutParams1);
            jian_shu_ge_view.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            ll_shu_edit_half.setOrientation(LinearLayout.HORIZONTAL);
            return;
        }
        // Mode 2 stacks the two views with a 1 px horizontal divider; their height is set to 0 and
        // their width fills the container.
        if(showMode==2){
            jian_shu_ge_view.setVisibility(View.VISIBLE);
            shu_show_2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)shu_show_1.getLayoutParams();
            layoutParams1.width=ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.height=0;
            shu_show_1.setLayoutParams(layoutParams1);
            shu_show_2.setLayoutParams(layoutParams1);
            jian_shu_ge_view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            ll_shu_edit_half.setOrientation(LinearLayout.VERTICAL);
            return;
        }
    }
    @Override
    protected void initData() {
        // The Handler created here is used for the delayed actions in the keyboard listener and in
        // showView.
        handler = new Handler();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rl_nav_left).setOnClickListener(this);
        findViewById(R.id.tv_half_my).setOnClickListener(this);
        findViewById(R.id.tv_half_history).setOnClickListener(this);
        // Swaps the menus when the keyboard opens or closes and moves the guideline to the top of
        // whichever menu is now visible.
        LMKeyboardChangeListener keyboardListener = new LMKeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener((isShow, keyboardHeight, screenHeight) -> {
            Log.i("liu", "keyboardHeight=" + keyboardHeight);
            int[] biInputViewPosition = new int[2];
            int[] bitBottomMenuPosition = new int[2];
            llBottomMenu.getLocationOnScreen(bitBottomMenuPosition);
            llInputMenu.getLocationOnScreen(biInputViewPosition);
            Log.i("L-onKeyboardChange", "inputViewPosition" + biInputViewPosition[1] + "bottomMenuPosition" + bitBottomMenuPosition[1]);

            // When the keyboard shows, the bottom menu and any open panel are hidden, the input
            // menu appears, and the guideline moves to screenHeight minus the input menu's height.
            if (isShow) {
                //显示虚拟键盘
                llBottomMenu.setVisibility(View.GONE);
                llInputMenu.setVisibility(View.VISIBLE);
                fl_gn.setVisibility(View.GONE);
                updateGuideLine(screenHeight - llInputMenu.getHeight());
            } else {
                // When the keyboard hides, the input menu goes away at once, while the bottom menu
                // returns 88 ms later and the guideline is set from its height.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llBottomMenu.setVisibility(View.VISIBLE);
                        updateGuideLine(screenHeight - llBottomMenu.getHeight());
                    }
                }, 88);

                // This line runs right away, before the delayed runnable above.
                llInputMenu.setVisibility(View.GONE);
            }
        });
    }

    private int calContentMaxTop() {
        // Returns the vertical space between the two guidelines, not a top coordinate. For
        // example, tops of 1400 and 200 give 1200 px.
        return guideMaxHeightBottom.getTop() - guideMaxHeightTop.getTop();
    }

    private int calContentMaxWidth() {
        // The full display width is the horizontal limit for the preview.
        return this.getWindowManager().getDefaultDisplay().getWidth();
    }

    private void updateLabelSize(int width, int height) {
        // The helper fits the label into the available width and height, then reports the pixel
        // size and scale through onLabelSizeChange.
        helper.updateLabelSize(width, height, calContentMaxWidth(), calContentMaxTop());
    }

    Handler handler;

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha float
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The window alpha is dimmed to 0.5 while the device popup is open and set back to 1 by
        // the popup's callback.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_nav_left: {


                // The device picker calls back with an index; -1 changes nothing except restoring
                // the window alpha.
                final LMDeviceTypeView view = new LMDeviceTypeView(this, (i, bean) -> {
                    Log.e("qob", "LMDeviceTypeView " + i);
                    setBackgroundAlpha(1f);

                    // A real choice saves the index and refreshes the nav bar. If the saved device
                    // is not a half device, this screen is replaced with LMMainActivity.
                    if (i != -1) {
                        PreferenceUtil.saveSaveDeviceIndex(i);
                        showNavBarDeviceInfo();
                        // The check reads the device just saved through PreferenceUtil, as
                        // returned by CacheDataHelper.
                        if (!CacheDataHelper.getInstance().getSaveDevice().isHalfDevice()) {
                            startActivity(new Intent(this, LMMainActivity.class));
                            finish();
                        }

                    }

                });
                // The window is dimmed before the popup is shown, and the popup's callback
                // restores it.
                setBackgroundAlpha(0.5f);
                view.showDeviceTypePopupWindow(mRootView);


                break;
            }
            case R.id.ll_select_edt_bg: {

                showPaperSizeDialog();


                break;
            }
            // The layout buttons only ask the helper for the change; the icons and margins are
            // updated in onTextLayoutChange.
            case R.id.iv_label_horizontal:
                helper.updateEditTextLayout(HalfLabelType.HORIZONTAL_TWO);
                break;

            case R.id.iv_label_one:
                helper.updateEditTextLayout(HalfLabelType.HORIZONTAL_ONE);
                break;

            case R.id.iv_label_vertical:
                helper.updateEditTextLayout(HalfLabelType.VERTICAL_TWO);
                break;

            case R.id.im_date:
                showDateView();
                break;
            case R.id.im_time:
                showTime();
                break;

            case R.id.im_zi_ti:
                showTextStyleView();
                break;

            case R.id.tv_half_my: {
                Intent intent = new Intent(this, LMHalfMyActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_half_history: {
                Intent intent = new Intent(this, LMHalfHistoryActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    private void showNavBarDeviceInfo() {
        LMDeviceTypeBean saveDevice = CacheDataHelper.getInstance().getSaveDevice();
        mHomeCurDeviceTypeTv.setText(saveDevice.getName());
        mHomeCurDeviceSerialNameTv.setText(saveDevice.getDeviceSeriesName());
        Glide
                .with(this)
                .load(saveDevice.getPicturePath())
                .apply(new RequestOptions())
                .into(mHomeCurDeviceIconIv);
    }

    View textStyleView;

    View dialogSizeSelect;

    LMHalfSelectZhiBgAdapter bgAdapter;


    private void showPaperSizeDialog() {
        // The paper dialog is built once and then reused. Because of this guard, sizeTextList is
        // filled only once and does not gain duplicates when the dialog reopens.
        if (dialogSizeSelect == null) {
            dialogSizeSelect = LayoutInflater.from(this).inflate(R.layout.lm_half_select_zhi_zhang, null, false);
            dialogSizeSelect.findViewById(R.id.iv_confirm).setOnClickListener(v -> {
                fl_gn.setVisibility(View.GONE);
                // Confirming uses selectPosition, which starts at 0 if no row was tapped. It
                // replaces halfBeanKt and rebuilds the helper and preview through initLabelView.
                LabelSizeBean labelSizeBean = sizeTextList.get(selectPosition);
                LmHalfEditBeanKt bean = labelSizeBean.getLabelBean();
                halfBeanKt = bean;
                initLabelView(bean);

            });
            dialogSizeSelect.findViewById(R.id.v_empty).setOnClickListener(v -> {
                fl_gn.setVisibility(View.GONE);
            });

            // The size rows come from KtClassHelper's createTestSizeBeanList and are shown by the
            // size adapter.
            List<LabelSizeBean> testSizeBeanList = KtClassHelper.INSTANCE.createTestSizeBeanList();

            sizeTextList.addAll(testSizeBeanList);

            LMHalfSelectZhiSizeAdapter adapter = new LMHalfSelectZhiSizeAdapter(sizeTextList, this);

            ListView lv_size = dialogSizeSelect.findViewById(R.id.lv_size);
            lv_size.setAdapter(adapter);

            ArrayList<String> strings = new ArrayList<>();
            strings.add("纯白");
            // Tapping a size row records its position and loads a single background option into
            // the style list.
            lv_size.setOnItemClickListener((parent, view, position, id) -> {
                selectPosition = position;
                bgAdapter.setBgString(strings);
            });

            ListView lv_style = dialogSizeSelect.findViewById(R.id.lv_style);

            bgAdapter = new LMHalfSelectZhiBgAdapter(new ArrayList<>(), this);
            lv_style.setAdapter(bgAdapter);
            // Tapping a background option only shows its value in a toast; nothing is applied.
            lv_style.setOnItemClickListener((parent, view, position, id) -> {
                Toast.makeText(LMHalfEditMainActivity.this, "" + bgAdapter.getItem(position), Toast.LENGTH_SHORT).show();
            });
        }


        // The cached dialog view is removed from the frame before it is added again, because a
        // view cannot have two parents.
        fl_gn.removeAllViews();
        fl_gn.addView(dialogSizeSelect);
        fl_gn.setVisibility(View.VISIBLE);
    }

    private void clearText(@NotNull List<LmHalfElement> element) {

        if (!element.isEmpty()) {
            helper.updateEdiTextContent("", false);
            if (element.size() == 2) {
                helper.updateEdiTextContent("", false);
            }
        }
    }

    public void showTextStyleView() {
        // Clears the frame first, so the style panel replaces any date, time or paper panel that
        // was showing.
        fl_gn.removeAllViews();
        showView(textStyleView);

    }

    /**
     * 是否有内容溢出线
     */
    private boolean isOutLine(EditText input) {
        // Lines are counted by adding up character widths and starting a new line when the sum
        // passes the measured width. The count is compared with the number of lines that fit.
        int count = calMaxLine(input);
        int width = input.getMeasuredWidth();
        String contents = input.getText().toString();
        float textWidth = 0;
        int wordDistance = 0;
        int lineValunm = 1;

        Paint mPaint = input.getPaint();

        // Each character is measured on its own. The compound addition to the int total drops the
        // fraction at every step.
        for (int i = 0; i < contents.length(); i++) {
            textWidth = mPaint.measureText(contents.substring(i, i + 1));
            wordDistance += textWidth;
            // For example, with width 100 and 30 px characters, the 4th character makes 120, which
            // exceeds 100, so a second line starts with 30 carried over.
            if (wordDistance > width) {
                lineValunm += 1;
                wordDistance = (int) textWidth;
            }
        }

        // Returns true only when the estimated lines exceed what calMaxLine allows. Before
        // measurement both sizes are 0.
        if (lineValunm > count) {
            return true;
        }

        return false;
    }

    View dateView;
    LMEasyPickerView yEv;
    LMEasyPickerView monthEv;
    LMEasyPickerView dayEv;
    LMEasyPickerView geEv;

    private LinearLayout llLabelLayout;

    private void showDateView() {
        fl_gn.removeAllViews();
        // The date panel is built once; afterwards the pickers keep whatever they last showed.
        if (dateView == null) {
            dateView = LayoutInflater.from(this).inflate(R.layout.lm_half_date_view, null, false);
            // The empty listener consumes taps on the panel body, so only v_empty closes it.
            dateView.setOnClickListener(v -> {

            });
            dateView.findViewById(R.id.v_empty).setOnClickListener(v -> {
                fl_gn.setVisibility(View.GONE);
            });
            dateView.findViewById(R.id.iv_confirm).setOnClickListener(v -> {
                fl_gn.setVisibility(View.GONE);
                // The year comes from the list value, the month index is 0-based and gets +1
                // below, and the day index gets +1 here.
                int year = Integer.parseInt(ylist.get(yEv.getCurIndex()));
                int month = monthEv.getCurIndex();
                int day = dayEv.getCurIndex() + 1;
                int geIndex = geEv.getCurIndex();
                String dateFormat = dateFormats[geIndex];
                // The formatted date is appended after a space to the selected input's current
                // text; selectEt must not be null. setText then fires the watcher, which sends the
                // new text to the helper.
                String cc = selectEt.getText().toString() + " " + LmDateTimeUtils.getNyrString(year, month + 1, day, dateFormat);
                selectEt.setText(cc);
            });

            TextView nydtv = dateView.findViewById(R.id.tv_nyd);
            TextView gstv = dateView.findViewById(R.id.tv_gs);

            // The two tabs switch between the year, month and day pickers and the format picker,
            // and highlight the active tab.
            nydtv.setOnClickListener(v -> {
                nydtv.setBackground(getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
                gstv.setBackgroundColor(getResources().getColor(R.color.lm_fff7f7f7));
                dateView.findViewById(R.id.rl_dete_nyd).setVisibility(View.VISIBLE);
                dateView.findViewById(R.id.epv_date_gsh).setVisibility(View.GONE);
            });

            gstv.setOnClickListener(v -> {
                gstv.setBackground(getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
                nydtv.setBackgroundColor(getResources().getColor(R.color.lm_fff7f7f7));
                dateView.findViewById(R.id.rl_dete_nyd).setVisibility(View.GONE);
                dateView.findViewById(R.id.epv_date_gsh).setVisibility(View.VISIBLE);
            });


            nydtv.setBackground(getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
            gstv.setBackgroundColor(getResources().getColor(R.color.lm_fff7f7f7));

            geEv = dateView.findViewById(R.id.epv_date_gsh);
            geEv.setDataList(dateFormats);

            // If the current year is Y, the year list holds Y-50 through Y, which is 51 entries,
            // and its last index is the current year.
            if (ylist == null) {
                ylist = new ArrayList<>();
                MMlist = new ArrayList<>();
                ddlist = new ArrayList<>();

                Calendar calendar = Calendar.getInstance();

                // The upper bound is Y + 1 exclusive, so the current year is the last entry added.
                for (int i = calendar.get(Calendar.YEAR) - 50; i < calendar.get(Calendar.YEAR) + 1; i++) {
                    ylist.add(i + "");
                }

                for (int i = 1; i <= 12; i++) {
                    if (i < 10) {
                        MMlist.add("0" + i);
                    } else {
                        MMlist.add(i + "");
                    }
                }

                // The day list length comes from updateDay for the current year and Calendar's
                // 0-based month. It is built once, so it does not change when another month is
                // picked.
                int nowDay = LmDateTimeUtils.updateDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
                for (int i = 1; i <= nowDay; i++) {
                    if (i < 10) {
                        ddlist.add("0" + i);
                    } else {
                        ddlist.add(i + "");
                    }
                }

            }

            yEv = dateView.findViewById(R.id.epv_view_01);
            monthEv = dateView.findViewById(R.id.epv_view_02);
            dayEv = dateView.findViewById(R.id.epv_view_03);

            yEv.setDataList(ylist);
            monthEv.setDataList(MMlist);
            dayEv.setDataList(ddlist);

            // The pickers start on today's date: the last year entry, the 0-based month, and the
            // day of month minus 1.
            yEv.setCurIndex(ylist.size() - 1);
            monthEv.setCurIndex(Calendar.getInstance().get(Calendar.MONTH));
            dayEv.setCurIndex(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);

        }
        showView(dateView);
    }

    LMEasyPickerView timehhEv;
    LMEasyPickerView timemmEv;
    LMEasyPickerView timessEv;
    LMEasyPickerView timeGeEv;
    View timeView;

    private void showTime() {
        fl_gn.removeAllViews();
        // The time panel is built once, so the pickers are set to the current time only on first
        // use.
        if (timeView == null) {
            timeView = LayoutInflater.from(this).inflate(R.layout.lm_half_time_view, null, false);

            timeView.setOnClickListener(v -> {
            });
            timeView.findViewById(R.id.v_empty).setOnClickListener(v -> {
                fl_gn.setVisibility(View.GONE);
            });

            TextView hmstv = timeView.findViewById(R.id.tv_hms);
            TextView tgstv = timeView.findViewById(R.id.tv_tgs);

            hmstv.setBackground(getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
            tgstv.setBackgroundColor(getResources().getColor(R.color.lm_fff7f7f7));
            hmstv.setOnClickListener(v -> {
                hmstv.setBackground(getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
                tgstv.setBackgroundColor(getResources().getColor(R.color.lm_fff7f7f7));
                timeView.findViewById(R.id.rl_time).setVisibility(View.VISIBLE);
                timeView.findViewById(R.id.epv_time_ge).setVisibility(View.GONE);
            });

            tgstv.setOnClickListener(v -> {
                tgstv.setBackground(getResources().getDrawable(R.drawable.lm_half_gn_select_bg));
                hmstv.setBackgroundColor(getResources().getColor(R.color.lm_fff7f7f7));
                timeView.findViewById(R.id.rl_time).setVisibility(View.GONE);
                timeView.findViewById(R.id.epv_time_ge).setVisibility(View.VISIBLE);
            });

            // Hours are 00 to 23, and minutes and seconds are 00 to 59, so each picker index
            // equals the numeric value.
            if (hlist == null) {
                hlist = new ArrayList<>();
                mmlist = new ArrayList<>();
                sslist = new ArrayList<>();

                for (int i = 0; i < 24; i++) {

                    if (i < 10) {
                        hlist.add("0" + i);
                    } else {
                        hlist.add(i + "");
                    }
                }

                for (int i = 0; i < 60; i++) {
                    if (i < 10) {
                        mmlist.add("0" + i);
                        sslist.add("0" + i);
                    } else {
                        mmlist.add(i + "");
                        sslist.add(i + "");
                    }
                }
            }

            timeGeEv = timeView.findViewById(R.id.epv_time_ge);
            timehhEv = timeView.findViewById(R.id.epv_view_01);
            timemmEv = timeView.findViewById(R.id.epv_view_02);
            timessEv = timeView.findViewById(R.id.epv_view_03);

            timeGeEv.setDataList(timeFormats);
            timehhEv.setDataList(hlist);
            timemmEv.setDataList(mmlist);
            timessEv.setDataList(sslist);

            // Because index equals value, the current hour, minute and second can be used directly
            // as indexes.
            Calendar calendar = Calendar.getInstance();

            timehhEv.setCurIndex(calendar.get(Calendar.HOUR_OF_DAY));
            timemmEv.setCurIndex(calendar.get(Calendar.MINUTE));
            timessEv.setCurIndex(calendar.get(Calendar.SECOND));

            timeView.findViewById(R.id.iv_confirm).setOnClickListener(v -> {
                fl_gn.setVisibility(View.GONE);
                // The picker indexes are passed as the time values, with the pattern chosen by the
                // format picker, and the result is appended after a space to the selected input's
                // text.
                String time = LmDateTimeUtils.getHMSString(timehhEv.getCurIndex(), timemmEv.getCurIndex(), timessEv.getCurIndex(), timeFormats[timeGeEv.getCurIndex()]);
                String cc = selectEt.getText().toString() + " " + time;
                selectEt.setText(cc);
            });
        }

        showView(timeView);
    }

    private void showView(View view) {
        fl_gn.addView(view);
        // The frame is made visible 100 ms later, which gives the keyboard time to start closing.
        handler.postDelayed(() -> fl_gn.setVisibility(View.VISIBLE), 100);
        // The keyboard is hidden through the first input's window token, which belongs to the same
        // window as both inputs.
        hideInput(etInput1);

    }

    /**
     * 隐藏键盘
     */
    public void hideInput(EditText input) {
        // hideSoftInputFromWindow with flags 0 closes the keyboard that is attached to this window
        // token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }


    private void initZiti() {


        lmLoadZitiUitl = new LmLoadZitiUitl();
        // The callback is registered first, but the stored fonts below are read and added in the
        // same call, so the callback's name matching sees them.
        lmLoadZitiUitl.startLoad(new LmLoadZitiUitl.LoadZiTiLister() {
            @Override
            public void loadZiTi(ArrayList<FontBean> data2) {
                // The callback can arrive after the screen is gone, so it stops if the activity is
                // destroyed or the Realm is closed.
                if (!activityAction || mRealm.isClosed()) {
                    return;
                }
                for (FontBean bb : data2) {
                    boolean haveSame = false;
                    // Each remote font is matched by name. Every entry with the same name gets the
                    // new file key, a local path under CommBusiness.getFontPath(), and the remote
                    // path.
                    for (int i = 0; i < LMFontsBeans.size(); i++) {
                        FontBean mFontBean = LMFontsBeans.get(i);
                        if (mFontBean.getName().equals(bb.getName())) {
                            // When the file key is missing, it is taken from the path starting at
                            // "template". The path must contain "template", otherwise
                            // substring(-1) throws.
                            if (TextUtils.isEmpty(bb.getFileKey())) {
                                bb.setFileKey(bb.getPath().substring(bb.getPath().lastIndexOf("template")));
                            }
                            mFontBean.setFileKey(bb.getFileKey());
                            mFontBean.setLocationPath(CommBusiness.getFontPath() + bb.getFileKey());
                            mFontBean.setPath(bb.getPath());
                            haveSame = true;
                        }
                    }

                    // A name not yet in the list is stored in Realm with the system language,
                    // added with download state 0, and given the local path where the download
                    // will go.
                    if (!haveSame) {
                        //插入新数据
                        FontsBean fb = new FontsBean();
                        fb.setName(bb.getName());
                        if (TextUtils.isEmpty(bb.getFileKey())) {
                            bb.setFileKey(bb.getPath().substring(bb.getPath().lastIndexOf("template")));
                        }
                        fb.setPath(CommBusiness.getFontPath() + bb.getFileKey());
                        fb.setLanguage(LMApplication.getSystemL());
                        // The record stores the local path as its path, so later initZiti runs
                        // find the file through bb.getPath().
                        FontsBeanRealm.insertFileBean(mRealm,fb);
                        bb.setDownload(0);
                        bb.setLocationPath(CommBusiness.getFontPath() + bb.getFileKey());
                        LMFontsBeans.add(bb);
                    }

                }
                // The grid is refreshed only if the style panel has already created its adapter;
                // the refresh is posted through a Handler.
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

        Realm my = mRealm;
        LMApplication application = (LMApplication) getApplication();
        // Only fonts saved for the current system language are loaded, and only those whose file
        // exists.
        List<FontsBean> data = FontsBeanRealm.queryAllFontsBean(my, LMApplication.getSystemL());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            FontsBean bb = data.get(i);
            FontBean bean = new FontBean(bb.getName(), 1);
            bean.setLocationPath(bb.getPath());
            try {
                File fff = new File(bb.getPath());
                if (fff.exists()) {
                    Log.e("liu", "存在的文件:" + bb.getPath() + " bb.getName()=" + bb.getName());
                    // Names are collected in one string, and a font is added only if its name is
                    // not found in it, so repeated names are added once. These entries use
                    // download state 1.
                    if (sb.indexOf(bb.getName()) == -1) {
                        LMFontsBeans.add(bean);
                        sb.append(bb.getName());
                    }
                }
            } catch (Exception e) {

            }
        }
        Log.e("liu", "LMFontsBeans.size=" + LMFontsBeans.size());
    }

    LmHalfEditBean halfEditBean;
    private LmHalfEditBeanKt halfBeanKt;
    private void save() {
        // Saving asks for confirmation first; cancelling does nothing.
        WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                if (halfEditBean !=null){
                    // A record with id 0 gets an id equal to the current time in whole seconds,
                    // for example 5,000,500 ms gives 5000. A record that already has an id keeps
                    // it, so saving again uses the same id.
                    if(halfEditBean.getId()==0){
                        halfEditBean.setId((int) (Calendar.getInstance().getTimeInMillis()/1000));
                    }
                    // The saved record is halfEditBean, which holds the show mode, size, alignment
                    // and style flags copied in by the callbacks.
                    DBHelper.getInstance().add(halfEditBean);
                }
            }

            @Override
            public void cancelClickListener() {

            }
        },getString(R.string.lm_hlft_save_info), getString(R.string.exit_dialog_save),getString(R.string.cancel));

    }

    /**
     * Intent extra key for the LmHalfEditBeanKt that initView reads into halfBeanKt.
     */
    public static String PARAM_LABEL = "label-bean";

    private void initLabelView(@NonNull LmHalfEditBeanKt data) {
        // A new helper replaces any earlier one each time this runs, on first layout and after a
        // paper size is confirmed. The old helper is not told.
        helper = new HalfLabelHelper(data, stateChangeListener);

        // The steps run in this order: size the preview, then set the paper type, then load the
        // elements, so the elements are laid out on the new size.
        updateLabelSize(data.getLabelWidth(), data.getLabelHeight());
        this.helper.updatePaperType(data.getPaperType());
        updateLabelView(data.getElement());

        // The label's start and end padding go to both inputs, with no top or bottom padding.
        etInput1.setPadding(data.getPaddingStart(), 0, data.getPaddingEnd(), 0);
        etInput2.setPadding(data.getPaddingStart(), 0, data.getPaddingEnd(), 0);
    }


    @Override
    public void onGlobalLayout() {
        // The listener is removed first so this setup runs only once; a second layout pass would
        // otherwise rebuild the helper.
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        initGuideLine();
        // halfBeanKt must be non-null here, because the parameter is declared @NonNull and its
        // getters are called straight away.
        initLabelView(halfBeanKt);
    }
}
