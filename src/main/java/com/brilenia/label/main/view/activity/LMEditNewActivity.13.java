package com.brilenia.label.main.view.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import com.gardevio.common.utils.ToastUtils;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

public class LMEditNewActivity extends SuperActivity
        implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {
    /**
     * Spreadsheet chosen at the activity level. Empty strings mean none is chosen, and items
     * without their own file fall back to it.
     */
    private String currExcelPath = "";
    private String currExcelFileName = "";

    TempletView templetView;
    private ItemView mCurrentView;
    String[] onecodeTypes;
    String[] twocodeTypes;

    View oneQRCodeNRBMView;
    View TwoQRCodeNRBMView;
    TextView oneQRTextNR, twoQRTextNR;
    TextView oneQRTextGS, twoQRTextGS;

    View oneQRCodeYangShiView;
    TextView oneQrTextSize;
    SeekBar oneQrSB;
    Button bt_oqr_sh, bt_oqr_wu, bt_oqr_xia;
    TextView tv_zjj_size;

    View hGLGView;
    TextView hgTv, lgTv;
    SeekBar hgBar, lgBar;

    /**
     * Character-spacing step count, kept in 0..10, where spacing = zjjSize / 10.
     */
    int zjjSize = 0;
    // Set to false when the seek bar is reset programmatically, so the following callback is skipped
    boolean needChandeOneQrTextSize = true;

    SeekBar sb_text_yang_shi;

    View neiRongInputView;
    TextView tv_nr_bm, tv_nr_bm_type;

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

}
