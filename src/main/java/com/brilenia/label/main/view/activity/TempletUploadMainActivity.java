/*
 * Lets the user choose a label category for a template upload, either by tapping one of four
 * top-level tiles or by typing text that is matched against second- and third-level labels in the
 * database. Each edit rebuilds a drop-down list of matches. Both routes start
 * TempletUploadSecondActivity for a result, passing the template id from the launching intent, and
 * a RESULT_OK reply closes this screen too.
 */
package com.brilenia.label.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.view.adapter.HomeModuleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 上传模板 标签类型选择页
 */

public class TempletUploadMainActivity extends SuperActivity implements HomeModuleAdapter.OnItemClickListener, View.OnClickListener {
	private RecyclerView mMainList;
	private HomeModuleAdapter mAdapter;
	private EditText mSearchText;
	private RecyclerView mMohuResult;
	private LinearLayout mCancelBtn;
	private ImageButton mClearBtn;
	private MohuAdapter mohuAdapter;
	private List<UploadMohuSearchItem> searchItems = new CopyOnWriteArrayList<>();
	/**
	 * Read from the "templet_id" extra, with -1 meaning absent, and forwarded as "templetId" to
	 * every second-level screen this activity starts.
	 */
	private long templetId;


	@Override
	protected void initView() {
		setContentView(R.layout.activity_templet_upload_main);
		templetId = getIntent().getLongExtra("templet_id", -1);
		// Without a template id the activity closes and returns before looking up any views.
		if (templetId == -1) {
			finish();
			return;
		}
		mMainList = (RecyclerView) findViewById(R.id.upload_main_list_rv);
		mSearchText = (EditText) findViewById(R.id.upload_main_search);
		mCancelBtn = (LinearLayout) findViewById(R.id.upload_main_cancel_btn);
		mClearBtn = (ImageButton) findViewById(R.id.upload_main_clear);
		mMohuResult = (RecyclerView) findViewById(R.id.upload_main_mohu_result_rv);
	}

