package com.brilenia.label.main.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.brilenia.label.R;
import com.brilenia.label.common.baidu.ocr.ui.camera.CameraActivity;
import com.brilenia.label.common.utils.UnitUtils;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.AmountView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.BarcodeUtil;

/**
 * Editor screen for a label template held in templetView; it shows pop-up panels for scan results,
 * table formatting and the AI entry points, and starts other screens through request codes 20, 30,
 * 40 and 50.
 */
public class LMEditNewActivity extends SuperActivity
        implements View.OnClickListener, OnDoubleClickListener,
        OnLockedListener, OnMultiViewChangedListener {
    /** 扫描的条码都分为一维码，二维码，文字和图片 4个类型 */
    private int SCAN_TYPE = -1;
    /**
     * forwordToOcr returns without doing anything while this is false, and nothing shown in this
     * class sets it to true.
     */
    private boolean hasGotToken = false;

    private LayoutInflater mInflater;

    TempletView templetView;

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
}
