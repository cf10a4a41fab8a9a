/*
 * Guarded task that turns a touch on the banner's web view into an expand request. On finger lift
 * inside the view, it marks the web view as user-clicked and posts message 101 to the container's
 * animator handler.
 */
package com.smaato.soma.bannerview;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.soma.BannerHostView;
import com.smaato.soma.GuardedTask;
import com.smaato.soma.debug.DebugLog;
import com.smaato.soma.debug.LogEntry;
import com.smaato.soma.debug.LogLevel;
import com.smaato.soma.internal.geometry.ClickAreaChecker;
import com.smaato.soma.internal.web.ClickTrackingWebView;

class ExpandClickTask extends GuardedTask {
    final BannerTouchListener listener;
    private final MotionEvent event;
    private final View view;
    private final BannerHostView container;

    ExpandClickTask(BannerTouchListener listener, MotionEvent event, View view, BannerHostView container) {
        this.listener = listener;
        this.event = event;
        this.view = view;
        this.container = container;
    }

    public Boolean handleTouch() {
        Message message;
        if (this.event.getAction() == MotionEvent.ACTION_UP) {
            // A lift outside the view is only logged as a warning, and no expand message is sent.
            if (ClickAreaChecker.getInstance().isInsideView(this.view, this.event.getX(), this.event.getY())) {
                ((ClickTrackingWebView)this.view).setUserClicked(true);
                message = this.container.getBannerAnimatorHandler().obtainMessage(101);
                this.container.getBannerAnimatorHandler().sendMessage(message);
            } else {
                DebugLog.log(new LogEntry("SOMA", "Click was outside the banner view, skipping expand ...", 1, LogLevel.WARNING));
            }
        }

        // Returns true only for ACTION_MOVE, so the listener consumes moves and leaves down and up
        // events unconsumed.
        return this.event.getAction() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public Object process() {
        return handleTouch();
    }
}
