/*
 * Resets a password through phone verification. The user first requests an SMS code for a country
 * code plus phone number, then submits that code with a new password. Both requests strip "+" from
 * the country code and put it in front of the number before calling LMHttpHelper. Each request
 * shows a progress dialog first and closes it in its error or completion callback. The country
 * code and number can come from intent extras, and a country can also come back from
 * LMCountryActivity through onActivityResult.
 */
package com.brilenia.label.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CountDownTimerUtils;
import com.brilenia.label.common.utils.PhoneUtils;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.BaseBean;
import com.lanmelor.templet.util.TLog;

import rx.functions.Action1;

/**
 * 忘记密码页面
 */
public class LMForgetPwdActivity extends SuperActivity implements View.OnClickListener {
    private LinearLayout mBackLl;
    private EditText mPhoneEt;
    private EditText mNewPasswordEt;
    private EditText mVerCodeEt;
    private TextView mVerCodeBtn;
    private TextView mCountryEt;
    private TextView mConfirmBtn;
    private LinearLayout mCountryP;
    private TextView mCountryNameEt;


    @Override
    protected void onPause() {
        super.onPause();
        Log.e("qob", "LMForgetPwdActivity onPause");
        // Hides the soft keyboard when the screen leaves the foreground, using the back button's
        // window token as the window reference.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBackLl.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_password);
        mBackLl = (LinearLayout) findViewById(R.id.login_back_ll);
        mPhoneEt = (EditText) findViewById(R.id.login_phone_et);
        mNewPasswordEt = (EditText) findViewById(R.id.login_new_password_et);
        mVerCodeEt = (EditText) findViewById(R.id.login_verification_code_et);
        mVerCodeBtn = (TextView) findViewById(R.id.login_verification_code_btn);
        mCountryEt = (TextView) findViewById(R.id.forget_country_et);
        mConfirmBtn = (TextView) findViewById(R.id.login_confirm_tv);
        mCountryP = (LinearLayout) findViewById(R.id.login_country_ll);
        mCountryNameEt = (TextView) findViewById(R.id.login_country_name_et);
    }

    @Override
    protected void initData() {
        String phone = getIntent().getStringExtra("phone");
        String country = getIntent().getStringExtra("country");
        String countryName = getIntent().getStringExtra("countryName");
        if (countryName != null) {
            mCountryNameEt.setText(countryName);
        }
        if (country != null) {
            // Adds a leading "+" to the code, so "86" becomes "+86"; confirmPassword compares
            // codes in this form.
            if (!country.contains("+")) {
                country = "+" + country;
            }
            mCountryEt.setText(country);
        }
        if (phone != null) {
            mPhoneEt.setText(phone);
        }
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mVerCodeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.login_verification_code_btn:
                getVerificationCode();
                break;
            case R.id.login_confirm_tv:
                confirmPassword();
                break;
            case R.id.login_country_ll:
                Intent intent = new Intent(this, LMCountryActivity.class);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    private void confirmPassword() {
        // Fields are checked in this order: phone, code, password, country. The first null from
        // getInputText ends the method with no request made.
        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) {
            return;
        }
        String verCode = getInputText(mVerCodeEt, R.string.login_input_verification_code);
        if (verCode == null) {
            return;
        }
        String newPassword = getInputText(mNewPasswordEt, R.string.login_input_password);
        if (newPassword == null) {
            return;
        }
        String country = getInputText(mCountryEt, R.string.login_input_country_code);
        if (country == null) {
            return;
        }
        // Only +86 and +852 get a local-format number check, and a failing number clears the phone
        // field. Any other country code passes unchecked.
        if (country.equals("+86")) {
            if (!PhoneUtils.isChinaPhoneLegal(phone)) {
                Toast.makeText(this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT)
                        .show();
                mPhoneEt.setText("");
                return;
            }
        } else if (country.equals("+852")) {
            if (!PhoneUtils.isHKPhoneLegal(phone)) {
                Toast.makeText(this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT)
                        .show();
                mPhoneEt.setText("");
                return;
            }
        }

        // For example, country "+852" with phone "12345678" becomes "85212345678".
        if (country.contains("+")) {
            country = country.replace("+", "");
        }
        phone = country + phone;
        showMPdDialog();
        // The success callback does not close the dialog; the completion callback does, and the
        // error callback closes it before showing the message.
        LMHttpHelper.modify(phone, verCode, newPassword).subscribe(baseBean -> {
            // Code 200 means success: a toast is shown and the screen closes. Otherwise a message
            // matching the wrong-code text is replaced with a localized string, any other message
            // is shown as sent, and both the code and password fields are cleared for re-entry.
            if (baseBean.getCode() == 200) {
                Toast.makeText(this, R.string.password_modify_success, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                if (baseBean.getMsg().contains("验证码错误")) {
                    Toast.makeText(this, R.string.check_msg_error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                //清空输入框
                mVerCodeEt.setText("");
                mNewPasswordEt.setText("");
            }
        }, throwable -> {dismissMPdDialog(); WidgetUtil.showToast(throwable.getMessage(), getSelf());}, () -> {dismissMPdDialog();});
    }

    private void getVerificationCode() {
        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) {
            return;
        }
        // A number longer than 11 characters is rejected and cleared before any request is made.
        if (phone.length() > 11) {
            Toast.makeText(this, R.string.login_input_your_phone_num, Toast.LENGTH_SHORT)
                    .show();
            mPhoneEt.setText("");
            return;
        }
        String country = getInputText(mCountryEt, R.string.login_input_country_code);
        if (country == null) {
            return;
        }
        if (country.contains("+")) {
            country = country.replace("+", "");
        }
        phone = country + phone;
        // The button stays disabled until the request answers, which blocks repeated sends. Both
        // the result and error callbacks enable it again.
        mVerCodeBtn.setEnabled(false);
        showMPdDialog();
        TLog.e("SuperActivity", "country+phone = " + phone);
        LMHttpHelper.smsFromUpdate(phone).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean baseBean) {
                mVerCodeBtn.setEnabled(true);
                if (baseBean.getCode() != 200) {
                    WidgetUtil.showToast(baseBean.getMsg(), getSelf());
                    return;
                }
                // Only on code 200, a countdown starts on the button for 60000 ms in all, ticking
                // every 1000 ms.
                new CountDownTimerUtils(mVerCodeBtn, 60000, 1000).start();
                WidgetUtil.showToast(R.string.login_send_message_success, getSelf());
            }
        }, throwable -> {
            dismissMPdDialog();
            mVerCodeBtn.setEnabled(true);
            WidgetUtil.showToast(throwable.getMessage(), getSelf());
        }, () -> {dismissMPdDialog();});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the LMCountryActivity launch in onClick. Both extras are needed,
        // and countryNumber is shown as it arrives, without adding a "+".
        if (requestCode == 0 && (resultCode == RESULT_OK)) {
            String countryNumber = data.getStringExtra("countryNumber");
            String countryName = data.getStringExtra("countryName");
            if (countryNumber != null && countryName != null) {
                mCountryNameEt.setText(countryName);
                mCountryEt.setText(countryNumber);
            }
        }
    }
}
