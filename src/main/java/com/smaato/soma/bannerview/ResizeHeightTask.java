/*
 * Guarded task that sets the height of the animation's target view for a given scale, doing
 * nothing when there is no target.
 */
package com.smaato.soma.bannerview;

import com.smaato.soma.GuardedTask;

class ResizeHeightTask extends GuardedTask {
    final ResizeAnimation owner;
    private final float scale;

    ResizeHeightTask(ResizeAnimation animation, float scale) {
        this.owner = animation;
        this.scale = scale;
    }

    public Void applyHeight() {
        if (this.owner.targetView != null) {
            // Height is the start height plus the truncated product of delta and scale; for
            // example, start 50, delta 100 and scale 0.25 give 50 + 25 = 75.
            int height = this.owner.startHeight + (int)(this.owner.heightDelta * this.scale);
            this.owner.targetView.getLayoutParams().height = height;
            this.owner.targetView.requestLayout();
        }

        return null;
    }

    @Override
    public Object process() {
        return applyHeight();
    }
}
