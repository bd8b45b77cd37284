/*
 * Shows the product details found for a scanned code. When the screen is created, it looks up the
 * code passed in under "keyCode69". A scan started from this screen is looked up the same way when
 * its result comes back. Both paths end in handleResult, which fills the value fields and keeps
 * the returned product. That product is handed on as "lmScanCodeInfo" when the user opens the
 * industry template list.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.scan.android.CaptureActivity;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMProductMarkeBean;
import com.brilenia.label.main.bean.LMProductMarketRetBean;
import com.lanmelor.templet.util.TLog;

public class LMScanGetInfoActivity extends SuperActivity implements View.OnClickListener {

	/**
	 * Request code 0 links the scan started in onClick to the check in onActivityResult.
	 */
	private static final int REQUEST_CODE_SCAN = 0x0000;
	private TextView tv_info_left_barcode_value;
	private TextView tv_info_right_name_value;
	private TextView tv_info_left_origin_value;
	private TextView tv_info_right_specification_value;
	private TextView tv_info_left_unit_value;
	private TextView tv_info_right_price_value;
	private TextView tv_info_left_saleprice_value;
	private TextView tv_info_right_level_value;
	/**
	 * Holds the product from the last lookup that returned code 200, and stays null until one
	 * does.
	 */
	private LMProductMarkeBean mProductMarkeBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The lookup runs with whatever this extra holds, even null if the caller did not set it.
		// Failures are only logged, so the placeholder text stays on screen.
		String resultContent = getIntent().getStringExtra("keyCode69");
		LMHttpHelper.getMarketCode(resultContent).subscribe(bean -> handleResult(bean),
				throwable -> TLog.e("SuperActivity", "error:" + throwable.getMessage()));
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_lm_scan_getinfo);

		tv_info_left_barcode_value = (TextView) findViewById(R.id.tv_info_left_barcode_value);
		tv_info_right_name_value = (TextView) findViewById(R.id.tv_info_right_name_value);
		tv_info_left_origin_value = (TextView) findViewById(R.id.tv_info_left_origin_value);
		tv_info_right_specification_value = (TextView) findViewById(R.id.tv_info_right_specification_value);
		tv_info_left_unit_value = (TextView) findViewById(R.id.tv_info_left_unit_value);
		tv_info_right_price_value = (TextView) findViewById(R.id.tv_info_right_price_value);
		tv_info_left_saleprice_value = (TextView) findViewById(R.id.tv_info_left_saleprice_value);
		tv_info_right_level_value = (TextView) findViewById(R.id.tv_info_right_level_value);
	}

	@Override
	protected void initData() {
		// Every field starts at "--". The last three stay that way even after a lookup, because
		// handleResult writes "--" into them again.
		tv_info_left_barcode_value.setText("--");
		tv_info_right_name_value.setText("--");
		tv_info_left_origin_value.setText("--");
		tv_info_right_specification_value.setText("--");
		tv_info_left_unit_value.setText("--");
		tv_info_right_price_value.setText("--");
		tv_info_left_saleprice_value.setText("--");
		tv_info_right_level_value.setText("--");
	}

	@Override
	protected void initEvent() {
		findViewById(R.id.iv_navbar_back).setOnClickListener(this);
		findViewById(R.id.iv_industry_template).setOnClickListener(this);
		findViewById(R.id.iv_scan_gettemplate).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_navbar_back:
				finish();
				break;
			case R.id.iv_industry_template:
				// The label index is reset to 0 before the list opens. mProductMarkeBean is sent
				// as it is, so the extra is null if no lookup has succeeded yet.
				CacheDataHelper.getInstance().setLabelIndex(0);
				Intent intentT = new Intent(this, LMSecondaryListActivity.class);
				intentT.putExtra("lmScanCodeInfo", mProductMarkeBean);
				startActivity(intentT);
				break;
			case R.id.iv_scan_gettemplate:
				Intent intent = new Intent(this, CaptureActivity.class);
				// The scanner starts with type 0 and reports back under REQUEST_CODE_SCAN, with
				// the scanned text in "codedContent".
				intent.putExtra("lmScanCodeType", 0);
				startActivityForResult(intent, REQUEST_CODE_SCAN);
				break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * 处理二维码扫描结果
		 */
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_SCAN) {
				// A non-empty scan result is logged and looked up; an empty or null one gives the
				// user feedback.
				String resultContent = data.getStringExtra("codedContent");
				TLog.e("SuperActivity", "resultContent = " + resultContent);
				// A null or empty scan result shows a toast and makes no request.
				if (resultContent == null || "".equals(resultContent)) {
					WidgetUtil.showToast("没有获取到任何内容", this);
				} else {
					LMHttpHelper.getMarketCode(resultContent).subscribe(bean -> handleResult(bean),
							throwable -> TLog.e("SuperActivity", "error:" + throwable.getMessage()));
				}

			}
		}
	}

	private void handleResult(LMProductMarketRetBean labelsBean) {
		// A response whose code is not 200 is dropped, so the screen keeps its previous values and
		// mProductMarkeBean keeps its previous product.
		if (labelsBean.getCode() != 200) return;
		mProductMarkeBean = labelsBean.getData();
		// Barcode, name, origin, type and net content come from the response. Price, sale price
		// and level have no source here and are reset to "--".
		tv_info_left_barcode_value.setText(labelsBean.getData().getBarcode());
		tv_info_right_name_value.setText(labelsBean.getData().getName());
		tv_info_left_origin_value.setText(labelsBean.getData().getOriginplace());
		tv_info_right_specification_value.setText(labelsBean.getData().getType());
		tv_info_left_unit_value.setText(labelsBean.getData().getNetcontent());
		tv_info_right_price_value.setText("--");
		tv_info_left_saleprice_value.setText("--");
		tv_info_right_level_value.setText("--");
	}


}
