package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help center lists the server's courses (for the printer model of the tab) and opens one as a web page. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest extends HostSide.WithServer {

    @Test
    public void coursesAreListedAndOpened() {
        // Built without extras, so the saved model or its placeholder picks the courses.
        LMHelpCenterActivity activity = Robolectric.buildActivity(LMHelpCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_result_help);
        // Model 1 (the saved one, or its placeholder) has a course of its own next to the one for all models.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the connection course.
        row(list, 0).findViewById(R.id.rl_module_parent).performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        // The URL is the mock server's base URL plus the page path. Both the intent extra and the
        // WebView's loaded URL must equal it.
        assertEquals(server.url() + "pages/course-connect.html", page.getStringExtra(LMHtml5Activity.PARAM_URL));
        LMHtml5Activity html5 = Robolectric.buildActivity(LMHtml5Activity.class, page).setup().get();
        assertEquals(server.url() + "pages/course-connect.html", shadowOf((WebView) html5.findViewById(R.id.html5_webview)).getLastLoadedUrl());
    }
}
