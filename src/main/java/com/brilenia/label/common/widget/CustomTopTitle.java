/*
 * Title bar that inflates layout_top_title and shows either a fixed title or a search field, plus
 * optional back and tool areas, all set from XML attributes. The constructors read the attributes
 * into fields first and then build the views from those fields, so getAttrs must stay before
 * addViews. Clicks on the back and tool areas are forwarded to listeners that can be set at any
 * time, because the handlers read the fields when the click happens.
 */
package com.brilenia.label.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilenia.label.R;

/**
 * 顶部自定义BARLayout(返回:返回按钮,标题,回调)
 */
public class CustomTopTitle extends RelativeLayout {

    private boolean editAble;

    private boolean showBackIcon;
    private boolean showToolIcon;

    private Drawable backIcon;
    private Drawable toolIcon;

    private CharSequence titleText;
    private float titleSize;

    private TextView mTitle;
    private EditText mSearch;
    private LinearLayout mBackRl;
    private LinearLayout mToolRl;

    private OnToolClickListener onToolClickListener;
    private OnBackClickListener onBackClickListener;

    public CustomTopTitle(Context context) {
        this(context, null);
    }

    public CustomTopTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTopTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getAttrs(context, attrs);

        addViews(context);

    }

    private void getAttrs(Context context, AttributeSet attrs) {

        // 属性下标与 R.styleable.top_title 中的顺序对应
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.top_title);

        // All three flags default to false, giving a plain title with both side areas hidden.
        editAble = typedArray.getBoolean(1, false);

        showBackIcon = typedArray.getBoolean(2, false);

        showToolIcon = typedArray.getBoolean(3, false);

        backIcon = typedArray.getDrawable(0);

        toolIcon = typedArray.getDrawable(6);

        titleText = typedArray.getText(4);
        // The default is 18sp in pixels. The value is read as px and applied to setTextSize as px,
        // so a size set in XML is not scaled a second time.
        titleSize = typedArray.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));

        typedArray.recycle();
    }

    private void addViews(Context context) {

        View view = View.inflate(context, R.layout.layout_top_title, null);
        mBackRl = view.findViewById(R.id.common_title_back);
        mTitle = view.findViewById(R.id.common_title_text);
        mSearch = view.findViewById(R.id.common_title_search);
        mToolRl = view.findViewById(R.id.common_title_tool);
        ImageView toolIv = view.findViewById(R.id.common_title_tool_iv);

        // INVISIBLE rather than GONE keeps the hidden side areas taking up layout space.
        mBackRl.setVisibility(showBackIcon ? View.VISIBLE : View.INVISIBLE);
        mToolRl.setVisibility(showToolIcon ? View.VISIBLE : View.INVISIBLE);

        // editAble switches between the title text and the search field, so exactly one of the two
        // is visible.
        mTitle.setVisibility(editAble ? View.GONE : View.VISIBLE);
        mSearch.setVisibility(editAble ? View.VISIBLE : View.GONE);

        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTitle.setText(titleText);
        // toolIcon is null when the attribute is unset, which leaves the image empty.
        toolIv.setImageDrawable(toolIcon);
        mBackRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before a listener is set does nothing.
                if (null != onBackClickListener) {
                    onBackClickListener.OnBackClick();
                }
            }
        });
        mToolRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onToolClickListener) {
                    onToolClickListener.OnToolClick();
                }
            }
        });

        // -1 is MATCH_PARENT, so the bar fills the width and its height wraps the inflated
        // content.
        addView(view, -1, LayoutParams.WRAP_CONTENT);
    }

    public void setOnToolClickListener(OnToolClickListener onToolClickListener) {
        this.onToolClickListener = onToolClickListener;
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }



    public interface OnBackClickListener {
        void OnBackClick();
    }
    public interface OnToolClickListener {
        void OnToolClick();
    }
}
