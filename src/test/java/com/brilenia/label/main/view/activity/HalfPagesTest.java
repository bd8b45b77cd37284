/*
 * Runs the half-inch editor through save and its two side screens. It opens the editor on a test
 * bean, turns on bold in the font panel, saves through the confirm dialog, and follows the history
 * button to a single-row list whose row starts nothing when tapped. It then follows the my button
 * and checks that the fourth setting row starts the language screen. Each screen is built from the
 * intent that the previous one recorded, because Robolectric only records started activities and
 * does not launch them.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.JumpHelper;
import com.brilenia.label.common.utils.KtClassHelper;
import com.brilenia.label.main.bean.LmHalfEditBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The half-inch editor's history (the style saved, a row reopening nothing) and its "my" page (a row opens its screen). */
@RunWith(RobolectricTestRunner.class)
public class HalfPagesTest {

    @Test
    public void historyListsTheSavedStyleAndMyRowsOpenTheirScreens() {
        // Deleting every stored LmHalfEditBean makes the history count of 1 below depend only on
        // this test's save.
        DBHelper.getInstance().delete(LmHalfEditBean.class);
        Intent edit = JumpHelper.INSTANCE.toHalfEdit(KtClassHelper.INSTANCE.createTestHalfEditBean(), RuntimeEnvironment.getApplication());
        LMHalfEditMainActivity editor = Robolectric.buildActivity(LMHalfEditMainActivity.class, edit).setup().get();
        editor.findViewById(R.id.im_zi_ti).performClick();
        // Advances the paused main looper by 300 ms so that work posted when the font panel opened
        // runs before the bold button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        editor.findViewById(R.id.iv_bold).performClick();
        editor.findViewById(R.id.ll_save).performClick();
        // Saving asks for confirmation, and the newest dialog's positive button completes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();

        editor.findViewById(R.id.tv_half_history).performClick();
        // getNextStartedActivity removes the intent from the editor's queue, so the my page lookup
        // below sees only its own intent.
        LMHalfHistoryActivity history = Robolectric.buildActivity(LMHalfHistoryActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        RecyclerView labels = history.findViewById(R.id.rv_result_tag);
        assertEquals(1, labels.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.ll_no_data_option).getVisibility());
        // The row's text2 sums up the saved style as the size followed by B, matching the bold
        // turned on above.
        assertEquals("24.0sp B", ((TextView) row(labels, 0).findViewById(android.R.id.text2)).getText().toString());
        row(labels, 0).performClick();
        // Null here means tapping a history row queued no activity on the history screen.
        assertNull(shadowOf(history).getNextStartedActivity());

        editor.findViewById(R.id.tv_half_my).performClick();
        LMHalfMyActivity my = Robolectric.buildActivity(LMHalfMyActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        // Index 3 is tied to the order of the my settings list; reordering that list means
        // changing this number.
        row(my.findViewById(R.id.rv_half_my_setting), 3).findViewById(R.id.rl_module_parent).performClick();
        assertEquals(LMLanguageSetActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }
}
