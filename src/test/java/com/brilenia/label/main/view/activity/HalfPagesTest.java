package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** F5: the half-inch editor's history (the saved label, reopened) and its "my" page (a row opens its screen). */
@RunWith(RobolectricTestRunner.class)
public class HalfPagesTest {

    @Test
    public void historyReopensASavedLabelAndMyRowsOpenTheirScreens() {
        DBHelper.getInstance().delete(LmHalfEditBean.class);
        Intent edit = JumpHelper.INSTANCE.toHalfEdit(KtClassHelper.INSTANCE.createTestHalfEditBean(), RuntimeEnvironment.getApplication());
        LMHalfEditMainActivity editor = Robolectric.buildActivity(LMHalfEditMainActivity.class, edit).setup().get();
        editor.findViewById(R.id.ll_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();

        editor.findViewById(R.id.tv_half_history).performClick();
        LMHalfHistoryActivity history = Robolectric.buildActivity(LMHalfHistoryActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        RecyclerView labels = history.findViewById(R.id.rv_result_tag);
        assertEquals(1, labels.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.ll_no_data_option).getVisibility());
        row(labels, 0).performClick();
        Intent reopened = shadowOf(history).getNextStartedActivity();
        assertEquals(LMHalfEditMainActivity.class.getName(), reopened.getComponent().getClassName());
        assertNotNull(reopened.getParcelableExtra(LMHalfEditMainActivity.PARAM_LABEL));

        editor.findViewById(R.id.tv_half_my).performClick();
        LMHalfMyActivity my = Robolectric.buildActivity(LMHalfMyActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        row(my.findViewById(R.id.rv_half_my_setting), 3).findViewById(R.id.rl_module_parent).performClick();
        assertEquals(LMLanguageSetActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }
}
