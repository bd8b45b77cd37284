// Stand-in for com.app.hubert.guide.model.HighLight (huburt NewbieGuide, not served): a view left clear of the
// guide's dimmed background, in a circle (the one shape the app asks for).
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE
    }

    public final View view;

    HighLight(View view) {
        this.view = view;
    }
}
