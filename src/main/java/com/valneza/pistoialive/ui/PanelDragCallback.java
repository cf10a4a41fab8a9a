/*
 * Answers the sliding layout's questions during a drag: whether the touch may move the panel, and
 * how far. It also passes position changes and the release back to the layout.
 */
package com.valneza.pistoialive.ui;

import android.view.View;

/**
 * Lets the finger drag only the panel, and only vertically between expanded (top 0) and
 * collapsed (top = slide range).
 */
class PanelDragCallback extends ViewDragCallback {
    final SlidingUpPanelVideoLayout layout;

    PanelDragCallback(SlidingUpPanelVideoLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean canCaptureView(View child, int pointerId) {
        // The layout calls this before starting a drag, so disabling sliding blocks every drag.
        return layout.slidingEnabled && child == layout.getPanel();
    }

    @Override
    public int clampVertical(View child, int top, int dy) {
        // Example with a range of 600: top -20 gives 0, top 700 gives 600, and top 300 stays 300.
        return Math.max(0, Math.min(top, getVerticalDragRange(child)));
    }

    @Override
    public int getVerticalDragRange(View child) {
        return layout.getSlideRange();
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        layout.onPanelDragged(top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // The velocities are ignored; settle chooses the end from the offset alone.
        layout.settle();
    }
}
