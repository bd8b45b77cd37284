/*
 * Binds a WeChat login to a phone number in two server calls. getVerificationCode builds the phone
 * from the country-code and number fields and asks LMHttpHelper for an SMS code. bindPhone sends
 * the WeChat id, phone and entered code to userBind, and handleBindResult stores the account on
 * success. It passes every result except a wrong-code answer on to CommBusiness.handleLoginResult.
 * The country row opens LMCountryActivity, whose result fills both country fields, and each
 * request dismisses its progress dialog on both the success and the error path.
 */
package com.brilenia.label.main.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.CountDownTimerUtils;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.databinding.ActivityLmBindPhoneBinding;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.controller.CommBusiness;

/**
 * 绑定手机号: a WeChat id no account knows yet (param_wechat_id, param_wechat_name from LMLoginActivity) is bound
 * to a phone checked by an SMS code; the answer signs the user in like a login.
 */
public class LMBindPhoneActivity extends SuperActivity implements View.OnClickListener {
    private ActivityLmBindPhoneBinding binding;
    private String mWeChatId;
    private String mWeChatName;

    @Override
    protected void initView() {
        binding = ActivityLmBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // Either extra may be absent: a null id is sent to userBind as it is, and a null name is
        // saved as the nickname.
        mWeChatId = getIntent().getStringExtra("param_wechat_id");
        mWeChatName = getIntent().getStringExtra("param_wechat_name");
        // The default is +86; getPhone strips the plus, so +86 with 12345678 becomes 8612345678.
        binding.forgetCountryEt.setText("+86");
        binding.loginCountryNameEt.setText(R.string.country_default_name);
    }

    @Override
    protected void initEvent() {
        binding.loginBackLl.setOnClickListener(this);
        binding.loginCountryLl.setOnClickListener(this);
        binding.loginVerificationCodeBtn.setOnClickListener(this);
        binding.loginConfirmTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.login_country_ll:
                // Request code 0 is the value onActivityResult matches to take the picked country.
                startActivityForResult(new Intent(this, LMCountryActivity.class), 0);
                break;
            case R.id.login_verification_code_btn:
                getVerificationCode();
                break;
            case R.id.login_confirm_tv:
                bindPhone();
                break;
            default:
                break;
        }
    }

    /**
     * The phone with the country code digits in front and no plus sign, as the server keeps it; null (after a
     * toast) when a field is empty.
     */
    private String getPhone() {
        String phone = getInputText(binding.loginPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) return null;
        // The phone is checked before the country, so when both are empty only the phone toast
        // shows.
        String country = getInputText(binding.forgetCountryEt, R.string.login_input_country_code);
        if (country == null) return null;
        return country.replace("+", "") + phone;
    }

    private void getVerificationCode() {
        String phone = getPhone();
        if (phone == null) return;
        // The button is disabled while the request runs, which blocks a second send, and it is
        // re-enabled on every outcome.
        binding.loginVerificationCodeBtn.setEnabled(false);
        showMPdDialog();
        LMHttpHelper.smsFromBind(phone).subscribe(baseBean -> {
            dismissMPdDialog();
            binding.loginVerificationCodeBtn.setEnabled(true);
            // Only code 200 counts as sent; any other code shows the server's msg and starts no
            // countdown.
            if (baseBean.getCode() != 200) {
                WidgetUtil.showToast(baseBean.getMsg(), getSelf());
                return;
            }
            // 60000L and 1000L give the button a 60-second countdown that ticks once a second.
            new CountDownTimerUtils(binding.loginVerificationCodeBtn, 60000L, 1000L).start();
            WidgetUtil.showToast(R.string.login_send_message_success, getSelf());
        }, throwable -> {
            dismissMPdDialog();
            binding.loginVerificationCodeBtn.setEnabled(true);
            WidgetUtil.showToast(throwable.getMessage(), getSelf());
        });
    }

    private void bindPhone() {
        String phone = getPhone();
        if (phone == null) return;
        // The code is checked only after a valid phone, so an empty phone stops before this field
        // is read.
        String verCode = getInputText(binding.loginVerificationCodeEt, R.string.login_input_verification_code);
        if (verCode == null) return;
        showMPdDialog();
        // The id from the intent is what ties the WeChat account to the phone.
        LMHttpHelper.userBind(mWeChatId, phone, verCode).subscribe(loginBean -> {
            dismissMPdDialog();
            handleBindResult(loginBean);
        }, throwable -> {
            dismissMPdDialog();
            WidgetUtil.showToast(throwable.getMessage(), getSelf());
        });
    }

    /**
     * On 200 the account's phone, id and the WeChat nickname are kept, then CommBusiness signs in (token, role,
     * sync) and closes this screen.
     */
    private void handleBindResult(LoginResultBean loginBean) {
        if (loginBean.getCode() == 200) {
            PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", loginBean.getData().getUserName());
            PreferenceUtil.saveNickName(this, mWeChatName);
            CacheDataHelper.getInstance().setUserId(loginBean.getData().getUserId());
        } else if (loginBean.getMsg() != null && loginBean.getMsg().contains("验证码错误")) {
            // A failure whose msg contains the server's wrong-code text gets a local toast and a
            // cleared code field, then returns early and skips handleLoginResult.
            Toast.makeText(this, R.string.check_msg_error, Toast.LENGTH_SHORT).show();
            binding.loginVerificationCodeEt.setText("");
            return;
        }
        // Reached for 200 and for every failure not matched above, so handleLoginResult also
        // receives non-200 results.
        CommBusiness.handleLoginResult(loginBean, this, R.string.login_success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is read; a cancelled pick changes nothing.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String number = data.getStringExtra("countryNumber");
            String name = data.getStringExtra("countryName");
            // Both extras are needed; if either is missing, both fields keep their values.
            if (number != null && name != null) {
                binding.loginCountryNameEt.setText(name);
                binding.forgetCountryEt.setText(number);
            }
        }
    }
}
