/*
 * Shows a fixed web page inside a WebView with JavaScript, file access and built-in zoom controls
 * enabled, loaded once when the view is built. The private client keeps link navigation inside the
 * view, and onKeyDown walks back through the resulting history before closing. The back row closes
 * the activity directly, whatever page is showing.
 */
package com.brilenia.label.main.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.SettingsAdapter;
import com.brilenia.label.main.view.bean.SettingBean;

public class SoftwareOperateVideo extends SuperActivity implements View.OnClickListener, SettingsAdapter.OnItemClickListener {

	private LinearLayout mBackLl;
	private RecyclerView mHelpRv;
	private SettingsAdapter mAdapter;
	private WebView mWebView;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_software_operate_video);
		mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
		mWebView = (WebView) findViewById(R.id.operate_webview);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);// 支持JS
		webSettings.setAllowFileAccess(true);// 允许访问文件
		webSettings.setBuiltInZoomControls(true);// 显示放大缩小
		// The address is fixed, and the page starts loading here, once; nothing else in this class
		// reloads it.
		mWebView.loadUrl("https://v.youku.com/v_show/id_XNDIyNDc5NjUzNg==.html?spm=a2h0k.11417342.soresults.dposter");
		mWebView.setWebViewClient(new webViewClient());

	}

	// 重写回退事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back pops WebView history while there is any; back with no history closes the page,
		// and any other key is handled normally.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void initData() {

	}

	@Override
	public void onItemClick(SettingBean item, int position) {

	}


	//Web视图
	private class webViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load each followed URL itself rather than handing
			// it to another app. This keeps those pages in the history that onKeyDown's goBack
			// steps through.
			return false;
		}
	}

	@Override
	protected void initEvent() {
		mBackLl.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.login_back_ll:
				finish();
				break;
		}
	}
}
