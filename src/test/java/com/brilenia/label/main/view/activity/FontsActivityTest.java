/*
 * Checks, against the test server, that tapping the download icon on the first font row writes a
 * non-empty font file into the app's font folder and records one font in Realm, after which the
 * row reports the downloaded state. It then opens the install guide from another settings entry
 * and checks that tapping the yp tab moves the underline to it.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.db.FontsBeanRealm;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.bean.SettingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import io.realm.Realm;

/** The settings list's font manager downloads a server font for the editors; its install guide switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class FontsActivityTest extends HostSide.WithServer {

    @Test
    public void fontIsDownloadedAndInstallGuideSwitchesTabs() {
        List<SettingBean> settings = CacheDataHelper.getInstance().getSettings();
        // The third cached settings entry supplies the intent for the font screen, and setup()
        // takes the activity through creation to resumed.
        FontsActivity fonts = Robolectric.buildActivity(FontsActivity.class, settings.get(2).getIntent()).setup().get();
        RecyclerView list = fonts.findViewById(R.id.font_datas_rv);
        // The rows arrive from the server, so the test polls until both are bound before clicking
        // row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.font_download_iv).performClick();

        File font = new File(CommBusiness.getFontPath(), "DejaVuSansMono.ttf");
        // Both conditions must hold: the file has bytes, and exactly one font record exists for
        // getSystemL(). A half-written file or a missing record keeps the wait going.
        waitFor(() -> font.length() > 0 && FontsBeanRealm.queryAllFontsBean(Realm.getDefaultInstance(),
                LMApplication.getSystemL()).size() == 1);
        TextView state = row(list, 0).findViewById(R.id.fong_progress_tv);
        // The expected text is resolved through the activity, so it follows the activity's current
        // locale.
        assertEquals(fonts.getString(R.string.lm_font_downloaded), state.getText().toString());

        InstallGuideActivity guide = Robolectric.buildActivity(InstallGuideActivity.class, settings.get(1).getIntent()).setup().get();
        guide.findViewById(R.id.consumables_yp_tv).performClick();
        // The underlines are compared as VISIBLE against INVISIBLE, not GONE, so the unselected
        // tab keeps its space.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.underline_yp).getVisibility());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.underline_e).getVisibility());
    }
}
