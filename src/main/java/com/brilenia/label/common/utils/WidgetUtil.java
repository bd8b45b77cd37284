/*
 * Static helpers for screen metrics, toasts, dp/px rounding, a preference-gated sound, and a
 * family of dialogs. Most dialogs are built on SelectDialog; the user agreement uses an
 * AlertDialog. Most showDialog overloads fill in default button texts from resources and set
 * outside-touch cancelling to true, then fall through to one of three methods that build a
 * SelectDialog. Each of those stores the new dialog in the static selectDialog field, replacing
 * the earlier reference. dismissDialog and setTimeTask later act on whichever dialog was stored
 * last, so they only have an effect after a showDialog call.
 */
package com.brilenia.label.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.gardevio.common.utils.SizeUtils;
import com.brilenia.label.R;
import com.brilenia.label.common.widget.SelectDialog;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.LMHtml5Activity;

/**
 * 控件Util
 */
public class WidgetUtil {

    /**
     * Fills a new DisplayMetrics from the activity's default display on each call, so every caller
     * gets its own object.
     */
    public static DisplayMetrics getMetric(Activity activity){
        // 获取屏幕信息
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    private static Toast mToast;

    public static void showToast(int resID,Context context){
        // A resID of 0 is not a valid resource id, so it is skipped along with a null context
        // instead of letting getString throw.
        if(null != context && resID!=0) showToast(context.getResources().getString(resID),context);
    }
    /**
     * 弹出框
     */
    public static void showToast(String msg,Context context){
        // A null context is ignored without any error; each call makes a new short toast rather
        // than reusing an earlier one.
        if(null != context){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies by the display density and adds 0.5 before the int cast, so positive results
        // round half up: at density 1.5, 15dp gives 22.5 + 0.5 = 23px, and 10.2dp gives 15.3 + 0.5
        // = 15.8, cut to 15px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding: at density 1.5, 45px gives 30 + 0.5, cut to
        // 30dp, and 46px gives 30.67 + 0.5, cut to 31dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 播放提示音（系统设置中开启提示音时）
     */
    public static void playAudio(Context context, MediaPlayer mediaPlayer, int resId) {
        // Plays only when the selectSound flag in sysconfig_preferences is true; a missing key
        // counts as true, so sound is on until the setting is stored as false.
        if (context.getSharedPreferences("sysconfig_preferences", Context.MODE_PRIVATE).getBoolean("selectSound", true)) {
            if (mediaPlayer == null) {
                // The new player is assigned only to the local parameter, so the caller's
                // reference stays null and a later call with it builds another player.
                mediaPlayer = MediaPlayer.create(context, resId);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
            // A player created here is released when playback completes; any player is also
            // released on a seek-complete event.
            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }

    /**
     * Last dialog built by any showDialog overload that creates a SelectDialog; read by
     * dismissDialog and setTimeTask. A new call replaces the reference without dismissing the
     * earlier dialog.
     */
    private static SelectDialog selectDialog;
    public static void showDialog(Context context,String msgTxt) {
        showDialog(context,msgTxt,true);
    }
    public static void showDialog(Context context,int resId) {
        showDialog(context,context.getResources().getString(resId),true);
    }
    /**
     * Message-only dialog with no buttons, so it is closed by an outside touch when flag is true,
     * or by dismissDialog or a countdown from setTimeTask.
     */
    public static void showDialog(Context context, String msgTxt,boolean flag) {
        selectDialog = new SelectDialog(context, msgTxt);
        selectDialog.setCanceledOnTouchOutside(flag);
        selectDialog.show();
    }
    public static void showDialog(Context context, final SelectDialog.OnSureClickListener onSureClickListener,String msgTxt) {
        // Uses the btn_sure string as the button text and lets outside touches close the dialog.
        showDialog(context, onSureClickListener, msgTxt, context.getResources().getString(R.string.btn_sure), true);
    }
    public static void showDialog(Context context, final OnDialogButtonCallback callback, String msgTxt) {
        // The cast fixes the method reference's target as OnSureClickListener, so the call goes to
        // the single-button overload above rather than back to this one.
        showDialog(context, (SelectDialog.OnSureClickListener) callback::onButtonClick, msgTxt);
    }

    /**
     * A class rather than an interface, so a lambda passed to showDialog still means the
     * SelectDialog.OnSureClickListener overload.
     */
    public abstract static class OnDialogButtonCallback {
        public abstract void onButtonClick();
    }

    public static void showDialog(Context context, final SelectDialog.OnSureClickListener onSureClickListener, String msgTxt, String labTxt) {
        showDialog(context, onSureClickListener, msgTxt, labTxt, true);
    }
    public static void showDialog(Context context, final SelectDialog.OnSureClickListener onSureClickListener, String msgTxt,boolean flag) {
        showDialog(context, onSureClickListener, msgTxt, context.getResources().getString(R.string.btn_sure), flag);
    }
    /**
     * Single-button dialog; flag decides whether a touch outside closes it, which happens without
     * calling the listener.
     */
    public static void showDialog(Context context, final SelectDialog.OnSureClickListener onSureClickListener, String msgTxt, String labTxt, boolean flag) {
        selectDialog = new SelectDialog(context,onSureClickListener, msgTxt, labTxt);
        selectDialog.setCanceledOnTouchOutside(flag);
        selectDialog.show();
    }
    /**
     * Does nothing when no dialog was stored or the stored one is no longer showing; earlier
     * dialogs already replaced in selectDialog are not reached.
     */
    public static void dismissDialog() {
        if(null == selectDialog) return;
        if(selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    /**
     * 弹出 确认、取消 类型的 dialog
     */
    public static void showDialog(Context context, final SelectDialog.OnSelectClickListener onSelectListener, String titleTxt, boolean flag) {
        showDialog(context, onSelectListener, titleTxt, context.getResources().getString(R.string.btn_sure), context.getResources().getString(R.string.btn_cancel), flag);
    }
    /**
     * 弹出 确认、取消 类型的 dialog
     */
    public static void showDialog(Context context, final SelectDialog.OnSelectClickListener onSelectListener, String titleTxt) {
        showDialog(context, onSelectListener, titleTxt, context.getResources().getString(R.string.btn_sure), context.getResources().getString(R.string.btn_cancel), true);
    }
    /**
     * Three strings here mean title, sure text and cancel text, while the overload below with four
     * strings puts the message text second, so the argument count decides what each string means.
     */
    public static void showDialog(Context context, final SelectDialog.OnSelectClickListener onSelectListener, String titleTxt, String sureText, String cancelText) {
        showDialog(context, onSelectListener, titleTxt, sureText, cancelText, true);
    }
    public static void showDialog(Context context, final SelectDialog.OnSelectClickListener onSelectListener, String titleTxt, String msgText, String sureText, String cancelText) {
        showDialog(context, onSelectListener, titleTxt, msgText, sureText, cancelText, true);
    }
    public static void showDialog(Context context, final SelectDialog.OnSelectClickListener onSelectListener, String titleTxt, String sureText, String cancelText, boolean flag) {
        // Passes null as msgText, so the SelectDialog gets no extra message line.
        showDialog(context, onSelectListener, titleTxt, null, sureText, cancelText, flag);
    }
    public static void showDialog(Context context, final SelectDialog.OnSelectClickListener onSelectListener, String titleTxt, String msgText, String sureText, String cancelText, boolean flag) {
        // Two-button dialog: the sure and cancel callbacks run from SelectDialog's button handler,
        // while an outside touch with flag true closes it without either callback.
        selectDialog = new SelectDialog(context, onSelectListener, titleTxt, msgText, sureText, cancelText);
        selectDialog.setCanceledOnTouchOutside(flag);
        selectDialog.show();
    }

    /**
     * 弹出 用户协议和隐私政策 Dialog
     */
    public static void showEnterDialog(final Context context, final SelectDialog.OnSelectClickListener onSelectClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("用户协议和隐私政策");
        // The back key and outside taps cannot close it, so the user must choose one of the two
        // buttons.
        builder.setCancelable(false);

        StringBuffer sb = new StringBuffer();
        sb.append("　　请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。")
                .append("<br/>　　你可阅读<a href=\"");
        String userUrl = "https://cdn.tagdocs.example/label/protocol/en-US/UserAgreement.html";
        String privacyUrl = "https://cdn.tagdocs.example/label/protocol/en-US/PrivacyPolicy.html";
        // Only the chinese setting switches to the zh-CN pages; english and any other value keep
        // the en-US pages.
        if(!"english".equals(LMApplication.getSystemL())) {
            if("chinese".equals(LMApplication.getSystemL())) {
                userUrl = "https://cdn.tagdocs.example/label/protocol/zh-CN/UserAgreement.html";
                privacyUrl = "https://cdn.tagdocs.example/label/protocol/zh-CN/PrivacyPolicy.html";
            }
        }
        sb.append(userUrl).append("\">《用户协议》</a>和<a href=\"")
                .append(privacyUrl).append("\">《隐私政策》</a>了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。否则将退出应用。");


        TextView tv = new TextView(context);
        tv.setText(Html.fromHtml(sb.toString()));    //内容
        //设置点击事件生效
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        int padding = SizeUtils.dp2px(12);
        tv.setPadding(padding,padding,padding,padding);


        //将特定UrlSpan的点击事件替换成自定义的URLSpan
        CharSequence text = tv.getText();
        // The check keeps the cast below from failing when the TextView does not hold spannable
        // text.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Clearing drops the URLSpans so their default click handling no longer runs; the link
            // ranges are still read from sp, so each link can be covered again below.
            style.clearSpans();//should clear old spans

            for (URLSpan url : urls) {
                // Each link gets a span whose click starts LMHtml5Activity with that link's URL in
                // PARAM_URL; the lambda captures the url of its own loop pass.
                MyClickSpan myClickSpan = new MyClickSpan(url, () -> {
                    Intent intent = new Intent(context, LMHtml5Activity.class);
                    intent.putExtra(LMHtml5Activity.PARAM_URL, url.getURL());
                    context.startActivity(intent);
                });

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // its edges.
                style.setSpan(myClickSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv.setText(style);
        }

        builder.setView(tv);
        // Refusing closes the dialog before calling cancelClickListener; agreeing calls only
        // sureClickListener.
        builder.setNegativeButton("拒绝", (dialog, which) -> {
            dialog.dismiss();
            onSelectClickListener.cancelClickListener();
        });
        builder.setPositiveButton("同意", (dialog, which) -> {
            onSelectClickListener.sureClickListener();
        });
        builder.show();
    }

    /**
     * Clickable span that forwards taps to a callback; the URL reaches the page through the
     * caller's callback, not through onClick.
     */
    private static class MyClickSpan extends ClickableSpan {

        private String url;
        private SpanClickListener listener;

        public MyClickSpan(URLSpan urlSpan, SpanClickListener listener) {
            this.url = urlSpan.getURL();
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);//取消下划线
            ds.setFakeBoldText(false);//取消加粗
            super.updateDrawState(ds);
        }

        @Override
        public void onClick(View widget) {
            listener.click();
        }

        interface SpanClickListener {
            void click();
        }
    }

    /**
     * Starts a countdown on the dialog last stored by showDialog, and does nothing if no dialog
     * has been stored.
     */
    public static void setTimeTask(String content,int second,final SelectDialog.OnTimeFinishListener onTimeFinishListener) {
        if(null==selectDialog) return;
        selectDialog.setTimeTask(content,second, onTimeFinishListener);
    }

}
