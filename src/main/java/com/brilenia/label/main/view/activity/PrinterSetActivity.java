/*
 * Shows the selected printer model and lets the user step its print density and its horizontal and
 * vertical offsets, saving each change at once in preferences keyed by the model name. initData
 * reads the saved model, falling back to AP0001, and loads the three values for it. The plus and
 * minus handlers in onClick clamp and save those values. Tapping the model label opens a bottom
 * popup where tapping a model only changes the in-memory deviceName and the highlight. OK saves
 * the name and reloads the values, while any dismissal resets deviceName from the label, so an
 * unconfirmed pick is dropped.
 */
package com.brilenia.label.main.view.activity;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.lanmelor.templet.util.TLog;

public class PrinterSetActivity extends SuperActivity implements View.OnClickListener{

	private LinearLayout mBackLl;
	
	// 当前打印机型号显示TextView
	private TextView mBTConnState;
	// 浓度加、减、文本内容
	private ImageView mConcentrationLess;
	private ImageView mConcentrationAdd;
	private TextView mConcentrationTv;
	
	// 水平偏移加、减、文本内容
	private ImageView mHOffsetLess;
	private ImageView mHOffsetAdd;
	private TextView mHOffsetTv;
	
	// 垂直偏移 加、减、文本内容
	private ImageView mVOffsetLess;
	private ImageView mVOffsetAdd;
	private TextView mVOffsetTv;
	
	/**
	 * Density shown and saved for deviceName; onClick keeps it within 0 to 10.
	 */
	private int mConcentration = 0;
	/**
	 * Horizontal offset for deviceName, kept within -6 to 6 by onClick; mVOffset below follows the
	 * same bounds.
	 */
	private int mHOffset = 0;
	private int mVOffset = 0;
	
	/**
	 * Key under which density and offsets are read and saved; picking a model in the popup changes
	 * it before OK is pressed, and closing the popup without OK sets it back to the shown model.
	 */
	private String deviceName;

	/**
	 * Inflates the layout and looks up the views; initData and initEvent dereference these fields,
	 * so they only work after this has run.
	 */
	@Override
	protected void initView() {
		setContentView(R.layout.activity_printer_set);
		
		mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
		mBTConnState = (TextView) findViewById(R.id.printer_connect_status_tv);
		
		// 浓度
		mConcentrationLess = (ImageView) findViewById(R.id.printer_concentration_less_iv);
		mConcentrationAdd = (ImageView) findViewById(R.id.printer_concentration_add_iv);
		mConcentrationTv = (TextView) findViewById(R.id.printer_concentration_tv);

		// 水平偏移
		mHOffsetLess = (ImageView) findViewById(R.id.printer_horizontal_offset_less_iv);
		mHOffsetAdd = (ImageView) findViewById(R.id.printer_horizontal_offset_add_iv);
		mHOffsetTv = (TextView) findViewById(R.id.printer_horizontal_offset_tv);
		
		// 垂直偏移
		mVOffsetLess = (ImageView) findViewById(R.id.printer_vertical_offset_less_iv);
		mVOffsetAdd = (ImageView) findViewById(R.id.printer_vertical_offset_add_iv);
		mVOffsetTv = (TextView) findViewById(R.id.printer_vertical_offset_tv);
	}

	/**
	 * Loads the model name and its three values from preferences and shows them; the popup's OK
	 * button also reruns it so the fields and labels switch to the newly saved model.
	 */
	@Override
	protected void initData() {
	
		// 取出SharedPreference中存的最后一次打印机名字，没有则取默认"AP0001"
		deviceName = PreferenceUtil.getPrintSetDeviceName(this);
		// A null or empty saved name falls back to AP0001, which then also serves as the key for
		// the values below; the fallback is only held in memory and is not saved here.
		if(deviceName != null && !"".equals(deviceName)){
			mBTConnState.setText(deviceName);
		}else{
			deviceName = "AP0001";
			mBTConnState.setText("AP0001");
		}
		
		// 设置浓度值 (unset: 8, the density printing uses)
		mConcentration = PreferenceUtil.getPrinterParams(this, deviceName, "nongdu", 8);
		mConcentrationTv.setText(""+mConcentration);
		
		// 设置水平偏移值
		mHOffset = PreferenceUtil.getPrinterParams(this, deviceName, "horizontal_offset", 0);
		// With no stored offset for this model, 0 is used and shown, so a model never adjusted
		// shows 8, 0, 0.
		mHOffsetTv.setText(""+mHOffset);
		
		// 设置垂直偏移值
		mVOffset = PreferenceUtil.getPrinterParams(this, deviceName, "vertical_offset", 0);
		mVOffsetTv.setText(""+mVOffset);
		
	}

