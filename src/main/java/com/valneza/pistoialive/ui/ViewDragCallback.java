package com.valneza.pistoialive.ui;

import android.view.View;

/**
 * 拖动view的callback
 */
public abstract class ViewDragCallback {
    /**
     * 在view拖动的时候调用
     */
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
    }

    /**
     * view状态改变时调用
     */
    public void onStateChanged(int state) {
    }

    /**
     * view被捕获的时候调用
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    /**
     * 决定是否能够捕获
     * @param child        可能被捕获的子对象
     * @param pointerId    指针id
     */
    public abstract boolean canCaptureView(View child, int pointerId);

    /**
     * Returns 0 whatever left and dx are, unless overridden; subclasses compute the clamped
     * horizontal position themselves.
     */
    public int clampHorizontal(View child, int left, int dx){
        return 0;
    }

    /**
     * Same default as clampHorizontal, for the vertical axis.
     */
    public int clampVertical(View child, int top, int dy){
        return 0;
    }

    /**
     * 水平拖动范围
     */
    public int getHorizontalDragRange(View child){
        // The default range is 0 for every child; override this for children that move.
        return 0;
    }

    /**
     * 垂直拖动范围
     */
    public int getVerticalDragRange(View child){
        return 0;
    }

    /**
     * 释放/松手的时候调用
     */
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    /**
     * 触摸边缘处调用
     */
    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    /**
     * Check if the given edge is locked.
     *
     * @param edge An integer field that encodes the edges from left, top, right, bottom
     * @return true if the edge cannot be dragged into.
     */
    public boolean isEdgeLocked(int edge) {
        return false;
    }

    /**
     * 默认直接返回传入的值
     */
    public int mapEdgeIndex(int edgeFlags) {
        // Identity mapping, so flags 4 give back 4.
        return edgeFlags;
    }
}
