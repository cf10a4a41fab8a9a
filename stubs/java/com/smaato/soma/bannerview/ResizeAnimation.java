// Stand-in for the ad SDK's banner height animation (each frame runs ResizeHeightTask).
package com.smaato.soma.bannerview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Runs ResizeHeightTask with each frame's interpolated time.
 */
public class ResizeAnimation extends Animation {
    final View targetView;
    final int startHeight;
    final int heightDelta;

    public ResizeAnimation(View targetView, int startHeight, int heightDelta) {
        this.targetView = targetView;
        this.startHeight = startHeight;
        this.heightDelta = heightDelta;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        new ResizeHeightTask(this, interpolatedTime).execute();
    }
}
