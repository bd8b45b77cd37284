/*
 * Stores one half-inch label style as a Realm object keyed by id, so Realm keeps one saved style
 * for each id. A new instance starts with the three flags false, alignment and show mode at 0, and
 * text size at 16.
 */
package com.brilenia.label.main.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A saved half-inch label style: bold/italic/underline, alignment (centantMode), text size in sp
 * and the show mode.
 */
public class LmHalfEditBean extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Each of b, i and u starts false and is read through isB, isI and isU.
     */
    private boolean b;
    private boolean i;
    private boolean u;
    /**
     * An int code that starts at 0; no values for it are defined here.
     */
    private int centantMode;
    /**
     * The default of 16 sp applies only to new instances; a style already stored keeps the size
     * that was saved.
     */
    private float textSize = 16;
    private int showMode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }

    public boolean isI() {
        return i;
    }

    public void setI(boolean i) {
        this.i = i;
    }

    public boolean isU() {
        return u;
    }

    public void setU(boolean u) {
        this.u = u;
    }

    public int getCentantMode() {
        return centantMode;
    }

    public void setCentantMode(int centantMode) {
        this.centantMode = centantMode;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }
}
