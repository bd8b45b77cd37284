/*
 * Dialog that shows one image, loaded with Glide from the bean's picture path. Tapping the image
 * routes by the bean's jump type. "function" opens an in-app screen chosen by the functionPage
 * string. "noJump" does nothing. Any other type opens the web activity with functionPage as its
 * URL. The dialog closes after any image tap and when the close icon is pressed.
 */
package com.brilenia.label.main.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilenia.label.R;
import com.brilenia.label.main.bean.LMAdItemBean;
import com.brilenia.label.main.view.activity.LMFeedbackActivity;
import com.brilenia.label.main.view.activity.LMHelpCenterActivity;
import com.brilenia.label.main.view.activity.LMHtml5Activity;
import com.brilenia.label.main.view.activity.LMLoginActivity;
import com.brilenia.label.main.view.activity.LMMainActivity;
import com.brilenia.label.main.view.activity.LMMyTagActivity;
import com.brilenia.label.main.view.activity.LMSDKConListActivity;

public class LMQuoteDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView mAdIv;
    private LMAdItemBean mAdItemBean;

    public LMQuoteDialog(Context context, LMAdItemBean adItemBean) {
        super(context);
        this.mContext = context;
        this.mAdItemBean = adItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_dialog_quote);
        mAdIv = (ImageView) findViewById(R.id.iv_quote_src);
        mAdIv.setOnClickListener(this);
        findViewById(R.id.iv_right_close).setOnClickListener(this);
        // An empty RequestOptions keeps Glide's defaults. The load is tied to mContext.
        Glide.with(mContext).load(mAdItemBean.getPicturePath()).apply(new RequestOptions()).into(mAdIv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right_close:
                dismiss();
                break;
            case R.id.iv_quote_src:
                // The jump type is compared ignoring case, so "Function" also matches, while
                // functionPage below is compared case-sensitively. getJumpType must not return
                // null.
                if (mAdItemBean.getJumpType().equalsIgnoreCase("function")){
                    if (mAdItemBean.getFunctionPage().equals("com.brilenia.printer.user")){// 我的主页
                        // This branch requires mContext to be an LMMainActivity; with any other
                        // context the cast throws ClassCastException.
                        LMMainActivity context = (LMMainActivity) mContext;
                        if (context != null) {
                            context.switchToMyFragment();
                        }
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.devices")){//我的连接
                        mContext.startActivity(new Intent(mContext, LMSDKConListActivity.class));
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.login")){//登录
                        mContext.startActivity(new Intent(mContext, LMLoginActivity.class));
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.helps")){//帮助中心
                        // The "helps" and "tutoral" keys both open the help center.
                        mContext.startActivity(new Intent(mContext, LMHelpCenterActivity.class));
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.tutoral")){//使用教程
                        mContext.startActivity(new Intent(mContext, LMHelpCenterActivity.class));
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.feedback")){//问题反馈
                        mContext.startActivity(new Intent(mContext, LMFeedbackActivity.class));
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.favorites")){//我的收藏
                        // The "favorites" and "history" keys both open LMMyTagActivity.
                        mContext.startActivity(new Intent(mContext, LMMyTagActivity.class));
                    }else if(mAdItemBean.getFunctionPage().equals("com.brilenia.printer.history")){//历史记录
                        mContext.startActivity(new Intent(mContext, LMMyTagActivity.class));
                    }else{
                        // Any other function page falls back to the help center.
                        mContext.startActivity(new Intent(mContext, LMHelpCenterActivity.class));
                    }
                }else if(mAdItemBean.getJumpType().equalsIgnoreCase("noJump")){
                    //不跳转
                }else{
                    //跳转url
                    Intent i = new Intent(mContext, LMHtml5Activity.class);
                    // For URL jumps, functionPage carries the address rather than a page key.
                    i.putExtra(LMHtml5Activity.PARAM_URL, mAdItemBean.getFunctionPage());
                    mContext.startActivity(i);
                }
                // The dialog is dismissed for all three jump types, including noJump.
                dismiss();
                break;
        }
    }
}
