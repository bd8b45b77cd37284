/*
 * Contract for an element that is painted onto an android Canvas through draw and moved, zoomed,
 * rotated and clicked through the other methods. Three of them (copy, createDefaultItem,
 * convertToItem) return an Item, which ties implementers to that model. No defaults are declared,
 * so each implementer supplies every method.
 */
package com.lanmelor.templet.core;

import android.graphics.Canvas;

public interface IView {
    String uuid();

    void setIndex(int index);

    void setIndexData(String indexData);

    void setDatas(String datas);

    boolean isMultiView();

    int getTotal();

    int getCurrentIndex();

    void showPrev();

    void showNext();

    boolean translate(float x, float y, float downX, float downY);

    boolean translateForStretch(float x, float y, float downX, float downY);

    boolean translateForNormal(float x, float y, float downX, float downY);

    void zoomIn();

    void zoomOut();

    int getMinWidth();

    int getMaxWidth();

    int getMinHeight();

    int getMaxHeight();


    void rotate();

    void click(float x, float y, float x1, float y1, float realRotate);

    void doubleClick();

    void draw(Canvas canvas);

    void init();

    void createUUID();

    Item copy();

    Item createDefaultItem();

    Item convertToItem();


}