	@Override
	protected void initData() {
		GridLayoutManager manager = new GridLayoutManager(this, 2);
		mMainList.setLayoutManager(manager);
		// Images here and titles below are paired by list position, so both lists keep the same
		// order and length. The tapped position is what onItemClick sends on as topId.
		List<Integer> imageList = new ArrayList<>();
		imageList.add(R.drawable.icon_living);
		imageList.add(R.drawable.icon_commercial);
		imageList.add(R.drawable.icon_enterprise);
		imageList.add(R.drawable.icon_fun);

		List<Integer> titleList = new ArrayList<>();
		titleList.add(R.string.label_living);
		titleList.add(R.string.banner_commercial);
		titleList.add(R.string.banner_office);
		titleList.add(R.string.banner_fun);

		mAdapter = new HomeModuleAdapter(this, imageList, titleList);
		mMainList.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		mCancelBtn.setOnClickListener(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mMohuResult = (RecyclerView) findViewById(R.id.upload_main_mohu_result_rv);
		mMohuResult.setLayoutManager(linearLayoutManager);
		// The adapter is created over the searchItems field; later results replace its rows
		// through clear and addAll in showDropView.
		mohuAdapter = new MohuAdapter(this, searchItems, R.layout.home_mohucx_item);
		mMohuResult.setAdapter(mohuAdapter);


	}

	@Override
	protected void initEvent() {
		mSearchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String content = s.toString();
				// Non-empty text runs a search and shows the list. Empty text, including the empty
				// string set by the clear button, hides the list and the clear button but leaves
				// the old rows in the adapter until the next search.
				if (content != null && !"".equals(content)) {
					List<UploadMohuSearchItem> searchList = search(content);
					showDropView(searchList, true);
				} else {
					showDropView(null, false);
				}
			}
		});
		mClearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 清除搜索栏文本
				mSearchText.setText("");
				mClearBtn.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 模糊查询标签库
	 */
	private List<UploadMohuSearchItem> search(String text) {
		// Searches in two passes over the top-level labels. The first collects second-level labels
		// matching the text, with the path "Top>Second". The second collects matching third-level
		// labels under every second-level label, with the path "Top>Second>Third". All
		// second-level matches therefore come before all third-level ones.
		List<UploadMohuSearchItem> searchItems = new CopyOnWriteArrayList<>();
		List<CategoryItemBean> topList = DBHelper.getInstance().queryTopLabel();
		// topId stores the position in topList, not the label's database id: a match under the
		// third top-level label gets topId 2. The counter advances for every top-level label,
		// including those with no matches.
		int topIndex = 0;

		for (CategoryItemBean topItemBean : topList) {
			List<CategoryItemBean> secondList = DBHelper.getInstance().querySubLabel(topItemBean.getId(), text);
			if (secondList != null && secondList.size() > 0) {
				for (CategoryItemBean secondItemBean : secondList) {
					UploadMohuSearchItem searchItemBean = new UploadMohuSearchItem();
					String path = topItemBean.getName() + ">" + secondItemBean.getName();
					searchItemBean.conent = path;
					searchItemBean.topId = topIndex;
					searchItemBean.secondId = secondItemBean.getId();
					searchItems.add(searchItemBean);
				}
			}
			topIndex++;
		}

		// Reset so the second pass numbers top-level labels from 0 again, exactly as the first
		// pass did.
		topIndex = 0;
		for (CategoryItemBean topItemBean : topList) {
			// Here the second level is queried with an empty filter, and the search text is
			// applied one level down instead.
			List<CategoryItemBean> secondList = DBHelper.getInstance().querySubLabel(topItemBean.getId(), "");
			if (secondList != null && secondList.size() > 0) {
				for (CategoryItemBean secondItemBean : secondList) {
					String secondPath = topItemBean.getName() + ">" + secondItemBean.getName();
					List<CategoryItemBean> thirdItemBeans = DBHelper.getInstance().querySubLabel(secondItemBean.getId(), text);
					for (CategoryItemBean thirdItemBean : thirdItemBeans) {
						String thirdPath = secondPath + ">" + thirdItemBean.getName();
						UploadMohuSearchItem searchItemBean = new UploadMohuSearchItem();
						searchItemBean.conent = thirdPath;
						searchItemBean.topId = topIndex;
						searchItemBean.secondId = secondItemBean.getId();
						searchItemBean.thirdId = thirdItemBean.getId();
						searchItems.add(searchItemBean);
					}

				}
			}
			topIndex++;
		}

		return searchItems;
	}

	/**
	 * 展示模糊搜索下拉列表
	 *
	 * @param showOrHide
	 */
	private void showDropView(final List<UploadMohuSearchItem> dataList, boolean showOrHide) {
		// When showing, both views are made visible if gone and the adapter's rows are replaced by
		// dataList. When hiding, dataList is not read, so null is accepted.
		if (showOrHide) {
			if (mMohuResult.getVisibility() == View.GONE)
				mMohuResult.setVisibility(View.VISIBLE);
			if (mClearBtn.getVisibility() == View.GONE)
				mClearBtn.setVisibility(View.VISIBLE);
			mohuAdapter.clear();
			mohuAdapter.addAll(dataList);
		} else {
			if (mMohuResult.getVisibility() == View.VISIBLE)
				mMohuResult.setVisibility(View.GONE);
			if (mClearBtn.getVisibility() == View.VISIBLE)
				mClearBtn.setVisibility(View.GONE);
		}

	}

	@Override
	public void onItemClick(int position) {
		startSecondaryListActivity(position);
	}

	private void startSecondaryListActivity(int position) {
		Intent intent = new Intent(TempletUploadMainActivity.this, TempletUploadSecondActivity.class);
		// A tile tap sends only topId and templetId; the secondId, thirdId and path extras are
		// sent only for search matches.
		intent.putExtra("topId", position);
		intent.putExtra("templetId", templetId);
		startActivityForResult(intent, 0);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.upload_main_cancel_btn: {
				finish();
				break;
			}
		}
	}

	private void handleItemClick(UploadMohuSearchItem item) {
		Intent intent = new Intent(TempletUploadMainActivity.this, TempletUploadSecondActivity.class);
		intent.putExtra("topId", item.topId);
		intent.putExtra("secondId", item.secondId);
		intent.putExtra("thirdId", item.thirdId);
		intent.putExtra("path", item.conent);
		intent.putExtra("templetId", templetId);
		startActivityForResult(intent, 0);
	}

	class MohuAdapter extends SuperAdapter<UploadMohuSearchItem> {
		@Override
		public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, UploadMohuSearchItem item) {
			holder.setText(R.id.mohu_result_text, item.conent);
			holder.setOnClickListener(R.id.mohu_result_text, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					handleItemClick(item);
				}
			});
		}

		public MohuAdapter(Context context, List<UploadMohuSearchItem> items, int layoutResId) {
			super(context, items, layoutResId);
		}
	}

	/**
	 * Holds one search match. conent is the ">"-joined label path shown in the list, and -1 in
	 * secondId or thirdId means the match stops above that level.
	 */
	class UploadMohuSearchItem {
		public String conent;
		public long templetId;
		public int topId;
		public int secondId = -1;
		public int thirdId = -1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK reply from a screen started here closes this picker too; any other result
		// leaves it open.
		if (resultCode == RESULT_OK && requestCode == 0) {
			finish();
		}
	}
}
