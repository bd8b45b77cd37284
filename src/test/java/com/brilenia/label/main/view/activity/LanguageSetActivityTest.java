/*
 * Opens the setting center, follows its language row, and picks row 2, English. It then checks the
 * stored code, the resource locale, the checked flag in the cached language list, and that the
 * setting screen, still open behind, now shows English titles. Picking row 0 brings the Chinese
 * titles back, and the follow-system option stores -1. The same two controllers are read after
 * every pick.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** English chosen in the settings' language screen restarts the open screens in English; then 简体中文 and the system's. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSetActivityTest {

    @Test
    public void languageIsSavedAndScreensRestarted() {
        // Nulls the static mCacheDataHelper so that language flags cached by earlier tests in the
        // same process are not read back below.
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
        ActivityController<LMSettingCenterActivity> settings = Robolectric.buildActivity(LMSettingCenterActivity.class).setup();
        settings.get().findViewById(R.id.rl_setting_item_language).performClick();
        ActivityController<LMLanguageSetActivity> language = Robolectric.buildActivity(LMLanguageSetActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup();
        RecyclerView rows = language.get().findViewById(R.id.language_datas_rv);
        // Row 2 is English, which the asserts show is stored as language code 1 with the "en"
        // locale.
        row(rows, 2).findViewById(R.id.rl_item_lang_bg).performClick();
        // Runs the work the language switch posted to the main looper, before any preference or
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, PreferenceUtil.getLanguage(settings.get()));
        assertEquals("en", settings.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(true, CacheDataHelper.getInstance().getLanguages().get(2).isChecked());
        // The titles are read from the setting screen rather than the language screen, which shows
        // that screens opened earlier follow the switch.
        assertEquals("Settings", text(settings, R.id.tv_navbar_title));
        assertEquals("Language", text(settings, R.id.tv_item_title_language));

        // 简体中文 brings the Chinese back.
        row(language.get().findViewById(R.id.language_datas_rv), 0).findViewById(R.id.rl_item_lang_bg).performClick();
        // Without this idle, the next title would still read English.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语言", text(settings, R.id.tv_item_title_language));

        language.get().findViewById(R.id.rl_lang_follow_system).performClick();
        // -1 stands for following the system, unlike the row-based codes such as 1 for English.
        assertEquals(-1, PreferenceUtil.getLanguage(settings.get()));
    }

    /**
     * Reads the current text of a TextView by id from whatever activity the controller now holds.
     */
    private static String text(ActivityController<?> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }
}
