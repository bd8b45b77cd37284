// Stand-in for com.app.hubert.guide.model.HighLight (huburt NewbieGuide, not served): a view left clear of the
// guide's dimmed background, in a shape.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;

    HighLight(View view, Shape shape) {
        this.view = view;
        this.shape = shape;
    }
}
