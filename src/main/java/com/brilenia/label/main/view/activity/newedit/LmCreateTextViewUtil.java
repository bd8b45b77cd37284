/*
 * Holds three parallel tables of 16 text-size steps: display names, pixel sizes converted from dp,
 * and real sizes. It also builds the text style panel, whose seek bar picks an index into these
 * tables. getIndexBySize maps a real size back to the nearest index. ziTiSize is computed from
 * LMApplication's display metrics when the class first loads, so the application instance must
 * exist before this class is touched.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.LMApplication;

public class LmCreateTextViewUtil {
    public static String[] ziTiName = {"八号", "七号", "小六", "六号", "小五", "五号", "小四", "四号", "小三", "三号", "小二", "二号", "小一", "一号", "小初", "初号"};
    /**
     * Pixel sizes for each step, matching ziTiName by index.
     */
    public static int[] ziTiSize = {dpToPx(6), dpToPx(7), dpToPx(8), dpToPx(10), dpToPx(12), dpToPx(14), dpToPx(16), dpToPx(18), dpToPx(20), dpToPx(21), dpToPx(24), dpToPx(29), dpToPx(32), dpToPx(34), dpToPx(48), dpToPx(56)};
    /**
     * Real sizes matching ziTiName by index, searched by getIndexBySize.
     */
    public static float[] ziTiSizeReal = {1.76f, 1.94f, 2.29f, 2.65f, 3.17f, 3.7f, 4.23f, 4.94f, 5.29f, 5.64f, 6.35f, 7.76f, 8.47f, 9.17f, 12.7f, 14.8f};

    public static View createTextYangShi(Context context, View.OnClickListener onClickListener, SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_edit_gn_yang_shi, null, false);
        view.findViewById(R.id.bt_text_jia_cu).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_text_xia_xian).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_text_qing_xie).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_text_zuo_dq).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_text_ju_zhong).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_text_you_dui_dq).setOnClickListener(onClickListener);
        TextView textSizeTV = view.findViewById(R.id.tv_text_size);
        SeekBar sb_text_yang_shi = view.findViewById(R.id.sb_text_yang_shi);
        // The range 0..15 matches the table indexes. Progress 10 is set before the listener is
        // attached, so the size label is not updated and the caller is not notified for this
        // starting value.
        sb_text_yang_shi.setMax(ziTiSize.length - 1);
        sb_text_yang_shi.setProgress(10);
        sb_text_yang_shi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label is updated before the event is forwarded; the listener passed in must
                // be non-null, or every callback throws.
                textSizeTV.setText(ziTiName[progress]);
                onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onSeekBarChangeListener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onSeekBarChangeListener.onStopTrackingTouch(seekBar);
            }
        });
        return view;
    }




    public static int getIndexBySize(float size){
        int index=4;
        float ys=10000;
        // Looks for an exact match or else the smallest absolute difference; the strict comparison
        // keeps the earlier index on a tie. Example: 4.0 is 0.3 from 3.7 and 0.23 from 4.23, so it
        // returns 6. A NaN size never compares smaller and returns 4.
        for (int i = 0; i < ziTiSizeReal.length; i++) {
            float temp=ziTiSizeReal[i];
            if (size==ziTiSizeReal[i]){
                index=i;
                break;
            }
            float diff=Math.abs(size-temp);
            if(ys>diff){
                ys=diff;
                index=i;
            }
        }
        return index;
    }

    public static int getIndexBySize(float size,int defIndex){
        int index=4;
        float ys=10000;
        // The same nearest-entry search as the one-argument overload.
        for (int i = 0; i < ziTiSizeReal.length; i++) {
            float temp=ziTiSizeReal[i];
            if (size==ziTiSizeReal[i]){
                index=i;
                break;
            }
            float diff=Math.abs(size-temp);
            if(ys>diff){
                ys=diff;
                index=i;
            }
        }
        return index;
    }

    public static int dpToPx(float value) {
        DisplayMetrics displayMetrics = LMApplication.getInstance().getResources().getDisplayMetrics();
        // Rounds to the nearest pixel: 14 dp at density 2.75 gives 38.5 + 0.5 = 39.
        return (int) ((value) * displayMetrics.density + 0.5f);
    }

}