	/**
	 * Routes the back row, the six plus/minus icons and the model label to onClick; the popup's
	 * own buttons get their listeners in openPop instead.
	 */
	@Override
	protected void initEvent() {
		mBackLl.setOnClickListener(this);

		mConcentrationLess.setOnClickListener(this);
		mConcentrationAdd.setOnClickListener(this);

		mHOffsetLess.setOnClickListener(this);
		mHOffsetAdd.setOnClickListener(this);
		
		mVOffsetLess.setOnClickListener(this);
		mVOffsetAdd.setOnClickListener(this);
		
		mBTConnState.setOnClickListener(this);
	}
	
	/**
	 * Each plus/minus tap changes its value by one, clamps it, saves it under the current
	 * deviceName and refreshes its text, so there is no separate save step.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_back_ll:
			finish();
			break;
		case R.id.printer_concentration_less_iv:
			mConcentration = mConcentration - 1;
			// Clamps at 0: tapping minus at 0 gives -1, which is reset to 0, and 0 is saved again.
			if(mConcentration <= 0){
				mConcentration = 0;
			}
			 
			PreferenceUtil.savePrinterParams(this, deviceName, "nongdu", 
					mConcentration);
			mConcentrationTv.setText(String.valueOf(mConcentration));
			break;
		case R.id.printer_concentration_add_iv:
			mConcentration = mConcentration + 1;
			// Clamps at 10: tapping plus at 10 gives 11, which is stored back as 10.
			if(mConcentration > 10){
				mConcentration = 10;
			}
			
			PreferenceUtil.savePrinterParams(this, deviceName, "nongdu", 
					mConcentration);
			mConcentrationTv.setText(String.valueOf(mConcentration));
			break;
		case R.id.printer_horizontal_offset_less_iv:
			mHOffset = mHOffset -1;
			// Clamps at -6: -6 minus one is -7, reset to -6; the add case and both vertical cases
			// use the same -6 to 6 bounds.
			if(mHOffset < -6){
				mHOffset = -6;
			}
			
			mHOffsetTv.setText(String.valueOf(mHOffset));
			PreferenceUtil.savePrinterParams(this, deviceName, "horizontal_offset", mHOffset);
			break;
		case R.id.printer_horizontal_offset_add_iv:
			mHOffset = mHOffset + 1;
			if(mHOffset > 6){
				mHOffset = 6;
			}
			
			mHOffsetTv.setText(String.valueOf(mHOffset));
			PreferenceUtil.savePrinterParams(this, deviceName, "horizontal_offset", mHOffset);
			break;
		case R.id.printer_vertical_offset_less_iv:
			mVOffset = mVOffset -1;
			if(mVOffset < -6){
				mVOffset = -6;
			}
			PreferenceUtil.savePrinterParams(this, deviceName, "vertical_offset", mVOffset);
			mVOffsetTv.setText(String.valueOf(mVOffset));
			break;
		case R.id.printer_vertical_offset_add_iv:
			mVOffset = mVOffset + 1;
			if(mVOffset > 6){
				mVOffset = 6;
			}
			PreferenceUtil.savePrinterParams(this, deviceName, "vertical_offset", mVOffset);
			mVOffsetTv.setText(String.valueOf(mVOffset));
			break;
		// The model label doubles as the entry to model selection.
		case R.id.printer_connect_status_tv:
			// 弹出打印机型号选择框
			openPop();
			break;
		default:
			break;
		}
	}

	/**
	 * Adds no behaviour beyond SuperActivity's serviceConn.
	 */
	@Override
	public void serviceConn() {
		super.serviceConn();
	}

