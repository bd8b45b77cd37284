/*
 * Shows a web shop page inside the app. initView sets up a WebView with JavaScript, file access
 * and zoom enabled, loads a fixed page and installs a client that keeps link taps inside the view.
 * initEvent makes the back row close the screen. The hardware back key first walks the WebView's
 * history and closes the screen only when there is nothing left to go back to.
 */
package com.brilenia.label.main.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;

public class YHMallActivity extends SuperActivity implements View.OnClickListener {

    private LinearLayout mBackLl;

    private WebView mWebView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_yh_mall);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        // WebViewのアドレスを指定
        mWebView = (WebView) findViewById(R.id.webview);
        // WebView設定
        WebSettings webSettings = mWebView.getSettings();
        // JavaScriptを許可
        webSettings.setJavaScriptEnabled(true);
        // ファイルアクセスを許可
        webSettings.setAllowFileAccess(true);
        // ズームを有効にする
        webSettings.setBuiltInZoomControls(true);

        // WebViewにURLを設定
        mWebView.loadUrl("https://shop.example/index.htm");

        // リンクをタップしたら、他のブラウザを起動せず、WebView内で表示（受け取り側）
        mWebView.setWebViewClient(new webViewClient());


    }

    @Override
    protected void initData() {

    }

    /**
     * WebView内でもClickによるページ戻り処理を追加する
     */
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // Back with history goes one page back and consumes the key; back without history finishes
        // the screen; any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // 履歴がある場合（戻れる場合）は、前のページに戻る
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Returns false even though the screen has already been finished.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    /**
     * With this client installed and false returned for every URL, the WebView loads each link
     * itself.
     */
    private class webViewClient extends WebViewClient {
        @Override
        // Activityが既にある場合は他のブラウザが開かずにここの処理となる
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
