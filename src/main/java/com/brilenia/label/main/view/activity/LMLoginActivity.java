/*
 * Runs the phone-number login and registration screen, which switches between the two forms inside
 * one layout. The loginFlag field holds the current mode, and setLayout redraws the screen from
 * it. initView binds the views, and initData restores the saved phone, country code and remembered
 * password. Login, registration and SMS-code requests go through LMHttpHelper observables, with a
 * progress dialog shown until each one answers. A successful phone login, or a WeChat login
 * delivered as a WeChatOkEvent over EventBus, ends in handleLoginResult, which caches the session
 * and picks the next screen.
 */
package com.brilenia.label.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brilenia.label.R;
import com.brilenia.label.common.event.WeChatOkEvent;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.CountDownTimerUtils;
import com.brilenia.label.common.utils.JumpHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.common.utils.PhoneUtils;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.common.utils.WidgetUtil;
import com.brilenia.label.main.base.SuperActivity;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LMLoginActivity extends SuperActivity implements View.OnClickListener {
    private TextView mLoginTv, mMsgTv, mOptions;
    private TextView mVerCodeBtn, mPasswordBtn;
    private TextView mCountryEt, mCountryName;
    private EditText mPhoneEt, mPasswordEt, mVerCodeEt, mRegisterPasswordEt;
    private CheckBox mLoginRememberPwdCb;
    private CheckBox mLoginPrivacyCb;
    private LinearLayout mLoginSavePwdLL;
    private LinearLayout mLoginThirdLL;
    private RelativeLayout mLoginPrivacyRL;
    private LinearLayout mRegisterCountryP, mBack;
    private LinearLayout mLoginLl, mRegisterLl, mRegisterPasswordLl;
    /**
     * True shows the login form and false the registration form. initData sets it to true, the
     * message-text click flips it, and a successful registration sets it back to true.
     */
    private boolean loginFlag;//默认登录界面，true：登录界面，false:注册界面；
    /**
     * Read from the "intent_extra_login_enter" extra, with 0 as the default. After a successful
     * login, the value 1 only closes this screen; any other value sends the user on to the device
     * or main screens.
     */
    private int mLoginEnterType = 0;
    /**
     * The same instance is registered with LoginManager in onClick and fed by onActivityResult,
     * which is how Facebook login results reach the SDK.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onWeChatOkSyncEvent receive WeChat results. It is paired with
        // unregister in onDestroy so the bus drops its reference to this activity once the
        // activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("qob","LMLoginActivity onPause");
        // Hides the soft keyboard when the screen loses focus. The window token comes from
        // mLoginLl, so this depends on initView having bound that view before the first pause.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.mLoginLl.getWindowToken(), 0);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        mLoginEnterType = getIntent().getIntExtra("intent_extra_login_enter", 0);
        mPhoneEt = findViewById(R.id.login_phone_et);
        mCountryEt = findViewById(R.id.login_country_et);
        mCountryName = findViewById(R.id.login_country_name_et);
        mLoginRememberPwdCb = findViewById(R.id.cb_login_remeber);
        mLoginPrivacyCb = findViewById(R.id.cb_login_privacy);
        mLoginSavePwdLL = findViewById(R.id.ll_login_savepwd);
        mLoginPrivacyRL = findViewById(R.id.rl_login_privacy);
        mLoginThirdLL = findViewById(R.id.ll_login_third);
        mLoginLl = findViewById(R.id.login_login_ll);
        mRegisterLl = findViewById(R.id.login_register_ll);
        mRegisterPasswordLl = findViewById(R.id.register_password_ll);
        mVerCodeEt = findViewById(R.id.login_verification_code_et);
        mVerCodeBtn = findViewById(R.id.login_verification_code_btn);
        mPasswordEt = findViewById(R.id.login_password_et);
        mPasswordBtn = findViewById(R.id.login_forget_password_btn);
        mRegisterPasswordEt = findViewById(R.id.register_password_et);
        mLoginTv = findViewById(R.id.login_tv);
        mMsgTv = findViewById(R.id.login_msg_tv);
        mRegisterCountryP = findViewById(R.id.login_country_ll);
        mOptions = findViewById(R.id.login_option);
        mBack = findViewById(R.id.login_back_ll);
        // The clickable agreement line is built only for the "english" and "chinese" app
        // languages, because initOptions places its links at fixed character offsets for each
        // language. Any other language hides the line.
        String language = LMApplication.getSystemL();
        if ("english".equals(language) || "chinese".equals(language)) {
            initOptions();
        } else {
            mOptions.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // All saved login values live in the "label_printer_preference" store. loginFlag is set to
        // true before setLayout runs, so the first screen is always the login form with the saved
        // number filled in.
        String phoneNumbet = PreferenceUtil.getConfigString("label_printer_preference", "userName");
        String country = PreferenceUtil.getConfigString("label_printer_preference", "country");
        String countryName = PreferenceUtil.getConfigString("label_printer_preference", "country_name");
        mLoginRememberPwdCb.setChecked(PreferenceUtil.getSaveRememberPwdFlag());
        loginFlag = true;
        setLayout(phoneNumbet, country, countryName);
        // onActivityResult dereferences callbackManager, so it must be created here before any
        // result can arrive.
        callbackManager = CallbackManager.Factory.create();
    }

    private void initOptions() {
        // The links are placed by hard-coded character ranges into the login_option_text string,
        // so rewording that string means updating these offsets. A range past the end of the text
        // throws when setSpan is called.
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append(this.getString(R.string.login_option_text));
        ClickableSpan agreeSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LMLoginActivity.this.startActivity(ServiceAgreementActivity.class);
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LMLoginActivity.this.startActivity(LMPrivacyActivity.class);
            }
        };
        // For an English locale the agreement link covers characters 34 to 47 and the policy link
        // 53 to 66 (end indices are exclusive). Every other locale uses 9 to 12 and 14 to 17.
        if ("en".equals(getResources().getConfiguration().locale.getLanguage())) {
            spanText.setSpan(agreeSpan, 34, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(policySpan, 53, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText.setSpan(agreeSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(policySpan, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // methods.
        mOptions.setMovementMethod(LinkMovementMethod.getInstance());
        mOptions.setText(spanText);
    }

    /**
     * 根据登录界面还是注册界面，设置布局
     *
     * @param phone    电话号码
     * @param country  国家/地区code
     * @param countryName 国家/地区的名称
     */
    private void setLayout(String phone, String country, String countryName) {
        // The country code is always shown with a leading "+". The saved phone is shown only when
        // it starts with the bare country code, with that prefix removed: country "86" and phone
        // "86123456" give "+86" and "123456". A phone without that prefix leaves the field empty.
        String number = "";
        if (country != null && !"".equals(country)) {
            if (!country.contains("+")) {
                mCountryEt.setText("+" + country);
            }else{
                mCountryEt.setText(country);
            }
            if (phone != null && !"".equals(phone)) {
                if(phone.startsWith(country)){
                    number = phone.substring(country.length());
                }
            }
        }
        // In registration mode the phone field is always cleared; only login mode pre-fills it.
        mPhoneEt.setText(loginFlag ? number : "");
        mLoginSavePwdLL.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mLoginPrivacyRL.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mLoginThirdLL.setVisibility(loginFlag ? View.VISIBLE :View.GONE);
        mLoginLl.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mRegisterLl.setVisibility(loginFlag ? View.GONE : View.VISIBLE);
        mRegisterPasswordLl.setVisibility(loginFlag ? View.GONE : View.VISIBLE);
        // The name is looked up from the country argument, not from the text currently in
        // mCountryEt.
        mCountryName.setText(getCountryName(country));
        mLoginTv.setText(loginFlag ? R.string.login_text : R.string.register_text);
        mMsgTv.setText(loginFlag ? R.string.login_register : R.string.login_login_in);
        // The saved password is filled in only in login mode and only when the remember flag is
        // set. Registration mode leaves the password field untouched.
        if (loginFlag && PreferenceUtil.getSaveRememberPwdFlag()) {
            String userpsw = PreferenceUtil.getConfigString("label_printer_preference", "userPsd");
            mPasswordEt.setText(userpsw);
        }
    }

    /**
     * Each country_code_list entry is split on '*', with the name first and the code second; an
     * entry without '*' throws. The code gets a "+" if it has none, so "86" matches an entry whose
     * second part is "+86". A null, empty or unmatched code returns the default name.
     */
    private String getCountryName(String code) {
        String[] codes = getResources().getStringArray(R.array.country_code_list);
        if (code == null || "".equals(code)) {
            return getString(R.string.country_default_name);
        }
        if (!code.contains("+")) {
            code = "+" + code;
        }
        for (String item : codes) {
            String[] items = item.split("\\*");
            String name = items[0];
            if (code.equals(items[1])) {
                return name;
            }
        }
        return getString(R.string.country_default_name);
    }

    @Override
    protected void initEvent() {
        // The back area only closes this screen and shows no prompt.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LMLoginActivity.this.finish();
            }
        });
        mPasswordBtn.setOnClickListener(this);
        mVerCodeBtn.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);
        mMsgTv.setOnClickListener(this);
        mRegisterCountryP.setOnClickListener(this);
        findViewById(R.id.iv_login_wechat).setOnClickListener(this);
        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        findViewById(R.id.iv_login_facebook).setOnClickListener(this);
        findViewById(R.id.tv_privacy_subtitle).setOnClickListener(this);
        findViewById(R.id.tv_privacy_subtitle_userprivacy).setOnClickListener(this);
        // The remember flag is saved on every change, so handleLoginResult and setLayout always
        // read the user's latest choice.
        mLoginRememberPwdCb.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceUtil.saveRememberPwdFlag(isChecked));//记住密码
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_facebook:
                // The Facebook login requests are started here. Their outcome comes back through
                // onActivityResult into callbackManager, which hands it to the callback registered
                // just below.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));//请求用户资料权限
                LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));//请求发帖权限

                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        //noop
                    }

                    @Override
                    public void onCancel() {
                        //noop

                    }

                    @Override
                    public void onError(FacebookException e) {
                        //noop
                    }
                });
                break;
            case R.id.iv_login_wechat://微信登录
                wxLogin();
                break;
            case R.id.login_country_ll:
                Intent countryIntent = new Intent(this, LMCountryActivity.class);
                // Request code 0 is the value onActivityResult checks before reading the picked
                // country.
                startActivityForResult(countryIntent, 0);
                break;
            case R.id.login_forget_password_btn://忘记密码、前往忘记密码页面
                startForgetPasswordActivity();
                break;
            case R.id.login_msg_tv://点击切换登录、注册布局
                // After flipping the mode, the saved values are read again, so switching back to
                // login restores the stored phone and country rather than whatever was typed.
                loginFlag = !loginFlag;
                String phonenumbet = PreferenceUtil.getConfigString("label_printer_preference", "userName");
                String country = PreferenceUtil.getConfigString("label_printer_preference", "country");
                String countryName = PreferenceUtil.getConfigString("label_printer_preference", "country_name");
                setLayout(phonenumbet, country, countryName);
                break;
            case R.id.login_tv://点击登录按钮，根据loginFlag判断登录还是注册的逻辑
                // Only login is gated on the privacy checkbox; registration goes ahead without
                // checking it.
                if (loginFlag) {
                    if (mLoginPrivacyCb.isChecked()) {
                        login();
                    } else {
                        Toast.makeText(this, R.string.lm_login_privacy_tip, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    register();
                }
                break;
            case R.id.login_verification_code_btn: //获取验证码按钮，1分钟之内获取一次
                getVerificationCode();
                break;
            case R.id.tv_privacy_subtitle://隐私协议
                Intent privacy = new Intent(this, LMPrivacyActivity.class);
                // The two privacy entries open the same activity and differ only in the
                // keyPrivacyType value, 1 here and 2 below.
                privacy.putExtra("keyPrivacyType", 1);
                startActivity(privacy);
                break;
            case R.id.tv_privacy_subtitle_userprivacy://用户协议
                Intent privacyUser = new Intent(this, LMPrivacyActivity.class);
                privacyUser.putExtra("keyPrivacyType", 2);
                startActivity(privacyUser);
                break;

            default:
                break;
        }
    }

    private void performToLoginLayout(){
    }

    private void startForgetPasswordActivity() {
        // The fields are passed as currently displayed, so the country code keeps its "+".
        String phonenumbet = mPhoneEt.getText().toString();
        String country = mCountryEt.getText().toString();
        String countryName = mCountryName.getText().toString();
        Intent intent = new Intent(this, LMForgetPwdActivity.class);
        intent.putExtra("phone", phonenumbet);
        intent.putExtra("country", country);
        intent.putExtra("countryName", countryName);
        startActivity(intent);
    }

    /**
     * 注册界面，获取短信验证码
     */
    private void getVerificationCode() {
        // A null from getInputText stops the request. Numbers longer than 11 characters are
        // rejected and the field is cleared. Stricter pattern checks run only for "+86" and
        // "+852", compared in the "+" form that mCountryEt shows; any other code passes with the
        // length check alone.
        String phonenumbet = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        String country = getInputText(mCountryEt, R.string.login_input_country_code);
        if (phonenumbet == null) return;
        if (phonenumbet.length() > 11) {
            Toast.makeText(this, R.string.login_input_your_phone_num, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }
        if (country == null) return;
        TLog.e("tester--->", "PhoneUtils.isChinaPhoneLegal(phone) = " + PhoneUtils.isChinaPhoneLegal(phonenumbet) + "   " + country.equals("86") + "   " + country);
        if (country.equals("+86")) {
            if (!PhoneUtils.isChinaPhoneLegal(phonenumbet)) {
                Toast.makeText(this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT).show();
                mPhoneEt.setText("");
                return;
            }
        } else if (country.equals("+852")) {
            if (!PhoneUtils.isHKPhoneLegal(phonenumbet)) {
                Toast.makeText(this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT).show();
                mPhoneEt.setText("");
                return;
            }
        }
        // The request number is the country code without "+" followed by the phone: "+852" and
        // "12345678" give "85212345678".
        String num = "";
        if(country.contains("+")){
            num = country.replace("+","");
        }else num = country;
        String phoneNum = num + phonenumbet;

        // The button stays disabled while the request is in flight, which blocks duplicate sends,
        // and both callbacks re-enable it. A 200 reply then hands the button to a 60000 ms
        // countdown with 1000 ms ticks.
        mVerCodeBtn.setEnabled(false);
        showMPdDialog();
        LMHttpHelper.smsFromRegister(phoneNum).subscribe(loginResultBean -> {
            dismissMPdDialog();
            mVerCodeBtn.setEnabled(true);
            if (loginResultBean.getCode() != 200) {
                WidgetUtil.showToast(loginResultBean.getMsg(), getSelf());
                return;
            }
            new CountDownTimerUtils(mVerCodeBtn, 60000L, 1000L).start();
            WidgetUtil.showToast(R.string.login_send_message_success, getSelf());
        }, throwable -> {
            dismissMPdDialog();
            mVerCodeBtn.setEnabled(true);
            WidgetUtil.showToast(throwable.getMessage(), getSelf());
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Inputs are checked in order (phone, password, country), and the first null stops the
        // login. The phone, the country without "+" and the country name are saved before the
        // request is sent, so they are kept even if the login fails.
        final String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) return;
        final String password = getInputText(mPasswordEt, R.string.login_input_password);//密码
        if (password == null) return;
        final String tempCountry = getInputText(mCountryEt, R.string.login_input_country_code);//国家或城市code
        if (tempCountry == null) return;
        final String countryName = getInputText(mCountryName, R.string.login_input_country_code);//国家或城市name
        String country = tempCountry;
        if (country.contains("+")) {
            country = country.replace("+", "");
        }
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", phone);//保存登录名称
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "country", country);
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "country_name", countryName);
        showMPdDialog();
        // The account sent to the server is the bare country code followed by the phone, e.g.
        // "+86" and "123456" give "86123456".
        String newPhone = country + phone;
        LMHttpHelper.userLogin(newPhone, password).subscribe((loginBean) -> {
            dismissMPdDialog();
            this.handleLoginResult(loginBean, getSelf(), R.string.login_success, password);
        }, (e) -> {
            dismissMPdDialog();
            Toast.makeText(getSelf(), e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * A null bean is ignored, and a code other than 200 only shows the server message. On success
     * the password is stored only when the remember flag is set (otherwise an empty string is
     * stored), and the server's userName replaces the phone that login saved. Token, role and user
     * id go into the CacheDataHelper singleton. The activity argument is used only for the success
     * toast and one intent.
     */
    public void handleLoginResult(LoginResultBean loginBean, Activity activity, int successId, String password) {
        if (loginBean == null) return;
        int code = loginBean.getCode();
        String msg = loginBean.getMsg();
        if (code != 200) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        LoginResultBean.DataBean dataBean = loginBean.getData();
        String userName = dataBean.getUserName();
        String token = dataBean.getToken();
        String roleName = dataBean.getRoleName();
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userPsd", PreferenceUtil.getSaveRememberPwdFlag() ? password : "");//保存登录密码
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", userName);//保存登录名称
        Log.e("qob", "UserId " + dataBean.getUserId() + " userName " + userName);
        CacheDataHelper.getInstance().setToken(token);
        CacheDataHelper.getInstance().setRoleName(roleName);
        CacheDataHelper.getInstance().setUserId(dataBean.getUserId());
        WidgetUtil.showToast(successId, activity);
        // Routing after login: enter type 1 just closes the screen. Otherwise a saved half device
        // opens an editor and a regular device opens LMMainActivity, and this screen is finished
        // in both cases.
        if (mLoginEnterType == 1) {
            //关闭该页面
            finish();
        }else{
            //判断是否半自动设备
            LMDeviceTypeBean deviceDb = CacheDataHelper.getInstance().getSaveDevice();
            if (deviceDb.isHalfDevice()) {
                // A stored key_HalfType of 0 opens the half-device editor with a bean from
                // createTestHalfEditBean; any other value builds a new template and opens
                // LMEditNewActivity.
                int halfType = PreferenceUtil.getConfigInt("label_printer_preference", "key_HalfType");
                if (halfType == 0) {
                    Intent entityIntent = JumpHelper.INSTANCE.toHalfEdit(KtClassHelper.INSTANCE.createTestHalfEditBean(), this);
                    startActivity(entityIntent);
                } else {
                    //创建模板数据
                    Templet templet = new Templet();
                    // The new template is 50 by 20, with paperType 2 and direction 0. A saved
                    // device without a name falls back to the fixed name "AP0001".
                    templet.deviceName = deviceDb.getName();
                    templet.paperType = 2;
                    templet.direction = 0;
                    templet.labelWidth = 50f;
                    templet.labelHeight = 20f;
                    if (templet.getDeviceName() == null) {
                        templet.setDeviceName("AP0001");
                    }
                    Intent intent = new Intent(activity, LMEditNewActivity.class);
                    intent.putExtra("templet", templet);
                    intent.putExtra("inputType", 1);
                    startActivity(intent);
                }
                finish();
            } else {
                startActivity(LMMainActivity.class);
                finish();
            }
        }

    }


    /**
     * 注册
     */
    private void register() {
        // Phone, verification code, password and country must all be present before anything is
        // sent. The account number is built as in login: the country code without "+" followed by
        // the phone.
        final String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) return;
        final String verCode = getInputText(mVerCodeEt, R.string.login_input_verification_code);//验证码
        if (verCode == null) return;
        final String password = getInputText(mRegisterPasswordEt, R.string.login_input_password);//密码
        if (password == null) return;
        final String tempCountry = getInputText(mCountryEt, R.string.login_input_country_code);//国家或城市
        if (tempCountry == null) return;
        final String countryName = getInputText(mCountryName, R.string.login_input_country_code);//国家或城市name
        String country = tempCountry;
        if(tempCountry.contains("+")){
            country = tempCountry.replace("+","");
        }
        String newPhone = country + phone;
        showMPdDialog();
        LMHttpHelper.userRegister(newPhone, verCode, password).subscribe((loginBean) -> {
            dismissMPdDialog();
            int resultCode = loginBean.getCode();
            String resultMsg = loginBean.getMsg();
            // The toast is chosen by substrings of the server message and is shown whatever the
            // result code. A known existing-user or wrong-code message maps to a localized string;
            // anything else is shown as received.
            if (resultMsg != null && resultMsg.contains("用户已")) {
                WidgetUtil.showToast(R.string.register_user_exists, getSelf());
            } else if (resultMsg != null && resultMsg.contains("验证码错误")) {
                WidgetUtil.showToast(R.string.check_msg_error, getSelf());
            }else{
                WidgetUtil.showToast(resultMsg, getSelf());
            }
            // Only a 200 result switches to the login form, redrawn with the phone just entered
            // and the country as it was displayed.
            if(resultCode !=200) return;
            loginFlag = true;
            setLayout(phone, tempCountry, countryName);
        }, (e) -> {
            WidgetUtil.showToast(e.getMessage(), getSelf());
            dismissMPdDialog();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the Facebook callbackManager first. The country-picker
        // result is applied only for request code 0 with RESULT_OK, and only when both the number
        // and the name extras are present.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String number = data.getStringExtra("countryNumber");
            String name = data.getStringExtra("countryName");
            if (number != null && name != null) {
                mCountryName.setText(name);
                mCountryEt.setText(number);
            }
        }
    }

    private void wxLogin() {
        // Nothing is sent if the WeChat app is not installed. Otherwise a SendAuth request with
        // the userinfo scope goes out, and the answer arrives later as a WeChatOkEvent handled by
        // onWeChatOkSyncEvent.
        boolean isInstall = LMApplication.getInstance().mWxApi.isWXAppInstalled();
        if (!isInstall) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";

        LMApplication.getInstance().mWxApi.sendReq(req);
    }

    /**
     * Runs on the main thread because it shows dialogs and starts activities. A 200 reply means
     * the WeChat id is already linked and is handled like a normal login, with an empty password.
     * Any other code opens LMBindPhoneActivity with the WeChat id and nickname and closes this
     * screen. A request error only dismisses the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatOkSyncEvent(WeChatOkEvent event){
        showMPdDialog();
        //根据 WeChatId 查询是否登录
        LMHttpHelper.userLoginWechat(event.wechatId).subscribe(loginResultBean->{
            Log.i("qob", "userLoginWechat " + loginResultBean);
            dismissMPdDialog();
            if(loginResultBean.getCode() == 200){
                handleLoginResult(loginResultBean, getSelf(), R.string.login_success,"");
            }else{
                Intent intent = new Intent(LMLoginActivity.this, LMBindPhoneActivity.class);
                intent.putExtra("param_wechat_id", event.wechatId);
                intent.putExtra("param_wechat_name", event.nickname);
                startActivity(intent);
                finish();
            }
        },throwable -> {
            dismissMPdDialog();
        });
    }


}
