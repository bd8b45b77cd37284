/*
 * Robolectric tests of the app's start and its main screen against the test server, with a shadow
 * download manager configured so a requested download actually fetches its file. rest advances the
 * main looper's clock so work the screens post with a delay gets to run, and main() presets the
 * agreement and welcome flags so LMMainActivity opens straight away. The tests follow the first
 * start through the agreement dialog and the intro, tap Home's quote dialog and banner ads, and
 * accept an update offer through to the installer intent. They also put a share key on the
 * clipboard to open a shared template, and tap each row of the My tab and the settings page.
 */
package com.brilenia.label.main.view;

import static com.brilenia.label.HostSide.opened;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.view.activity.LMCategoryDetailActivity;
import com.brilenia.label.main.view.activity.LMFeedbackActivity;
import com.brilenia.label.main.view.activity.LMHelpCenterActivity;
import com.brilenia.label.main.view.activity.LMHtml5Activity;
import com.brilenia.label.main.view.activity.LMMainActivity;
import com.brilenia.label.main.view.activity.LMMyLibraryActivity;
import com.brilenia.label.main.view.activity.LMMyTagActivity;
import com.brilenia.label.main.view.activity.LMPrivacyActivity;
import com.brilenia.label.main.view.activity.LMSDKConListActivity;
import com.brilenia.label.main.view.activity.LMSettingCenterActivity;
import com.brilenia.label.main.view.activity.MyFilesActivity;
import com.brilenia.label.main.view.activity.WelcomeActivity;
import com.brilenia.label.main.view.activity.WelcomeStartActivity;
import com.brilenia.label.main.view.widget.LMHelpContactDialog;
import com.brilenia.label.main.view.widget.LMQuoteDialog;
import com.brilenia.label.main.view.widget.LMUpdateDialog;
import com.gardevio.common.utils.SPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import standin.download.ShadowFetchingDownloadManager;

