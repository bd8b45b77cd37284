package com.brilenia.label.main.view.activity;

import static com.brilenia.label.main.view.activity.CategoryDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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

/** G8: English chosen in the settings' language screen restarts the open screens in English; then back to the system's. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSetActivityTest {

    @Test
    public void languageIsSavedAndScreensRestarted() {
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
        ActivityController<LMSettingCenterActivity> settings = Robolectric.buildActivity(LMSettingCenterActivity.class).setup();
        settings.get().findViewById(R.id.rl_setting_item_language).performClick();
        ActivityController<LMLanguageSetActivity> language = Robolectric.buildActivity(LMLanguageSetActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup();
        RecyclerView rows = language.get().findViewById(R.id.language_datas_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_item_lang_bg).performClick();
        waitFor(() -> true);

        assertEquals(1, PreferenceUtil.getLanguage(settings.get()));
        assertEquals("en", settings.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(true, CacheDataHelper.getInstance().getLanguages().get(2).isChecked());

        language.get().findViewById(R.id.rl_lang_follow_system).performClick();
        assertEquals(-1, PreferenceUtil.getLanguage(settings.get()));
    }
}
