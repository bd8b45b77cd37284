/*
 * Drives the viewfinder's scan line by copying each animated value into its scanLineTop field and
 * invalidating the view, so every frame redraws it.
 */
package com.brilenia.label.common.scan.view;

import android.animation.ValueAnimator;

/**
 * 功能：扫描线动画监听类
 */
class ViewfinderScanListener implements ValueAnimator.AnimatorUpdateListener {
    final ViewfinderView viewfinderView;

    ViewfinderScanListener(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values; a float-valued animator would
        // throw ClassCastException here.
        viewfinderView.scanLineTop = (Integer) animation.getAnimatedValue();
        viewfinderView.invalidate();
    }
}
