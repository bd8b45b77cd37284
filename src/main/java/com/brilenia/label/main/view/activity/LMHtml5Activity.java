package com.brilenia.label.main.view.activity;

import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;

/**
 * A web page inside the app (agreements, ad pages, tutorials): the URL comes in PARAM_URL, links stay in the
 * page view, the page's title is shown in the nav bar and back walks the page history first.
 */
public class LMHtml5Activity extends SuperActivity {

    public static final String PARAM_URL = "param_url";

    private WebView mWebView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_html5);
        mWebView = findViewById(R.id.html5_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());
        TextView titleTv = findViewById(R.id.html5_title_tv);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The nav bar shows each loaded page's own title.
                titleTv.setText(title);
            }
        });
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(getIntent().getStringExtra(PARAM_URL));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.html5_back_ll).setOnClickListener(v -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; on the first page it falls through to the default,
        // which leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
