package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.activity.newedit.LMQrBandVideoDiaLog;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

public class LMEditNewActivity extends SuperActivity implements View.OnClickListener,OnDoubleClickListener,OnLockedListener,OnMultiViewChangedListener {

    TempletView templetView;

    // 数据成员
    private ItemView mCurrentView;


    // 属性面板 视频属性
    View videoView;
    LinearLayout show_video_ll;
    LinearLayout add_video_ll;
    ImageView imageView11;
    View timeDateView;
    TextView tv_date_ge_sh;
    TextView tv_date;
    View timeGNTimeView;
    TextView tv_edit_time_ge_shi;
    TextView tv_edit_time;
    View lineShuXingView;
    Button bt_line_shi_xian;
    Button bt_line_xu_xian;
    SeekBar lineBar;
    View pictureView;
    Button bt_zi_you_la_shen;
    SeekBar sb_tou_ming;
    View xingZhuangShuXingView;
    Button bt_xing_zhuang_zh_f_x;
    Button bt_xing_zhuang_zh_f_x1;
    Button bt_xing_zhuang_zh_f_x2;
    Button bt_xing_zhuang_yuan;
    SeekBar xingZhuangbar;
    View liuShuiHaoShuZhiView;
    TextView tv_qian_zhui;
    TextView tv_hou_zhui;
    TextView tv_qi_shi_zhi;
    TextView tv_di_zeng_zhi;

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


}
