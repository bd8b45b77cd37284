package com.brilenia.label.main.view.activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.zxing1.FormatException;
import com.google.zxing1.oned.UPCEANReader;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.PreviewBean;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.LMDeviceTypeView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.List;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener{

    private LinearLayout llMainEdit;
    private LinearLayout llEditEdit;
    private LinearLayout mSub;
    private Button editSort;

    private ItemView mCurrentView;

    TempletView templetView;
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

}
