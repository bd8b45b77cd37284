package com.brilenia.label.main.view.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.brilenia.label.main.view.activity.newedit.LmDateTimeUtils;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.ShapeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.ArrayList;
import java.util.Calendar;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    private LinearLayout mainlmEdit;
    private ItemView mCurrentView;


    private LinearLayout mSub;

    EditText currEditText;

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

    EditText tableEt;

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

    View tableGeShiView;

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

    TextView tableLineText;
    ImageView bt_dan_duo_select;
    int currTableR;
    int currTableL;
    SeekBar tableLinesb;

    TempletView templetView;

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

    TextView tv_date;
    TextView tv_qi_shi_zhi, tv_di_zeng_zhi, tv_qian_zhui, tv_hou_zhui;

    ArrayList<String> ddlist;
    ArrayList<String> ylist;
    ArrayList<String> MMlist;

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

}
