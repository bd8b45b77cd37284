package com.brilenia.label.main.view.activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.ArrayList;

/**
 * Editor screen: a main edit panel (mainlmEdit) and a swappable sub panel (mSub) share the space;
 * each picker or input method hides mainlmEdit and fills mSub, and its done handler restores
 * mainlmEdit.
 */
public class LMEditNewActivity extends SuperActivity implements View.OnClickListener,  OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    TextView tv_date, tv_date_ge_sh, tv_edit_time, tv_edit_time_ge_shi;

    private LinearLayout llEditEdit;

    private boolean rKeyIsShow = false;
    private LinearLayout mSub;
    private LinearLayout mainlmEdit;
    TextView oneQRTextGS, oneQRTextNR, twoQRTextGS, twoQRTextNR;
    String[] onecodeTypes, twocodeTypes;
    private int tableShowTabIndex = 1;

    private ItemView mCurrentView;
    TempletView templetView;

    EditText currEditText;
    EditText tableEt;
    private static final String[] dateFormats = { "yyyy年MM月dd日", "yyyy年MM月", "MM月dd日", "yyyy-MM-dd", "yyyy-MM", "MM-dd", "yyyy/MM/dd", "yyyy/MM", "无" };
    private static final String [] timeFormats = { "HH:mm", "HH:mm:ss", "无" };
    ArrayList<String> hlist;
    ArrayList<String> mmlist;
    ArrayList<String> sslist;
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
}
