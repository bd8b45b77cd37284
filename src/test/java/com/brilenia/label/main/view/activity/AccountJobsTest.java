/*
 * Runs the account screens against the test server inherited from HostSide.WithServer. Activities
 * are driven by clicks and typed text, and waitFor polls until asynchronous results arrive.
 * Outcomes are checked on the screens, through the cached token, or with direct LMHttpHelper calls
 * made afterwards. Phone numbers are stored with the 86 or 852 prefix, while the screens take only
 * the national number. The cached data instance is reset before each test, so a token from one
 * test does not reach the next.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.await;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Signing in, registering, resetting the password, the country code, WeChat with a phone bound, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AccountJobsTest extends HostSide.WithServer {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears CacheDataHelper's static instance field, so a cached token from an earlier test
        // is dropped.
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
    }

    /** Typing into a field the user sees. */
    private static void setText(Activity activity, int id, String text) {
        // The visibility check makes the test fail if the field is hidden in the current layout,
        // not only type into it.
        assertTrue(activity.findViewById(id).isShown());
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Tapping a control the user sees. */
    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are ready.
     */
    private LMLoginActivity openLogin() {
        return Robolectric.buildActivity(LMLoginActivity.class).setup().get();
    }

    @Test
    public void signInWithPhoneAndPassword() {
        // The account is stored with the 86 prefix; the screen is given the national number and
        // the +86 code must be joined to it.
        register("8613800000001", "secret1");
        LMLoginActivity login = openLogin();
        setText(login, R.id.login_phone_et, "13800000001");
        ((CheckBox) login.findViewById(R.id.cb_login_privacy)).setChecked(true);
        // In password mode the SMS code field is hidden.
        assertFalse(login.findViewById(R.id.login_verification_code_et).isShown());
        // A wrong password: the server's message, no token, still on the sign-in screen.
        setText(login, R.id.login_password_et, "wrong");
        click(login, R.id.login_tv);
        // Sign-in runs asynchronously; this waits for the toast with the server's wrong-password
        // message.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(CacheDataHelper.getInstance().getToken());
        assertFalse(login.isFinishing());

        setText(login, R.id.login_password_et, "secret1");
        click(login, R.id.login_tv);
        // A good password caches a token and finishes the screen after starting the main screen.
        waitFor(login::isFinishing);
        assertNotNull(CacheDataHelper.getInstance().getToken());
        assertEquals(LMMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithSmsCode() {
        LMLoginActivity login = openLogin();
        // Switches the screen to its register layout, where the password field gives way to the
        // register password field.
        click(login, R.id.login_msg_tv);
        setText(login, R.id.login_phone_et, "13800000002");
        click(login, R.id.login_verification_code_btn);
        // Waits until the server has issued a code for this number.
        waitFor(() -> server.smsCode("8613800000002") != null);
        setText(login, R.id.register_password_et, "secret2");
        assertFalse(login.findViewById(R.id.login_password_et).isShown());
        // A wrong code is refused and the register layout stays.
        setText(login, R.id.login_verification_code_et, "000000".equals(server.smsCode("8613800000002")) ? "111111" : "000000");
        click(login, R.id.login_tv);
        waitFor(() -> login.getString(R.string.check_msg_error).equals(ShadowToast.getTextOfLatestToast()));
        // The button still reads as register, so the layout did not change.
        assertEquals(login.getString(R.string.register_text), text(login, R.id.login_tv));

        setText(login, R.id.login_verification_code_et, server.smsCode("8613800000002"));
        click(login, R.id.login_tv);

        // Registered: back on the sign-in layout, and the account signs in.
        waitFor(() -> text(login, R.id.login_tv).equals(login.getString(R.string.login_text)));
        assertEquals(200, await(LMHttpHelper.userLogin("8613800000002", "secret2")).getCode());
    }

    @Test
    @Config(qualifiers = "en")
    public void termsLinksFollowTheAppLanguage() {
        // 简体中文 chosen in the app on a phone set to English.
        PreferenceUtil.saveLanguage(app, 0);
        LMLoginActivity login = openLogin();
        click(login, R.id.login_msg_tv);
        // The terms text holds two clickable spans, user agreement first and privacy policy
        // second.
        TextView terms = login.findViewById(R.id.login_option);
        assertTrue(terms.isShown());
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Opening the agreement page shows the Chinese title even though the device language is
        // English.
        links[0].onClick(terms);
        assertEquals("用户协议", text(HostSide.opened(ServiceAgreementActivity.class), R.id.connect_title_tv));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void termsLinksShowWholeAndOpenTheirPages() {
        for (String language : new String[]{"en", "zh-rCN"}) {
            // The "+" adds the language to the current qualifiers, so the screen size set above
            // stays.
            RuntimeEnvironment.setQualifiers("+" + language);
            LMLoginActivity login = openLogin();
            // Drains the looper so layout has run before widths and line counts are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Each pair is a link view id and the keyPrivacyType value its page must receive.
            int[][] links = {{R.id.tv_privacy_subtitle, 1}, {R.id.tv_privacy_subtitle_userprivacy, 2}};
            for (int[] link : links) {
                TextView view = login.findViewById(link[0]);
                Rect shown = new Rect();
                // The visible rect being as wide as the view means the text is not clipped; the
                // language is the failure message.
                assertTrue(language, view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth());
                assertEquals(language, 1, view.getLineCount());
                click(login, link[0]);
                Intent page = shadowOf(login).getNextStartedActivity();
                assertEquals(LMPrivacyActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(link[1], page.getIntExtra("keyPrivacyType", 0));
            }
        }
    }

    @Test
    public void resetForgottenPassword() {
        register("8613800000003", "old");
        LMLoginActivity login = openLogin();
        setText(login, R.id.login_phone_et, "13800000003");
        login.findViewById(R.id.login_forget_password_btn).performClick();
        // The forgot-password screen is never given the phone number, so it must arrive through
        // the intent the sign-in screen started.
        LMForgetPwdActivity forget = Robolectric.buildActivity(LMForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        forget.findViewById(R.id.login_verification_code_btn).performClick();
        waitFor(() -> server.smsCode("8613800000003") != null);
        setText(forget, R.id.login_verification_code_et, server.smsCode("8613800000003"));
        setText(forget, R.id.login_new_password_et, "new");
        forget.findViewById(R.id.login_confirm_tv).performClick();

        waitFor(forget::isFinishing);
        // The server accepts the new password after the screen finishes.
        assertEquals(200, await(LMHttpHelper.userLogin("8613800000003", "new")).getCode());
    }

    @Test
    public void pickCountryCode() {
        LMLoginActivity login = openLogin();
        login.findViewById(R.id.login_country_ll).performClick();
        // The picker is started for a result, and the test builds it from that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        LMCountryActivity country = Robolectric.buildActivity(LMCountryActivity.class, pick.intent).setup().get();
        ListView list = country.findViewById(R.id.country_lv_list);
        // The search "xiang" leaves a single entry, clicked below.
        setText(country, R.id.country_et_search, "xiang");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(country).getResultCode());
        // Robolectric does not pass results between activities, so the picker's result is handed
        // to the sign-in screen here.
        shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(country).getResultIntent());
        assertEquals("+852", text(login, R.id.login_country_et));
        assertEquals("中国香港", text(login, R.id.login_country_name_et));
    }

    @Test
    public void weChatSignInBindsAPhoneOnFirstUse() {
        // WelcomeStartActivity registers the app with WeChat once the agreement is accepted.
        ((LMApplication) app).initSensitiveSDK();
        LMLoginActivity login = openLogin();
        login.findViewById(R.id.iv_login_wechat).performClick();
        // WeChat answers through the app's WXEntryActivity; the id is not bound yet, so the bind screen opens.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The sign-in screen finishes once WeChat answers.
        waitFor(login::isFinishing);
        // The bind screen is started from the application, so it is read from the application's
        // shadow.
        Intent bindIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(LMBindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        LMBindPhoneActivity bind = Robolectric.buildActivity(LMBindPhoneActivity.class, bindIntent).setup().get();
        setText(bind, R.id.login_phone_et, "13800000005");
        bind.findViewById(R.id.login_verification_code_btn).performClick();
        waitFor(() -> server.smsCode("8613800000005") != null);
        setText(bind, R.id.login_verification_code_et, server.smsCode("8613800000005"));
        bind.findViewById(R.id.login_confirm_tv).performClick();

        waitFor(bind::isFinishing);
        assertNotNull(CacheDataHelper.getInstance().getToken());
        // The nickname saved is the WeChat name passed to the bind screen.
        assertEquals(bindIntent.getStringExtra("param_wechat_name"), PreferenceUtil.getNickName(app));
        // The WeChat id now signs into the account of the phone that was bound.
        LoginResultBean again = await(LMHttpHelper.userLoginWechat(bindIntent.getStringExtra("param_wechat_id")));
        assertEquals("8613800000005", again.getData().getUserName());
    }

    @Test
    public void facebookAndQqSignInDoNothing() {
        LMLoginActivity login = openLogin();
        login.findViewById(R.id.iv_login_facebook).performClick();
        login.findViewById(R.id.iv_login_qq).performClick();
        // Drains the looper so any posted work would have run before checking that nothing
        // changed.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(login.isFinishing());
        assertNull(CacheDataHelper.getInstance().getToken());
    }

    @Test
    public void logOutThenDeleteTheAccount() {
        register("8613800000007", "secret7");
        // The first pass logs out and the second deletes the account; both sign in first, because
        // logging out clears the token.
        for (int row : new int[]{R.id.rl_setting_item_logout, R.id.rl_setting_item_deleteuser}) {
            signIn("8613800000007", "secret7");
            LMSettingCenterActivity settings = Robolectric.buildActivity(LMSettingCenterActivity.class).setup().get();
            settings.findViewById(row).performClick();
            // Confirms the dialog that each settings row opens.
            ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();

            waitFor(settings::isFinishing);
            assertNull(CacheDataHelper.getInstance().getToken());
        }
        // After deletion the server no longer knows the account and answers 404.
        assertEquals(404, await(LMHttpHelper.userLogin("8613800000007", "secret7")).getCode());
    }
}
