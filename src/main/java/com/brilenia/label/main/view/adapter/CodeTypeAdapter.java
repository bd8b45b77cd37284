/*
 * List adapter that shows each code type name from a string array with a one-based index in front
 * of it.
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
 * 一个码类型选择adapter
 */
public class CodeTypeAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private String[] codeTypes = null;


	public CodeTypeAdapter(Context context, String[] codeTypes) {
		mContext = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.codeTypes = codeTypes;
	}

	@Override
	public int getCount() {

		// The array must be non-null; its length is the row count.
		return codeTypes.length;
	}

	@Override
	public Object getItem(int position) {

		// Returns the position itself rather than the code type string.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call; convertView is not reused.
		View itemView = (View) mInflater.inflate(R.layout.adapter_onecode_item_layout, null);

		TextView tv = (TextView) itemView.findViewById(R.id.onecode_item_content);
		TextView indexTxt = (TextView) itemView.findViewById(R.id.onecode_item_index);

		tv.setText(codeTypes[position]);
		tv.setBackgroundResource(R.drawable.selector_common_button_white);
		// Shows the position plus one, so row 0 displays 1.
		indexTxt.setText("" + (position + 1));

		return itemView;
	}
}
