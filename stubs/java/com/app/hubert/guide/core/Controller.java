// Stand-in for com.app.hubert.guide.core.Controller (huburt NewbieGuide, not served): shows a guide's pages over
// the activity's window, one after another, unless its label was shown before (kept in SharedPreferences);
// a tap on the dimmed layer moves on, past the last page it takes the guide away.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {

    private final Builder builder;
    private final SharedPreferences preferences;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        // The limit of one showing per label is fixed in this stub; the real library's builder can
        // raise it with setShowCounts or skip it with alwaysShow.
        if (preferences.getInt(builder.label, 0) >= 1 || builder.pages.isEmpty()) {
            return;
        }
        preferences.edit().putInt(builder.label, preferences.getInt(builder.label, 0) + 1).apply();
        final ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        // Waits for the screen's layout, so the highlighted views have their places.
        decor.post(() -> showPage(decor, 0));
    }

    private void showPage(ViewGroup decor, int position) {
        removeCurrent();
        index = position;
        GuidePage page = builder.pages.get(position);
        current = new GuideLayout(builder.activity, page);
        current.setOnClickListener(v -> next());
        decor.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, current, false);
            current.addView(view);
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
    }

    private void next() {
        if (current != null && index + 1 < builder.pages.size()) {
            showPage((ViewGroup) current.getParent(), index + 1);
        } else {
            removeCurrent();
        }
    }

    private void removeCurrent() {
        if (current != null && current.getParent() != null) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    /** The dimmed layer with the page's highlighted views cut out of it as circles. */
    private static final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Activity activity, GuidePage page) {
            super(activity);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xb2000000);
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationInWindow(self);
            for (HighLight highLight : page.highLights) {
                highLight.view.getLocationInWindow(at);
                RectF r = new RectF(at[0] - self[0], at[1] - self[1],
                        at[0] - self[0] + highLight.view.getWidth(), at[1] - self[1] + highLight.view.getHeight());
                // Every highlight is cut as a circle whose radius is half the view's larger side;
                // in the real library, each highlight is drawn in the shape passed to
                // addHighLight.
                canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
            }
        }
    }
}
