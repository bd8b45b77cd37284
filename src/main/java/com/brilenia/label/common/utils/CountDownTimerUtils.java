/*
 * Runs a countdown on a TextView: each tick disables it and shows the whole seconds left, and when
 * the time ends it restores the verification-code prompt text and enables it again.
 */
package com.brilenia.label.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.main.view.LMApplication;

/**
 * 功能：验证码获取控制类
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms left shows "59s" and the last ticks before
        // finishing can show "0s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText(LMApplication.getInstance().getResources().getString(R.string.login_get_verification_code));
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
