package com.brilenia.label.main.view.activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.TimePicker;
import com.brilenia.label.R;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.adapter.DateTimeFormatAdapter;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.brilenia.label.main.view.widget.AmountView;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Editor screen for a label template: each handler builds a sub-panel in mSub that edits the
 * selected ItemView and pushes changes into templetView.
 */
public class LMEditNewActivity extends SuperActivity implements View.OnClickListener, OnDoubleClickListener,OnLockedListener,OnMultiViewChangedListener {	
	TempletView templetView;
	private LinearLayout mSub;
	
	/**
	 * Binds the serial-number format panel. Fields are prefilled only when the stored value is
	 * non-null, so a null field leaves the EditText with its layout default.
	 */
	private void initSerialGeshiView(View geshi,final ItemView itemView) {
		EditText qianzhui = (EditText)geshi.findViewById(R.id.edit_serial_qianzhui);
		EditText houzhui = (EditText)geshi.findViewById(R.id.edit_serial_houzhui);
		EditText qishi = (EditText)geshi.findViewById(R.id.edit_serial_qishi);
		AmountView increase = (AmountView)geshi.findViewById(R.id.edit_serial_jiange);
		// The "" + prefix form turns the stored value into a String before setText.
		if(itemView.mItem.serial.prefix != null) qianzhui.setText(""+itemView.mItem.serial.prefix);
		if(itemView.mItem.serial.profix != null) houzhui.setText(""+itemView.mItem.serial.profix);
		if(itemView.mItem.serial.start != null) qishi.setText(""+itemView.mItem.serial.start);
		qianzhui.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s != null) {
					((SerialItemView)itemView).setPrefix(s.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		houzhui.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s != null) {
					((SerialItemView)itemView).setProfix(s.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		qishi.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The start value is pushed only when it parses to an int above zero. Empty text,
				// non-digits, "0", negatives and values past Integer range all fall through, so
				// the item keeps its previous start while the box shows the rejected text.
				if(s != null) {
					String v = s.toString();
					if(!TextUtils.isEmpty(v)) {
						// Starts at 0 so that a failed parse ends up at the value > 0 check and is
						// ignored.
						int value = 0;
						try {
							value = Integer.parseInt(v);
						} catch(Exception e) {
							
						}
						if(value > 0) {
							((SerialItemView)itemView).setStart(""+value);
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		// Step is limited to 1..Integer.MAX_VALUE with a default step of 1, so the amount widget
		// cannot reach zero or a negative increment.
		increase.setValue(itemView.mItem.serial.increase, 1, Integer.MAX_VALUE,1);
		increase.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

			public void onAmountChange(View view, float amount) {
				((SerialItemView)itemView).setIncrease(amount);
			}
		});
		
	}

	private void initSerialZitiView(View view,final ItemView itemView) {
		initZitiView(view, itemView);
	}
	
	/**
	 * Time item panel with two tabs, format and font. Both tabs are built up front, and the
	 * buttons only switch which one is visible.
	 */
	private void initTimeSubView(final View view,final ItemView itemView) {
		final Button sub_geshi = (Button)view.findViewById(R.id.edit_time_geshi);
		final Button sub_ziti = (Button)view.findViewById(R.id.edit_time_ziti);
		initCancelBtn(view);
		final View geshi_view = view.findViewById(R.id.id_time_geshi);
		final View ziti_view = view.findViewById(R.id.id_time_ziti);
		initTimeGeshiView(geshi_view,itemView,view);
		initZitiView(ziti_view, itemView,view);
		sub_geshi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sub_geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_selected), null, null, null);
				sub_ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				sub_geshi.setTextColor(getResources().getColor(R.color.common_yellow_press));
				sub_ziti.setTextColor(Color.BLACK);
				geshi_view.setVisibility(View.VISIBLE);
				ziti_view.setVisibility(View.GONE);
				
			}
		});
		sub_ziti.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sub_geshi.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_geshi_nornal), null, null, null);
				sub_ziti.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
				sub_ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
				sub_geshi.setTextColor(Color.BLACK);
				geshi_view.setVisibility(View.GONE);
				ziti_view.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * Edits a shared ITime taken from the item. List picks and picker changes write to it at once,
	 * and OK only reassigns it and refreshes the labels and template. Cancel therefore hides the
	 * panel but does not undo changes already made to time.
	 */
	private void initTimeGeshiView(View geshi_view,final ItemView itemView,final View parent) {
		final TextView geshi_riqi = (TextView)geshi_view.findViewById(R.id.edit_riqi_geshi);
		final View geshi_riqi_choose = geshi_view.findViewById(R.id.edit_riqi_geshi_choose);
		final TextView riqi = (TextView)geshi_view.findViewById(R.id.edit_riqi);
		final View riqi_choose = geshi_view.findViewById(R.id.edit_riqi_choose);
		final TextView geshi_shijian = (TextView)geshi_view.findViewById(R.id.edit_shijian_geshi);
		final View geshi_shijian_choose = geshi_view.findViewById(R.id.edit_shijian_geshi_choose);
		final TextView shijian = (TextView)geshi_view.findViewById(R.id.edit_shijian);
		final View shijian_choose = geshi_view.findViewById(R.id.edit_shijian_choose);
		final TextView tv_title = (TextView)parent.findViewById(R.id.edit_time_geshi_title);
		final LinearLayout child_view = (LinearLayout)parent.findViewById(R.id.time_child_view);
		final Button ok_wangong = (Button)parent.findViewById(R.id.edit_time_geshi_ok);
		final Button cancel_canncle = (Button)parent.findViewById(R.id.edit_time_geshi_cancel);
		final ListView listview = (ListView)parent.findViewById(R.id.time_child_list);
		final DatePicker datepicker = (DatePicker)parent.findViewById(R.id.time_child_date);
		final TimePicker timepicker = (TimePicker)parent.findViewById(R.id.time_child_time);
		boolean isChinese = false;
		LMApplication app = (LMApplication)getApplication();
		String s = app.getSystemL();
		// Only the exact value "chinese" turns on the Chinese format lists. Any other value,
		// including null, uses the other list.
		if("chinese".equals(s)) {
			isChinese = true;
		} else {
			isChinese = false;
		}
		final DateTimeFormatAdapter dateadapter = new DateTimeFormatAdapter(LMEditNewActivity.this, false, isChinese);
		final DateTimeFormatAdapter timeadapter = new DateTimeFormatAdapter(LMEditNewActivity.this, true, isChinese);
		dateadapter.setCurPosition(itemView.mItem.time.dateFormat);
		timeadapter.setCurPosition(itemView.mItem.time.timeFormat);
		final ITime time = itemView.mItem.time;
		final ListView listview_child = listview;
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// item tags are "date:<format>" or "time:<format>"
				String tag = (String) view.getTag();
				// Choosing the "none" entry stores an empty format, which updateDateStr and
				// updateTimeStr show as blank text. The label still shows the localized "none"
				// string.
				if(tag.startsWith("date:")) {
					String s = tag.replace("date:", "");
					if(getString(R.string.time_date_no).equals(s)) {
						time.dateFormat = "";
					} else {
						time.dateFormat = s;
					}
					geshi_riqi.setText(s);
					// Keeps the adapter's highlighted row in step with the click so that the
					// selection survives re-showing the list.
					dateadapter.setCurPosition(position);
					dateadapter.notifyDataSetChanged();
				} else if(tag.startsWith("time:")) {
					String s = tag.replace("time:", "");
					if(getString(R.string.time_date_no).equals(s)) {
						time.timeFormat = "";
					} else {
						time.timeFormat = s;
					}
					geshi_shijian.setText(s);
					timeadapter.setCurPosition(position);
					timeadapter.notifyDataSetChanged();
				}
			}
		});
		ok_wangong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itemView.mItem.time = time;
				updateDateStr(time,riqi);
				updateTimeStr(time,shijian);
				templetView.updateItemView();
				child_view.setVisibility(View.GONE);
			}
		});
		cancel_canncle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				child_view.setVisibility(View.GONE);
			}
		});
		geshi_riqi_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The four chooser buttons share one child panel. Each one shows the panel and
				// then shows only its own widget (list, date picker or time picker), hiding the
				// others.
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_date_format);
				// Setting the adapter on every click swaps the shared list between the date and
				// time formats.
				listview_child.setAdapter(dateadapter);
				if(listview_child.getVisibility() == View.GONE) {
					listview_child.setVisibility(View.VISIBLE);
				}
				datepicker.setVisibility(View.GONE);
				timepicker.setVisibility(View.GONE);
			}
		});
		riqi_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_date_tz);
				listview_child.setVisibility(View.GONE);
				datepicker.setVisibility(View.VISIBLE);
				timepicker.setVisibility(View.GONE);
			}
		});
		geshi_shijian_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_time_format);
				listview_child.setAdapter(timeadapter);
				if(listview_child.getVisibility() == View.GONE) {
					listview_child.setVisibility(View.VISIBLE);
				}
				datepicker.setVisibility(View.GONE);
				timepicker.setVisibility(View.GONE);
			}
		});
		shijian_choose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(child_view.getVisibility() == View.GONE) {
					child_view.setVisibility(View.VISIBLE);
				}
				tv_title.setText(R.string.templet_time_tz);
				listview_child.setVisibility(View.GONE);
				datepicker.setVisibility(View.GONE);
				timepicker.setVisibility(View.VISIBLE);
			}
		});
		// DatePicker months are 0-based, the same as Calendar, so time.month is stored 0-based and
		// passed to Calendar.set without adjustment.
		datepicker.init(itemView.mItem.time.year, itemView.mItem.time.month, itemView.mItem.time.day, new DatePicker.OnDateChangedListener() {
			
			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				time.year = year;
				time.month = monthOfYear;
				time.day = dayOfMonth;
				Calendar c = Calendar.getInstance();
				c.set(year, monthOfYear, dayOfMonth);
				// The date is formatted with the current dateFormat. If "none" was chosen, that is
				// an empty pattern, which gives an empty string.
				SimpleDateFormat format = new SimpleDateFormat(time.dateFormat);
				String s = format.format(c.getTime());
				riqi.setText(s);
			}
		});
		// A 24-hour picker, so hourOfDay is always in 0..23 for time.hour.
		timepicker.setIs24HourView(true); 
		timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
				time.hour = hourOfDay;
				time.minute = minute;
				Calendar c = Calendar.getInstance();
				// Builds the full date plus time. The seconds come from the current clock because
				// Calendar.getInstance fills them and this set call does not touch them.
				c.set(time.year, time.month, time.day, time.hour, time.minute);
				SimpleDateFormat format = new SimpleDateFormat(time.timeFormat);
				String s = format.format(c.getTime());
				shijian.setText(s);
			}
		});
	}
	
	/**
	 * An empty or null format shows two spaces rather than nothing, which keeps the row from
	 * collapsing.
	 */
	private void updateDateStr(ITime time,TextView tv) {
		if(time.dateFormat == null || "".equals(time.dateFormat)) {
			tv.setText("  ");
		} else {
			Calendar c = Calendar.getInstance();
			// Only the date fields are set. Hours, minutes and seconds keep the current time,
			// which has no effect on a date-only pattern.
			c.set(time.year, time.month, time.day);
			SimpleDateFormat format = new SimpleDateFormat(time.dateFormat);
			String s = format.format(c.getTime());
			tv.setText(s);
		}
	}
	
	/**
	 * The same as updateDateStr, except that a blank format shows a single space and seconds come
	 * from time.second.
	 */
	private void updateTimeStr(ITime time,TextView tv) {
		if(time.timeFormat == null || "".equals(time.timeFormat)) {
			tv.setText(" ");
		} else {
			Calendar c = Calendar.getInstance();
			c.set(time.year, time.month, time.day, time.hour, time.minute, time.second);
			SimpleDateFormat format = new SimpleDateFormat(time.timeFormat);
			String s = format.format(c.getTime());
			tv.setText(s);
		}
	}
	
	private void initTimeZitiView(View view,final ItemView itemView) {
		initZitiView(view, itemView);
	}

	/**边框**/
	private void showFrameSubView() {
		// Clears the container before inflating, so only one sub-panel is ever shown. The second
		// removeAllViews has no further effect.
		mSub.removeAllViews();
		if(mSub.getVisibility() == View.GONE) {
			mSub.setVisibility(View.VISIBLE);
		}
		mSub.removeAllViews();
		// Inflated with a null parent, so the layout params from the XML root are not applied
		// until addView.
		View subview = getLayoutInflater().inflate(R.layout.edit_frame_sub, null);
		initFrameSubView(subview);
		mSub.addView(subview);
	}

	private void initFrameSubView(View subview) {
		final Button jdbk = (Button)subview.findViewById(R.id.title_jdbk);
		final Button ktbk = (Button)subview.findViewById(R.id.title_ktbk);
		final GridView gradview = (GridView)subview.findViewById(R.id.frame_gradview);
		initFrameSubContentView(gradview,true);
		initCancelBtn(subview);
		jdbk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				jdbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
				ktbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				jdbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
				ktbk.setTextColor(Color.BLACK);
				initFrameSubContentView(gradview,true);
			}
		});	
		
		ktbk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				jdbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				ktbk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
				ktbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
				jdbk.setTextColor(Color.BLACK);
				initFrameSubContentView(gradview,false);
			}
		});	
	}
	
	/**
	 * isShow true fills the grid with the eight border choices. False gives it an empty adapter,
	 * so the other tab shows nothing.
	 */
	private void initFrameSubContentView(final GridView grad,boolean isShow) {
		if(isShow) {
			// ids and frames must stay the same length and in the same order, because a grid
			// position indexes both: position 0 shows biankuang_1 and adds the frame named
			// "biankuang_1".
			final int[] ids = {
					R.drawable.biankuang_1,
					R.drawable.biankuang_2,
					R.drawable.biankuang_3,
					R.drawable.biankuang_4,
					R.drawable.biankuang_5,
					R.drawable.biankuang_6,
					R.drawable.biankuang_7,
					R.drawable.biankuang_8,
	        	};
			final String[] frames = {
					"biankuang_1",
					"biankuang_2",
					"biankuang_3",
					"biankuang_4",
					"biankuang_5",
					"biankuang_6",
					"biankuang_7",
					"biankuang_8",
	        	};
	        List<Map<String, Integer>> logos =new ArrayList<Map<String,Integer>>();  
	        for (int i = 0; i < ids.length; i++) {
				Map<String, Integer> map = new HashMap<String,Integer>();  
				map.put("ids", ids[i]);  
				logos.add(map);
			}
	        SimpleAdapter adapter_logo = new SimpleAdapter(this, logos,
	                R.layout.logo_shjy_gradview_item,
	                new String[] { "ids" }, new int[] { R.id.logo_shjy_gradview_item });
			grad.setAdapter(adapter_logo);
			grad.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				public void onItemClick(AdapterView<?> adapterView, View view,
						int position, long id) {
					// The border is added by resource name, not id, so frames holds the names that
					// templetView resolves.
					templetView.addFrameItem(frames[position],false);
				}
				
			});
		} else {
			List<Map<String, Integer>> logos =new ArrayList<Map<String,Integer>>();  
	        SimpleAdapter adapter_logo = new SimpleAdapter(this, logos,
	                R.layout.logo_shjy_gradview_item,
	                new String[] { "ids" }, new int[] { R.id.logo_shjy_gradview_item });
			grad.setAdapter(adapter_logo);
		}
	}
	
	/**扫一扫**/
	private void showScanSubView() {
		// Scanning starts only through the camera permission check.
		methodRequiresCameraPermission();
	}


}
