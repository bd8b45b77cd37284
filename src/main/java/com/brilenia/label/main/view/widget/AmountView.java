/*
 * Compound stepper widget: a minus button, a text field and a plus button inflated from a layout,
 * holding a float value that stays between min and max and moves by gap. setValue stores the
 * bounds and the step, then writes the formatted value plus an optional unit suffix into the
 * field. Button clicks step the value, clamp it and notify the listener. Values show one decimal
 * place unless integer format is turned on through the six-argument setValue.
 */
package com.brilenia.label.main.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilenia.label.R;

import java.text.DecimalFormat;

public class AmountView extends LinearLayout implements View.OnClickListener,TextWatcher {

    private final static String TAG="AmountView";

    private Button btnDecrease;
    private Button btnIncrease;
    private TextView etAmount;

    /**
     * This is the current value, not only the starting one, and clicks overwrite it. All four
     * numbers default to 1, so until setValue runs the buttons leave the value unchanged.
     */
    private float dafaultValue = 1;
    private float gap = 1;
    private float max = 1;
    private float min = 1;
    private String unit = null;
    private boolean intFormat = false;

    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);


        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        etAmount.addTextChangedListener(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int buttonWidth = a.getDimensionPixelSize(R.styleable.AmountView_button_width, LayoutParams.WRAP_CONTENT);
        // Sizes are read in pixels. The edit width defaults to 80 pixels, and text sizes default
        // to 0, which keeps the layout's own size.
        int editWidth = a.getDimensionPixelSize(R.styleable.AmountView_edit_width, 80);
        int editTextSize = a.getDimensionPixelSize(R.styleable.AmountView_edit_textsize,0);
        int buttonTextSize = a.getDimensionPixelSize(R.styleable.AmountView_button_textsize,0);
        a.recycle();

        // Both buttons share one LayoutParams instance, and the field then gets its own width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(layoutParams);
        btnIncrease.setLayoutParams(layoutParams);
        if(buttonTextSize != 0){
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
        }
        layoutParams = new LinearLayout.LayoutParams(editWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(layoutParams);
        if(editTextSize != 0){
            // The size is read in pixels, so it is applied as pixels.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX,editTextSize);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener mListener){
        this.mListener = mListener;
    }

    /**
     * Leaves unit and intFormat as they were, so a unit set earlier is still appended.
     */
    public void setValue(float dafaultValue,float gap,float max,float min){
        this.dafaultValue = dafaultValue;
        this.gap = gap;
        this.max = max;
        this.min = min;
        etAmount.setText(floatToString(this.dafaultValue)+(this.unit != null?this.unit:""));
    }

    /**
     * Sets the unit (null means no suffix) but leaves intFormat unchanged.
     */
    public void setValue(float dafaultValue,float gap,float max,float min,String unit){
        this.dafaultValue = dafaultValue;
        this.gap = gap;
        this.max = max;
        this.min = min;
        this.unit = unit;
        etAmount.setText(floatToString(this.dafaultValue)+(unit==null?"":unit));
    }

    public void setValue(float dafaultValue,float gap,float max,float min,String unit,boolean isIntFormat){
        this.dafaultValue = dafaultValue;
        this.gap = gap;
        this.max = max;
        this.min = min;
        this.unit = unit;
        this.intFormat = isIntFormat;
        etAmount.setText(floatToString(this.dafaultValue)+(unit==null?"":unit));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {//减
            // The check runs before the step, so the step is cut short at min when gap does not
            // divide the range.
            if(dafaultValue > min){
                dafaultValue = Math.max(dafaultValue - gap, min);
                etAmount.setText(floatToString(dafaultValue)+(unit == null?"":unit));
            }

        } else if (id == R.id.btnIncrease) {//加
            if(dafaultValue < max){
                // Mirrors the decrease branch: with value 9, gap 2 and max 10 the step gives 10,
                // not 11.
                dafaultValue = Math.min(dafaultValue + gap, max);
                etAmount.setText(floatToString(dafaultValue)+(unit == null?"":unit));
            }

        }
        // The listener runs after every click, even when the value was already at a bound and did
        // not change.
        etAmount.clearFocus();

        if(mListener != null){
            mListener.onAmountChange(this,dafaultValue);
        }

    }

    public interface OnAmountChangeListener{
        public void onAmountChange(View view,float currentNum);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s != null || s.toString().isEmpty()){
            return;
        }
        String temp = s.toString();
        if(temp == null || "".equals(temp.replace(unit,""))){
            return;
        }
        temp = unit != null?temp.replace(unit,""):temp;
        float currentVal = Float.valueOf(temp);
        if(currentVal > max){
            dafaultValue = max;
            etAmount.setText(floatToString(dafaultValue)+(unit!=null?unit:""));
        } else if(currentVal < min){
            dafaultValue = min;
            etAmount.setText(floatToString(dafaultValue)+(unit!=null?unit:""));
        } else{//是正常范围内的数值
            dafaultValue = currentVal;
            if(mListener != null){
                mListener.onAmountChange(this,dafaultValue);
            }
        }

    }

    /**
     * Integer format truncates toward zero, so 2.7 shows "2" and -1.5 shows "-1". Otherwise
     * DecimalFormat "0.0" keeps one digit with half-even rounding and the default locale's
     * separator, so 2.75 shows "2.8".
     */
    public String floatToString(float num){
        if(intFormat){
            int temp = (int)num;
            return temp+"";
        }else{
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(num);
        }

    }

}
