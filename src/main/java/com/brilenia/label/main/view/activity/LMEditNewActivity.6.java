package com.brilenia.label.main.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.AmountView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

    TempletView templetView;

    private boolean rKeyIsShow = false;

    private LinearLayout mSub;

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



}