	/**
	 * Builds a new popup on each call, full width and content height, anchored to the bottom left
	 * of the root view. The model listeners edit deviceName and the dismiss listener restores it
	 * from the label, so only the OK path keeps a new model.
	 */
	public void openPop() {
		View popView = LayoutInflater.from(this).inflate(R.layout.activity_editset_devicename_pop,
				null);
		// Used only as the anchor for showAtLocation.
		View parentView = findViewById(R.id.printer_set_root_view);
		// 构造一个PopupWindow，参数依次是加载的View，宽高
		final PopupWindow popupWindow = new PopupWindow(popView,
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		// Eight model entries; the else-if chain below highlights at most one, the entry whose
		// name equals deviceName, and a name matching none leaves every entry unhighlighted.
		final TextView devicename_yp20 = (TextView) popView.findViewById(R.id.devicename_yp20);
		final TextView devicename_e100 = (TextView) popView.findViewById(R.id.devicename_e100);
		final TextView devicename_yp1 = (TextView) popView.findViewById(R.id.devicename_yp1);
		final TextView devicename_yp80 = (TextView) popView.findViewById(R.id.devicename_yp80);
		final TextView devicename_yp100 = (TextView) popView.findViewById(R.id.devicename_yp100);
		final TextView devicename_e200 = (TextView) popView.findViewById(R.id.devicename_e200);
		final TextView devicename_950w = (TextView) popView.findViewById(R.id.devicename_950w);
		final TextView devicename_951w = (TextView) popView.findViewById(R.id.devicename_951w);
		//判断是否与保存的名称相同
		if(deviceName.equals("YP-20")){
			devicename_yp20.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("E100a")){
			devicename_e100.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("AP0001")){
			devicename_yp1.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("YP-80")){
			devicename_yp80.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("YP-100")){
			devicename_yp100.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("E200")){
			devicename_e200.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("GG-950W")){
			devicename_950w.setBackgroundResource(R.drawable.common_btn_bg);
		}else if(deviceName.equals("EQ11")){
			devicename_951w.setBackgroundResource(R.drawable.common_btn_bg);
		}
		
		// Each model entry sets deviceName to its name, highlights itself and clears the other
		// seven, so one entry stays highlighted; nothing is saved until OK.
		devicename_yp20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "YP-20";
				devicename_yp20.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_e100.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp100.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});
		
		devicename_e100.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "E100a";
				devicename_e100.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp100.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});
		
		devicename_e200.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "E200";
				devicename_e200.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e100.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp100.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});
		
		devicename_yp1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "AP0001";
				devicename_yp1.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e100.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp100.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});
		
		devicename_yp80.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "YP-80";
				devicename_yp80.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e100.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp100.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});
		
		devicename_yp100.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "YP-100";
				devicename_yp100.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e100.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});

		devicename_950w.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "GG-950W";
				devicename_950w.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e100.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_yp100.setBackground(null);
				devicename_951w.setBackground(null);
			}
		});

		devicename_951w.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deviceName = "EQ11";
				devicename_951w.setBackgroundResource(R.drawable.common_btn_bg);
				devicename_yp20.setBackground(null);
				devicename_e100.setBackground(null);
				devicename_e200.setBackground(null);
				devicename_yp1.setBackground(null);
				devicename_yp80.setBackground(null);
				devicename_950w.setBackground(null);
				devicename_yp100.setBackground(null);
			}
		});
		Button yes = (Button) popView.findViewById(R.id.devicename_ok);
		Button cancel = (Button) popView.findViewById(R.id.devicename_cancel);
		// Only OK persists the chosen name and updates the label, then loads that model's density
		// and offsets.
		yes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				PreferenceUtil.savePrintSetDeviceName(PrinterSetActivity.this, deviceName);
				mBTConnState.setText(deviceName);
				// initData rereads the name just saved, so deviceName and the three value fields
				// and texts now belong to the new model, and later plus/minus taps save under it.
				initData();
				TLog.e("SuperActivity","deviceName = " + deviceName);
				// Dismissing runs the dismiss listener, which resets deviceName from the label set
				// above, so deviceName stays the new name.
				popupWindow.dismiss();
			}
		});
		// Cancel leaves the label and saved name unchanged.
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// 当popupWindow消失时，恢复其为原来的颜色
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Runs on OK, Cancel or any other dismissal; for example, picking E200 and then
				// pressing Cancel returns deviceName to the model still shown on the label.
				setBackgroundAlpha(1f);
				deviceName = mBTConnState.getText().toString();
			}
		});
		// 设置颜色为半透明
		setBackgroundAlpha(0.5f);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		// 设置popWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
		popupWindow.setFocusable(true);
		// Focusable is set before showing because a change to it only applies when the popup is
		// next shown or updated.
		popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
	}

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgAlpha 透明度
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		// Changes the alpha of the whole activity window rather than a separate overlay: openPop
		// passes 0.5 to dim it and the dismiss listener passes 1 to restore it.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

}
