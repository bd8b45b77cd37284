/*
 * Dialog with a content line, an optional smaller message line and zero, one or two buttons,
 * chosen by a showType constant passed to the full constructor. Every text-taking constructor
 * funnels into that constructor, which stores the texts and listeners and then builds the view, so
 * those fields are set before initView runs. Button taps go to onClick, which calls whichever
 * listeners are present and then dismisses. setTimeTask can later turn the message line into a
 * countdown that closes the dialog and reports when it runs out.
 */
package com.brilenia.label.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SelectDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Button mCancelBtn,mSureBtn;
    private LinearLayout mHorizontalLl;
    private View mLinesView,mHorizontalLinesView;
    private TextView mContentTv,mMsgTv;
    private String mContentText,mMsgText,sureName,cancelName;
    private OnSelectClickListener onSelectClickListener;
    private OnSureClickListener onSureClickListener;
    private View view;


    public SelectDialog(Context context) {
        super(context);
    }

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 带有显示内容
     * @param context
     * @param content 显示内容
     */
    public SelectDialog(Context context, String content) {
        // Content only, with no buttons and no listeners (DO_NOT_SHOW).
        this(context,null,null,content,null,"","",DO_NOT_SHOW);
    }

    /**
     * 带有一个确认按钮
      * @param context 环境
     * @param onSureClickListener 确认回调
     * @param content 显示内容
     * @param sureName 按钮显示文字
     */
    public SelectDialog(Context context, OnSureClickListener onSureClickListener,String content,String sureName) {
        // One sure button that calls onSureClickListener (SHOW_DEFINE).
        this(context,null,onSureClickListener,content,null,sureName,"",SHOW_DEFINE);
    }

    /**
     * 带有两个按钮分别对应回调
     * @param context 环境
     * @param onSelectClickListener 按钮回调
     * @param content 显示内容
     * @param sureName 确认按钮显示文字
     * @param cancelName 取消按钮文字
     */
    public SelectDialog(Context context, OnSelectClickListener onSelectClickListener, String content, String sureName, String cancelName) {
        // Two buttons driven by onSelectClickListener; the next constructor also adds a message
        // line.
        this(context,onSelectClickListener,null,content,null,sureName,cancelName, SHOW_DEFINE_OR_CANCEL);
    }

    /**
     * 带有特殊提示文字框
     * @param context 环境
     * @param onSelectClickListener 按钮回调
     * @param content 显示内容
     * @param msgText 特殊提示文字框
     * @param sureName 确认按钮显示文字
     * @param cancelName 取消按钮文字
     */
    public SelectDialog(Context context, OnSelectClickListener onSelectClickListener, String content,String msgText, String sureName, String cancelName) {
        this(context,onSelectClickListener,null,content,msgText,sureName,cancelName, SHOW_DEFINE_OR_CANCEL);
    }
    public SelectDialog(Context context, OnSelectClickListener onSelectClickListener,
                         OnSureClickListener onSureClickListener, String contentText, String msgText,
                         String sureName, String cancelName,int showType){
        // Applies the timeDialogTheme style; initView comes last because it reads the fields
        // assigned here.
        super(context, R.style.timeDialogTheme);
        this.context = context;
        this.mContentText = contentText;
        this.mMsgText = msgText;
        this.onSelectClickListener = onSelectClickListener;
        this.onSureClickListener = onSureClickListener;
        this.sureName = sureName;
        this.cancelName = cancelName;
        initView(showType);

    }

    /**
     * Bound to the looper of the thread that builds the dialog, so construction needs a thread
     * with a looper, normally the main thread; timer ticks are posted through it so that views are
     * changed on that thread.
     */
    private Handler mUIHandler = new Handler();
    /**
     * Needs a dialog built with one of the text-taking constructors, since only they run initView
     * and create mMsgTv.
     */
    public void setTimeTask(String msgText,int msgInt,OnTimeFinishListener onTimeFinishListener){
        mMsgText = msgText;
        if(StringUtil.isNull(mMsgText)){
            mMsgTv.setVisibility(View.GONE);
        }else{
            // The label is the number followed by the text, so 3 and "s" give "3s".
            mMsgTv.setText(msgInt+mMsgText);
            mMsgTv.setVisibility(View.VISIBLE);
        }
        // A one-element array lets the anonymous Runnable change the count.
        final int[] count = {msgInt};

        Timer timer = new Timer();
        // Closing the dialog before the countdown ends stops it.
        setOnDismissListener(dialog -> timer.cancel());
        // Fires at once and then every 1000ms on the Timer's own thread, and each tick is posted
        // to mUIHandler.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                mUIHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Checks before decrementing: with msgInt 3 the ticks show 3, 2 and 1, and
                        // the fourth tick, about 3s in, finds 0, then cancels, dismisses and calls
                        // onTimeFinish. A msgInt of 0 finishes on the first tick.
                        if (count[0]--<=0) {
                            timer.cancel();
                            // dismiss also fires the dismiss listener, whose second timer.cancel
                            // has no further effect.
                            dismiss();
                            onTimeFinishListener.onTimeFinish();
                            return;
                        }
                        mMsgTv.setText((count[0]+1)+mMsgText);
                    }

                });
            }
        }, 0, 1000);
    }

    private void initView(int showType) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.select_dialog, null);
        mCancelBtn = view.findViewById(R.id.select_dialog_negative_btn);
        mHorizontalLl = view.findViewById(R.id.select_dialog_horizontal_ll);
        mHorizontalLinesView = view.findViewById(R.id.select_dialog_horizontal_lines_view);
        mSureBtn = view.findViewById(R.id.select_dialog_positive_btn);
        mContentTv = view.findViewById(R.id.select_dialog_content_tv);
        mMsgTv = view.findViewById(R.id.select_dialog_msg_tv);
        mLinesView = view.findViewById(R.id.select_dialog_lines_view);


        initView_Dialog(showType);
        initView_Event();

        setViewLayout(view);
    }
    /**
     * The cast means the dialog must be created with an Activity context. The width comes from the
     * display: a 1080px-wide display gives 1080 * 0.7 + 0.5 = 756.5, cut to 756px.
     */
    private void setViewLayout(View view) {
        setContentView(view);
        //获取屏幕宽高
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        //获取对话框当前的参值
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度设置为屏幕宽度的70%
        lp.width = (int)(d.getWidth()*0.7+0.5);
        //应用新的宽度
        window.setAttributes(lp);
    }
    /** 只有确认 */
    public final static int SHOW_DEFINE = 1;
    /** 确认对应回调、取消取消 */
    public final static int SHOW_DEFINE_OR_CANCEL = 0;
    /** 只有取消 */
    public final static int SHOW_CANCEL = 2;
    /** 什么按钮都不显示 :因为可以弹出 只有内容的提示语*/
    public final static int DO_NOT_SHOW = 3;
    private void initView_Dialog(int showType) {
        // Button texts are set before the switch, so a case that sets its own text overrides them.
        mCancelBtn.setText(cancelName);
        mSureBtn.setText(sureName);

        // Each case sets the visibility of the button row, both buttons and both divider lines.
        // SHOW_CANCEL shows only the cancel button and gives it the single-button background.
        switch (showType) {
            case SHOW_DEFINE:
                mHorizontalLl.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.GONE);
                mSureBtn.setVisibility(View.VISIBLE);
                mSureBtn.setBackgroundResource(R.drawable.selector_common_button);
                mSureBtn.setText(R.string.yes);
                mLinesView.setVisibility(View.GONE);
                mHorizontalLinesView.setVisibility(View.VISIBLE);
                break;
            case SHOW_DEFINE_OR_CANCEL:
                mHorizontalLl.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.VISIBLE);
                mSureBtn.setVisibility(View.VISIBLE);
                mLinesView.setVisibility(View.VISIBLE);
                mHorizontalLinesView.setVisibility(View.VISIBLE);
                break;
            case SHOW_CANCEL:
                mHorizontalLl.setVisibility(View.VISIBLE);
                mSureBtn.setVisibility(View.GONE);
                mCancelBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setBackgroundResource(R.drawable.selector_common_button);
                mLinesView.setVisibility(View.VISIBLE);
                mHorizontalLinesView.setVisibility(View.VISIBLE);
                break;
            case DO_NOT_SHOW:
                mHorizontalLl.setVisibility(View.GONE);
                mSureBtn.setVisibility(View.GONE);
                mCancelBtn.setVisibility(View.GONE);
                mLinesView.setVisibility(View.GONE);
                mHorizontalLinesView.setVisibility(View.GONE);
                break;
            default:
                // Any other showType makes both buttons visible and leaves the row and the lines
                // as inflated.
                mSureBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.VISIBLE);
                mSureBtn.setVisibility(View.VISIBLE);
                break;
        }
        //设置内容文本
        if (StringUtil.isNull(mContentText)) {
            // Content for which StringUtil.isNull reports no text hides the content line instead
            // of showing it empty.
            mContentTv.setVisibility(View.GONE);
        } else {
            mContentTv.setText(mContentText);
            mContentTv.setVisibility(View.VISIBLE);
        }
        //设置小字内容文本
        if (StringUtil.isNull(mMsgText)) {
            mMsgTv.setVisibility(View.GONE);
        } else {
            mMsgTv.setText(mMsgText);
            mMsgTv.setVisibility(View.VISIBLE);
        }
    }

    private void initView_Event() {
        // Both buttons share onClick below, which tells them apart by view id.
        mCancelBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);
    }

    public interface OnSelectClickListener {
        /**
         * 确定按钮 回调
         */
        public void sureClickListener();
        /**
         * 取消按钮 回调
         */
        public void cancelClickListener();
    }
    public interface OnSureClickListener {
        /**
         * 确定按钮 回调
         */
        public void onSureClickListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_dialog_positive_btn: // 确定按钮回调
                // Calls both listener kinds when they are set, so a dialog can carry either kind;
                // the dialog then closes.
                if (onSelectClickListener != null) {
                    onSelectClickListener.sureClickListener();
                }
                if(onSureClickListener!=null){
                    onSureClickListener.onSureClickListener();
                }
                dismiss();
                break;
            case R.id.select_dialog_negative_btn: // 取消按钮回调
                // Only onSelectClickListener hears a cancel; SHOW_DEFINE and DO_NOT_SHOW hide this
                // button.
                if (onSelectClickListener != null) {
                    onSelectClickListener.cancelClickListener();
                }
                dismiss();
                break;
        }
    }

    public interface OnTimeFinishListener{
        void onTimeFinish();
    }
}
