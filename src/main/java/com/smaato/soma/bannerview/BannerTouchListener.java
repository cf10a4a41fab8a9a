/*
 * Touch listener that hands every touch on the banner to an ExpandClickTask bound to the host
 * container.
 */
package com.smaato.soma.bannerview;

import android.view.MotionEvent;
import android.view.View;

import com.smaato.soma.BannerHostView;

class BannerTouchListener implements View.OnTouchListener {
    final BannerAnimator owner;
    private final BannerHostView container;

    BannerTouchListener(BannerAnimator animator, BannerHostView container) {
        this.owner = animator;
        this.container = container;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The event is consumed only when the task returns true, which it does for ACTION_MOVE.
        return (Boolean)(new ExpandClickTask(this, event, view, this.container)).execute();
    }
}
