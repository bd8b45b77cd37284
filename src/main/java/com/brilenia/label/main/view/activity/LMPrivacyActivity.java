/*
 * Shows either the privacy policy or the user agreement in a WebView, picked by the
 * "keyPrivacyType" intent extra. initView sets the title and a language-based fallback URL in
 * mLoadUrlString, then asks the server for the policy of the chosen mType. A successful response
 * goes to handletPrivacyListResult, which loads the first policy's content URL. A request error, a
 * non-200 code or an empty policy list loads the fallback. The fallback must be assigned before
 * the request is subscribed, because both result paths read mLoadUrlString.
 */
package com.brilenia.label.main.view.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMPrivacyRetBean;
import com.brilenia.label.main.bean.LMPrivacyTypeBean;
import com.brilenia.label.main.view.LMApplication;

import java.util.List;

public class LMPrivacyActivity extends SuperActivity implements View.OnClickListener{

    private LinearLayout mBackLl;
    private WebView mPrivacyWebView;
    private TextView mNavBarTitleTv;
    /**
     * URL the WebView loads: it holds the language fallback until a server policy replaces it.
     */
    private String mLoadUrlString;
    /**
     * Protocol type sent with the request: "privacyProtocoly" for type 1, "userProtocol"
     * otherwise.
     */
    private String mType = "";
    private ImageView imageView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_privacy);
        // Defaults to 1, so an intent without the extra opens the privacy policy.
        int keyPrivacyType = getIntent().getIntExtra("keyPrivacyType", 1);

        mBackLl = (LinearLayout)findViewById(R.id.login_back_ll);
        mPrivacyWebView = (WebView) findViewById(R.id.wv_webview);
        mNavBarTitleTv = (TextView)findViewById(R.id.connect_title_tv);
        // This initial value is overwritten by whichever switch branch runs.
        mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/zh-CN/UserAgreement.html";
        switch (keyPrivacyType) {
            case 1:{
                mType = "privacyProtocoly";
                mNavBarTitleTv.setText(getString(R.string.help_privacy));
                mLoadUrlString = "";
                // Only "chinese" selects the zh-CN page; "english" and any other or null language
                // value get en-US.
                if("english".equals(LMApplication.getSystemL())){
                    mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/en-US/PrivacyPolicy.html";
                }else if("chinese".equals(LMApplication.getSystemL())){
                    mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/zh-CN/PrivacyPolicy.html";
                }else{
                    mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/en-US/PrivacyPolicy.html";
                }
            }
            break;
            // Every type other than 1, for example 0 or 2, shows the user agreement.
            default:{
                mType = "userProtocol";
                mNavBarTitleTv.setText(getString(R.string.service_agreement));
                if("english".equals(LMApplication.getSystemL())){
                    mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/en-US/UserAgreement.html";
                }else if("chinese".equals(LMApplication.getSystemL())){
                    mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/zh-CN/UserAgreement.html";
                }else{
                    mLoadUrlString = "https://cdn.labeldocs.example/label/protocol/en-US/UserAgreement.html";
                }
            }
        }
        // Server-provided URL takes priority; the locale URL built above is loaded when the
        // request fails or returns no policy.
        LMHttpHelper.getPrivacy(1, 100, LMApplication.getSystemL(), mType).subscribe(lmPrivacyRetBean -> {
                    Log.i("qob", "getPrivacy " + lmPrivacyRetBean);
                    handletPrivacyListResult(lmPrivacyRetBean);
                }, throwable -> {
                    // Network or parsing failure: show the fallback page chosen above.
                    mPrivacyWebView.loadUrl(mLoadUrlString);
                });
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back row has a listener here, so every other id is ignored.
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    /**
     * Loads the server-supplied policy when there is one, otherwise the fallback URL set in
     * initView.
     */
    private void handletPrivacyListResult(LMPrivacyRetBean privacyRetBean) {
        // A non-200 response falls back to the locale URL built in initView.
        if (privacyRetBean.getCode() != 200) {
            mPrivacyWebView.loadUrl(mLoadUrlString);
            return;
        }
        // With two policies returned, only the first entry's content is loaded and the rest are
        // ignored.
        if (privacyRetBean.getData().getPrivacyPolicies().size() > 0) {
            List<LMPrivacyTypeBean> list = privacyRetBean.getData().getPrivacyPolicies();
            if (list == null || list.isEmpty()) {
                return;
            }
            // privacyContent is used as a URL, not as HTML, and it replaces the fallback for any
            // later load.
            mLoadUrlString = list.get(0).getPrivacyContent();
            mPrivacyWebView.loadUrl(mLoadUrlString);
        } else {
            mPrivacyWebView.loadUrl(mLoadUrlString);
        }
    }
}
