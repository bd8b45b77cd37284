package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing1.FormatException;
import com.google.zxing1.oned.UPCEANReader;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.view.adapter.CodeTypeAdapter;
import com.brilenia.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LMEditNewActivity extends SuperActivity
        implements View.OnClickListener, OnDoubleClickListener, OnLockedListener, OnMultiViewChangedListener {

	/**
	 * This is the container for the editing sub panel currently shown. Its contents are replaced
	 * as a whole each time a panel opens.
	 */
	private LinearLayout mSub;
	/**
	 * This is the label canvas being edited. Handlers change item models in place and then call
	 * updateItemView so the canvas redraws.
	 */
	TempletView templetView;

	/**
	 * 初始化一维码子布局
	 *
	 * @param view
	 * @param itemView
	 */
	private void initOneCodeSubView(View view, ItemView itemView) {
        // One-code editing has three tabs: keyboard, format and import. Each click handler sets
        // the icon, text colour and visibility of all three, so every handler must name all three
        // views.
        Button jianpan = (Button) view.findViewById(R.id.edit_onecode_jianpan);
        final Button ziti = (Button) view.findViewById(R.id.edit_onecode_geshi);
        final Button daoru = (Button) view.findViewById(R.id.edit_onecode_daoru);
        initCancelBtn(view);
		final View layoutJianpan = view.findViewById(R.id.sub_onecode_jianpan);
		final View layoutGeshi = view.findViewById(R.id.sub_onecode_geshi);
		final View layoutDaoru = view.findViewById(R.id.sub_onecode_daoru);
		// Every tab layout is initialised now, whether or not it is visible. Switching tabs then
		// only toggles visibility and keeps each tab's state.
		initJianpanView(layoutJianpan, itemView);
		initOneCodeGeShiView(layoutGeshi, itemView, view);
		initDaoruView(layoutDaoru, itemView);
		jianpan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
				ziti.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
				jianpan.setTextColor(getResources().getColor(R.color.common_yellow_press));
				ziti.setTextColor(Color.BLACK);
				daoru.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.VISIBLE);
				layoutGeshi.setVisibility(View.GONE);
				layoutDaoru.setVisibility(View.GONE);
			}
		});
		ziti.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				ziti.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_ziti_selected), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
				ziti.setTextColor(getResources().getColor(R.color.common_yellow_press));
				jianpan.setTextColor(Color.BLACK);
				daoru.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.GONE);
				layoutGeshi.setVisibility(View.VISIBLE);
				layoutDaoru.setVisibility(View.GONE);
			}
		});
		daoru.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				ziti.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_ziti_normal), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_selected), null, null, null);
				daoru.setTextColor(getResources().getColor(R.color.common_yellow_press));
				ziti.setTextColor(Color.BLACK);
				jianpan.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.GONE);
				layoutGeshi.setVisibility(View.GONE);
				layoutDaoru.setVisibility(View.VISIBLE);
			}
		});
	}



	/**
	 * 初始化一维码参数页面
	 *
	 * @param view
	 * @param itemView
	 */
	private void initOneCodeGeShiView(View view, final ItemView itemView, View rootView) {
		// 设置码制选项
		final View copyTypeView = rootView.findViewById(R.id.codetype_child_view);
		final Button button = (Button) view.findViewById(R.id.edit_onecode_type);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The code-type panel lives in rootView, not in the format layout, so it can
				// overlay the whole sub view. It is only ever shown here; the list and the OK
				// button hide it.
				if (copyTypeView.getVisibility() == View.GONE) {
					copyTypeView.setVisibility(View.VISIBLE);
				}
			}
		});
		final String[] stringArray = getResources().getStringArray(R.array.onecode_type);
		// textLocation and codeType index straight into resources and states. codeType must be a
		// valid index into onecode_type, or this throws.
		button.setText(stringArray[itemView.mItem.barcode.codeType]);
		initCodetypeChildView(itemView, copyTypeView, button, stringArray);
		// 码字上下位置
		final Button shang = (Button) view.findViewById(R.id.edit_onecode_shang);
		final Button none = (Button) view.findViewById(R.id.edit_onecode_none);
        final Button xia = (Button) view.findViewById(R.id.edit_onecode_xia);
		// textLocation uses 0 for text above, 1 for no text and 2 for below. Any other value
		// leaves all three buttons unselected.
		if (itemView.mItem.barcode.textLocation == 0) {
			shang.setBackgroundResource(R.drawable.edit_sub_btn_selected);
		} else if (itemView.mItem.barcode.textLocation == 2) {
			xia.setBackgroundResource(R.drawable.edit_sub_btn_selected);
		} else if (itemView.mItem.barcode.textLocation == 1) {
			none.setBackgroundResource(R.drawable.edit_sub_btn_selected);
		}
		shang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shang.setBackgroundResource(R.drawable.edit_sub_btn_selected);
				xia.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				none.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				// Each position button writes the model first, then asks the template to redraw.
				// The other two buttons are reset by hand because nothing groups them.
				itemView.mItem.barcode.textLocation = 0;
				templetView.updateItemView();
			}
		});
		xia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				xia.setBackgroundResource(R.drawable.edit_sub_btn_selected);
				shang.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				none.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				itemView.mItem.barcode.textLocation = 2;
				templetView.updateItemView();
			}
		});
		none.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				none.setBackgroundResource(R.drawable.edit_sub_btn_selected);
				xia.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				shang.setBackgroundResource(R.drawable.edit_sub_btn_normal);
				itemView.mItem.barcode.textLocation = 1;
				templetView.updateItemView();
			}
		});
	}

	/**
	 * 初始化设置码制列表
	 *
	 * @param itemView
	 * @param child
	 * @param copyType
	 * @param types
	 */
	private void initCodetypeChildView(final ItemView itemView, final View child, final Button copyType,
                                       final String[] types) {

		Button ok = (Button) child.findViewById(R.id.edit_onecode_child_ok);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (child.getVisibility() == View.VISIBLE) {
					child.setVisibility(View.GONE);
				}
			}
		});
	// 选择设置码制类型后改变图形
	ListView listView = (ListView) child.findViewById(R.id.edit_onecode_child_list);
	listView.setAdapter(new CodeTypeAdapter(this, types));
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// EAN-8
			if (position == 4) {
				try {
					// EAN-8 needs exactly 8 digits, the last being the check digit. Content of any
					// other length, or with a failing checksum, keeps the current code type and
					// only shows a toast.
					if (TextUtils.isEmpty(itemView.mItem.content) || itemView.mItem.content.length() != 8
							|| !UPCEANReader.checkStandardUPCEANChecksum(itemView.mItem.content)) {
						WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
						return;
					}
				} catch (FormatException e) {
					e.printStackTrace();
				}
			}
			// EAN-13
			if (position == 5) {
				try {
					// EAN-13 needs exactly 13 digits, check digit included. A 12-digit value
					// without its check digit is refused here, not completed.
					if (TextUtils.isEmpty(itemView.mItem.content) || itemView.mItem.content.length() != 13
							|| !UPCEANReader.checkStandardUPCEANChecksum(itemView.mItem.content)) {
						WidgetUtil.showToast(R.string.code_format_error, LMEditNewActivity.this);
						return;
					}
				} catch (FormatException e) {
					e.printStackTrace();
				}
			}
			// The type is stored before updateItemView so the redraw uses the new symbology. The
			// button label and the hidden list then mirror what was accepted.
			itemView.setCodeType(position);
			templetView.updateItemView();
			copyType.setText(types[position]);
			child.setVisibility(View.GONE);
		}
	});

}

	/**
	 * 初始化二维码参数设置页面
	 *
	 * @param view
	 * @param itemView
	 */
	private void initTwoCodeSubView(View view, final ItemView itemView) {
        // Same pattern as the one-code view, with only the keyboard and import tabs, because a
        // two-dimensional code has no format page here.
        Button jianpan = (Button) view.findViewById(R.id.edit_twocode_jianpan);
        Button daoru = (Button) view.findViewById(R.id.edit_twocode_daoru);
        initCancelBtn(view);
		final View layoutJianpan = view.findViewById(R.id.sub_jianpan);
		final View layoutDaoru = view.findViewById(R.id.sub_daoru);
		initJianpanView(layoutJianpan, itemView);
		initDaoruView(layoutDaoru, itemView);
		jianpan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_selected), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_normal), null, null, null);
				jianpan.setTextColor(getResources().getColor(R.color.common_yellow_press));
				daoru.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.VISIBLE);
				layoutDaoru.setVisibility(View.GONE);
			}
		});
		daoru.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				jianpan.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_jianpan_normal), null, null, null);
				daoru.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.edit_text_daoru_selected), null, null, null);
				daoru.setTextColor(getResources().getColor(R.color.common_yellow_press));
				jianpan.setTextColor(Color.BLACK);
				layoutJianpan.setVisibility(View.GONE);
				layoutDaoru.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 跳转到logo类型选择界面
	 */
	private void forwardToLogoActivity() {
		Intent intent = new Intent(this, LMLogoListActivity.class);
		// Request code 70 identifies the logo-list result in onActivityResult and must stay the
		// same in both places.
		startActivityForResult(intent, 70);
	}

	/**
	 * logo图形操作 - 子布局
	 */
	private void showLogoSubView() {
		// The sub container holds one panel at a time. Removing the old views first prevents
		// panels stacking when this is called again.
		mSub.removeAllViews();
		if (mSub.getVisibility() == View.GONE) {
			mSub.setVisibility(View.VISIBLE);
		}
		// Inflated with a null parent, so layout params from the root of edit_logo_sub are not
		// applied until addView.
		View view = getLayoutInflater().inflate(R.layout.edit_logo_sub, null);
		initLogoSubView(view);
		mSub.addView(view);
	}

	/**
	 * logo图形操作 - 子布局内容初始化
	 *
	 * @param view
	 */
	private void initLogoSubView(View view) {
        // Logo categories use the same three-tab pattern as the code editors: household,
        // commercial symbols and office. Each handler restyles all three titles.
        final Button shjy = (Button) view.findViewById(R.id.title_shjy);
        final Button syfh = (Button) view.findViewById(R.id.title_syfh);
        final Button qybg = (Button) view.findViewById(R.id.title_qybg);
        final View layoutShjy = view.findViewById(R.id.item_shjy);
        final View layoutSyfh = view.findViewById(R.id.item_syfh);
        final View layoutQybg = view.findViewById(R.id.item_qybg);
        initCancelBtn(view);
		initShjyView(layoutShjy);
		initSyfhView(layoutSyfh);
		initQybgView(layoutQybg);
		shjy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shjy.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shjy_selected), null, null, null);
				syfh.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_syfh_normal), null, null, null);
				qybg.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_qybg_normal), null, null, null);
				shjy.setTextColor(getResources().getColor(R.color.common_yellow_press));
				syfh.setTextColor(Color.BLACK);
				qybg.setTextColor(Color.BLACK);
				layoutShjy.setVisibility(View.VISIBLE);
				layoutSyfh.setVisibility(View.GONE);
				layoutQybg.setVisibility(View.GONE);
			}
		});
		syfh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				syfh.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shfh_selected), null, null, null);
				shjy.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shjy_normal), null, null, null);
				qybg.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_qybg_normal), null, null, null);
				syfh.setTextColor(getResources().getColor(R.color.common_yellow_press));
				shjy.setTextColor(Color.BLACK);
				qybg.setTextColor(Color.BLACK);
				layoutSyfh.setVisibility(View.VISIBLE);
				layoutShjy.setVisibility(View.GONE);
				layoutQybg.setVisibility(View.GONE);
			}
		});
		qybg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				qybg.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_qybg_selected), null, null, null);
				syfh.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_syfh_normal), null, null, null);
				shjy.setCompoundDrawablesWithIntrinsicBounds(
						getResources().getDrawable(R.drawable.logo_shjy_normal), null, null, null);
				qybg.setTextColor(getResources().getColor(R.color.common_yellow_press));
				syfh.setTextColor(Color.BLACK);
				shjy.setTextColor(Color.BLACK);
				layoutQybg.setVisibility(View.VISIBLE);
				layoutSyfh.setVisibility(View.GONE);
				layoutShjy.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * logo图形操作 - 子布局 - 生活家用
	 *
	 * @param view
	 */
	private void initShjyView(View view) {
		GridView gridView = (GridView) view.findViewById(R.id.shjy_gradview);
		int[] logoIds = new int[] { R.drawable.jiayong01, R.drawable.jiayong02, R.drawable.jiayong03,
				R.drawable.jiayong04, R.drawable.jiayong05, R.drawable.jiayong06, R.drawable.jiayong07,
				R.drawable.jiayong08, R.drawable.jiayong09, R.drawable.jiayong10, R.drawable.jiayong11,
				R.drawable.jiayong12, R.drawable.jiayong13, R.drawable.jiayong14, R.drawable.jiayong15,
				R.drawable.jiayong16, R.drawable.jiayong17, R.drawable.jiayong18, R.drawable.jiayong19,
				R.drawable.jiayong20, R.drawable.jiayong21, R.drawable.jiayong22, R.drawable.jiayong23,
				R.drawable.jiayong24 };
		// names must stay in step with logoIds, since a grid position indexes both arrays. The
		// name, not the resource id, is what the template receives. For example, position 0 adds
		// "jiayong01".
		final String[] names = new String[] { "jiayong01", "jiayong02", "jiayong03", "jiayong04", "jiayong05",
				"jiayong06", "jiayong07", "jiayong08", "jiayong09", "jiayong10", "jiayong11", "jiayong12",
				"jiayong13", "jiayong14", "jiayong15", "jiayong16", "jiayong17", "jiayong18", "jiayong19",
				"jiayong20", "jiayong21", "jiayong22", "jiayong23", "jiayong24" };
		// SimpleAdapter binds the "logo" key of each map to the image view with id
		// logo_shjy_gradview_item.
		List<Map<String, Integer>> list = new ArrayList<Map<String, Integer>>();
		for (int i = 0; i < logoIds.length; i++) {
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put("logo", logoIds[i]);
			list.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.logo_shjy_gradview_item,
				new String[] { "logo" }, new int[] { R.id.logo_shjy_gradview_item });
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The second argument is always false for this category.
				templetView.addLogoItem(names[position], false);
			}
		});
	}

	/**
	 * logo图形操作 - 子布局 - 商用符号
	 *
	 * @param view
	 */
	private void initSyfhView(View view) {
		TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_shangyongfuhao);
		tabLayout.addTab(tabLayout.newTab().setText("通信电力"));
		tabLayout.addTab(tabLayout.newTab().setText("商品零售"));
        final LinearLayout txdl = (LinearLayout) view.findViewById(R.id.logo_tongxindianli);
        final LinearLayout spls = (LinearLayout) view.findViewById(R.id.logo_shangpinglingshou);
		// Tab 0 shows the communication and power group and tab 1 the retail group. Exactly one
		// layout is visible after each selection. Reselection and unselection need no action,
		// since onTabSelected already hid the other layout.
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				// Positions follow the order in which the tabs were added above.
				if (position == 0) {
					if (txdl.getVisibility() == View.GONE) {
						txdl.setVisibility(View.VISIBLE);
					}
					spls.setVisibility(View.GONE);
				} else if (position == 1) {
					if (spls.getVisibility() == View.GONE) {
						spls.setVisibility(View.VISIBLE);
					}
					txdl.setVisibility(View.GONE);
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
	}

	/**
	 * logo图形操作 - 子布局 - 企业办公
	 * 
	 * @param view
	 */
	private void initQybgView(View view) {
		// Only the tabs are added for this category. No listener or layout switching is attached.
		TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_qiyebangong);
		tabLayout.addTab(tabLayout.newTab().setText("固定资产"));
		tabLayout.addTab(tabLayout.newTab().setText("通用"));
	}

}
