package com.brilenia.label.main.view.activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Editor screen whose text-style and spacing panels edit either the current item's text or, when a
 * table is selected, every selected table cell. Both panels are built lazily and re-synced to the
 * current selection each time they are requested.
 */
public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {


    private ItemView mCurrentView;
    View textYangShiView;
    Button bt_text_jia_cu, bt_text_xia_xian, bt_text_qing_xie, bt_text_zuo_dq, bt_text_ju_zhong, bt_text_you_dui_dq;
    SeekBar sb_text_yang_shi;
    View jianJuView;
    SeekBar ziBar;
    SeekBar hangBar;
    TempletView templetView;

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

    TextView tvHang;
    TextView tvZi;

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

}
