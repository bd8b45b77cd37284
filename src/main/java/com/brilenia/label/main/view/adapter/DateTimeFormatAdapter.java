/*
 * List adapter that offers date or time format patterns and highlights the currently selected one.
 * showTime chooses the time list over the date list, and isZW chooses the arrays ending in "无"
 * over the N arrays, whose last entry the constructor replaces with the time_date_no string.
 * getCount, getView and setCurPosition(String) all use the same pair of flags to pick the array,
 * so positions line up with the formats shown.
 */
package com.brilenia.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilenia.label.R;

/**
 * 时间模板格式
 */
public class DateTimeFormatAdapter extends BaseAdapter {

	private static final String[] dateFormats = { "yyyy年MM月dd日", "yyyy年MM月",
			"MM月dd日", "yyyy-MM-dd", "yyyy-MM", "MM-dd", "yyyy/MM/dd", "yyyy/MM","无"};

	/**
	 * Static and rebuilt by every constructor call, so all instances share the localized value
	 * last written into slot 5; timeFormatsN is handled the same way.
	 */
	private static String[] dateFormatsN = { "yyyy-MM-dd", "yyyy-MM",
			"MM-dd", "yyyy/MM/dd", "yyyy/MM", "None"};


	private static final String[] timeFormats = { "HH:mm", "无" };
	private static  String[] timeFormatsN = { "HH:mm", "None"};
	private LayoutInflater mInflater;
	private boolean showTime; // true显示时间 false显示日期
	private boolean isZW;
	/**
	 * Index into whichever array getCount uses; getView gives that row the pressed background.
	 */
	private int mCurPosition = 0; // 当前选中的 position
	private Context mContext;

	/**
	 * showTime true 时间 false 日期
	 * @param context
	 * @param showTime
	 */
	public DateTimeFormatAdapter(Context context, boolean showTime, boolean isZW) {

		this.mContext = context;
		this.showTime = showTime;
		this.isZW = isZW;
		//英文
		dateFormatsN =  new String[6];
		dateFormatsN[0] =  "yyyy-MM-dd";
		dateFormatsN[1] =  "yyyy-MM";
		dateFormatsN[2] =  "MM-dd";
		dateFormatsN[3] =  "yyyy/MM/dd";
		dateFormatsN[4] = "yyyy/MM";
		dateFormatsN[5] = mContext.getString(R.string.time_date_no);
		timeFormatsN =  new String[2];
		timeFormatsN[0]  = "HH:mm";
		timeFormatsN[1] = mContext.getString(R.string.time_date_no);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * 设置当前选中项
	 * @param position
	 */
	public void setCurPosition(int position) {

		mCurPosition = position;
	}

	/**
	 * 设置当前选中项
	 * @param format
	 */
	public void setCurPosition(String format) {

		// If no entry equals format, mCurPosition keeps its previous value. For example, with
		// showTime false and isZW false, "yyyy/MM" matches index 4.
		if (showTime) {
			if(isZW){
				for (int i = 0; i < timeFormats.length; i++) {
					if (timeFormats[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}else{
				for (int i = 0; i < timeFormatsN.length; i++) {
					if (timeFormatsN[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}
		} else {
			if(isZW){
				for (int i = 0; i < dateFormats.length; i++) {
					if (dateFormats[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}else{
				for (int i = 0; i < dateFormatsN.length; i++) {
					if (dateFormatsN[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}
		}
	}

	@Override
	public int getCount() {
		// Counts are 9 dates or 2 times when isZW is true, and 6 dates or 2 times otherwise.
		if(isZW){
			if (showTime) {
				return timeFormats.length;
			} else {
				return dateFormats.length;
			}
		}else{
			if (showTime) {
				return timeFormatsN.length;
			} else {
				return dateFormatsN.length;
			}
		}
	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh TextView is inflated per call; convertView is not reused.
		TextView tv = (TextView) mInflater.inflate(
				R.layout.adapter_timeordate_item_layout, null);

		if (showTime) {

			if(isZW){
				String timeStr = timeFormats[position];
				tv.setText(timeStr);
				// The tag holds the kind and the pattern together, such as "time:HH:mm".
				tv.setTag("time:" + timeStr);
			}else{
				String timeStr = timeFormatsN[position];
				tv.setText(timeStr);
				tv.setTag("time:" + timeStr);
			}


		} else {
			if(isZW){
				String dateStr = dateFormats[position];
				tv.setText(dateStr);
				tv.setTag("date:" + dateStr);
			}else{
				String dateStr = dateFormatsN[position];
				tv.setText(dateStr);
				tv.setTag("date:" + dateStr);
			}

		}

		if (mCurPosition == position) {
			tv.setBackgroundResource(R.drawable.edit_common_btn_white_press);
		} else {
			tv.setBackgroundResource(R.drawable.edit_common_btn_white_normal);
		}

		return tv;
	}
}