/** The start, Home's ads and update check, a shared template from the clipboard, the My tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFetchingDownloadManager.class)
public class StartJobsTest extends HostSide.WithServer {

    /**
     * Moves the main looper's clock forward by ms and runs every task posted for that span, which
     * is how delayed steps such as the start screen's 2000 ms wait take place.
     */
    private static void rest(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sets the flags that skip the agreement and intro, then takes a main activity through create,
     * start and resume.
     */
    private static LMMainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        new SPUtils("agreement").putBoolean("isAgree", true);
        PreferenceUtil.saveNeedWelcome(app, false);
        return Robolectric.buildActivity(LMMainActivity.class).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose text is Spanned, so a plain-string TextView
     * is passed over; it returns null when none exists. The agreement dialog's message is found
     * this way because its links are spans.
     */
    private static TextView textView(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void firstStartAsksForTheAgreementThenShowsTheIntroAndMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the package's launch intent, as a real launch would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(WelcomeStartActivity.class, launch).setup();
        // 2000 ms lets the start screen's delayed step run and show the agreement.
        rest(2000);
        androidx.appcompat.app.AlertDialog agreement = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("同意", agreement.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // No screen is started while the agreement is still unanswered.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // The agreement's links open inside the app.
        TextView message = textView(agreement.getWindow().getDecorView());
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        // The first clickable span opens the in-app web page with the user agreement URL.
        assertTrue(opened(LMHtml5Activity.class).getIntent().getStringExtra(LMHtml5Activity.PARAM_URL).endsWith("UserAgreement.html"));

        // Accepting stores isAgree and opens the intro, whose start button then clears the
        // need-welcome flag and opens main with its 4 home modules.
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rest(100);
        assertTrue(new SPUtils("agreement").getBoolean("isAgree"));
        WelcomeActivity intro = opened(WelcomeActivity.class);
        intro.findViewById(R.id.bt_start_go).performClick();
        rest(100);
        assertFalse(PreferenceUtil.getNeedWelcome(app));
        LMMainActivity main = opened(LMMainActivity.class);
        RecyclerView modules = main.findViewById(R.id.home_module_list_rv);
        assertEquals(4, modules.getAdapter().getItemCount());
    }

    @Test
    public void homeAdsLeadToAppScreensAndWebPages() {
        LMMainActivity main = main();
        // Home's lifecycle, which its banner follows, moves with the screen.
        assertEquals(Lifecycle.State.RESUMED, main.getSupportFragmentManager().findFragmentByTag("MainHomeFragmentKey").getLifecycle().getCurrentState());
        // The quote dialog appears only once server data arrives, so the test polls for it; its
        // image opens feedback.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LMQuoteDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_quote_src).performClick();
        opened(LMFeedbackActivity.class);

        Banner banner = main.findViewById(R.id.home_photo_banner);
        // The banner's real count excludes the looping copies; the server supplies 2 ads.
        waitFor(() -> banner.getRealCount() == 2);
        tapBanner(banner, 0);
        opened(LMHelpCenterActivity.class);
        tapBanner(banner, 1);
        LMHtml5Activity page = opened(LMHtml5Activity.class);
        // The second ad's link is the server's pages/about.html, loaded into the page's WebView.
        assertEquals(server.url() + "pages/about.html", shadowOf((WebView) page.findViewById(R.id.html5_webview)).getLastLoadedUrl());
    }

    /** The banner loops, so its page 0 repeats the last ad and ad i is page i + 1. */
    private static void tapBanner(Banner banner, int ad) {
        // For ad 0 this moves to page 1; false skips the smooth scroll so the page is in place
        // right away.
        banner.setCurrentItem(ad + 1, false);
        // Lets layout run so the page's view exists before it is looked up.
        rest(100);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(ad + 1).performClick();
    }

    @Test
    public void anOlderInstallIsOfferedTheServersVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the installed version 0.9, below the server's 1.0, so an update is offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        main();
        // A Home left within its first second asks nothing after it is gone.
        Robolectric.buildActivity(LMMainActivity.class).setup().pause().stop().destroy();
        // The update dialog can come from the first main screen, so the test polls the list of
        // shown dialogs rather than only the latest one.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LMUpdateDialog));
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LMUpdateDialog).findFirst().get();
        assertEquals("1.0", ((TextView) update.findViewById(R.id.app_version)).getText().toString());
        // Clears earlier start requests so the next one seen comes from the download step.
        shadowOf(app).clearNextStartedActivities();
        update.findViewById(R.id.app_btn).performClick();
        // The download service fetches the APK; the dialog shows it done and hands the file to the installer.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The dialog shows 100% once the whole file is fetched.
        assertEquals("100%", ((TextView) update.findViewById(R.id.download_text)).getText().toString());
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file sits in the public Downloads folder under the last path segment of
        // the intent's data, and its size equals that of the file the test server serves.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertEquals(new File("stubs/host/standin/server/files/app/label-printer-1.0.apk").length(), apk.length());
    }

    @Test
    public void aShareKeyOnTheClipboardOpensTheSharedTemplate() {
        ShareBean share = new ShareBean();
        // Stores a share under key K7Q2 on the server; the value is JSON for one 40x30 label
        // holding one text element, and subscribe() sends the request.
        share.setKey("K7Q2");
        share.setTelephone("8613800000000");
        share.setValue("[{\"labelSettings\":{\"labelName\":\"分享标签\",\"labelWidth\":40,\"labelHeight\":30,\"paperType\":0,"
                + "\"deviceType\":13},\"labels\":[[{\"text\":{\"viewType\":3,\"viewID\":\"s1\",\"x\":2,\"y\":2,\"width\":36,"
                + "\"height\":7,\"lbText\":\"分享的文字\",\"lbFontSize\":4.2}}]]}]");
        LMHttpHelper.saveShareTemplet(share).subscribe();
        main();
        // 500 ms lets the main screen finish starting before the clipboard changes.
        rest(500);
        // copied while Home is in front
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the key between two ⊙ marks, the same form the share pop-up copies.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "来自标签打印的分享⊙K7Q2⊙复制后打开应用"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog names the sharer by the telephone stored with the share.
        assertEquals("8613800000000给您分享了", ((TextView) dialog.findViewById(R.id.share_zhanghao)).getText().toString());
        // Opening the share shows the detail screen, caches the template parsed from the JSON and
        // saves the key.
        dialog.findViewById(R.id.share_btn).performClick();
        opened(LMCategoryDetailActivity.class);
        assertEquals("分享标签", CacheDataHelper.getInstance().getShareTemplet().getLabelName());
        assertEquals("K7Q2", PreferenceUtil.getShareKey(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void myTabRowsOpenTheirScreens() {
        LMMainActivity main = main();
        // Switches to the My tab; after the rest its list is shown and Home's module list is
        // hidden.
        main.findViewById(R.id.main_module_setting).performClick();
        rest(100);
        assertTrue(main.findViewById(R.id.my_modules_rv).isShown());
        assertFalse(main.findViewById(R.id.home_module_list_rv).isShown());
        RecyclerView rows = main.findViewById(R.id.my_modules_rv);
        // Screens in row order; a null entry marks row 6, which shows the help-contact dialog
        // instead of starting a screen.
        Class<?>[] screens = {LMSDKConListActivity.class, LMMyTagActivity.class, MyFilesActivity.class,
                LMMyLibraryActivity.class, LMHelpCenterActivity.class, LMFeedbackActivity.class, null,
                LMSettingCenterActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Scrolls first so the row has a view holder before it is looked up by position.
            rows.scrollToPosition(i);
            rest(50);
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_my_item_bg).performClick();
            if (screens[i] == null) {
                assertTrue(ShadowDialog.getLatestDialog() instanceof LMHelpContactDialog);
            } else {
                opened(screens[i].asSubclass(Activity.class));
            }
        }
        // The settings page: the installed version, and the privacy policy as the server gives it.
        LMSettingCenterActivity settings = Robolectric.buildActivity(LMSettingCenterActivity.class).setup().get();
        // The version row shows the installed version name prefixed with V.
        assertEquals("V1.0", ((TextView) settings.findViewById(R.id.tv_item_value_version)).getText().toString());
        settings.findViewById(R.id.rl_setting_item_privacy).performClick();
        LMPrivacyActivity privacy = opened(LMPrivacyActivity.class);
        WebView web = privacy.findViewById(R.id.wv_webview);
        // The privacy screen loads the policy page from the server, so the test polls until the
        // WebView's last URL matches.
        waitFor(() -> (server.url() + "pages/privacy-en.html").equals(shadowOf(web).getLastLoadedUrl()));
    }
}
