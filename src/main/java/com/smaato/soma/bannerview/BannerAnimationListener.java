/*
 * Moves the banner's web view around an animation. When the animation starts on an incoming
 * banner, the web view is moved into the container. When it ends on a banner that is not incoming,
 * the web view is detached.
 */
package com.smaato.soma.bannerview;

import android.view.animation.Animation;

import com.smaato.soma.BannerHostView;

class BannerAnimationListener implements Animation.AnimationListener {
    /**
     * Package-visible so DetachWebViewTask can read the animator's suppressDetachCallback flag.
     */
    final BannerAnimator owner;
    private final BannerBase bannerView;
    private final BannerHostView container;

    BannerAnimationListener(BannerAnimator animator, BannerBase bannerView, BannerHostView container) {
        this.owner = animator;
        this.bannerView = bannerView;
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!this.bannerView.isIncoming()) {
            (new DetachWebViewTask(this, this.bannerView, this.container)).execute();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.bannerView.isIncoming()) {
            (new MoveWebViewTask(this, this.bannerView, this.container)).execute();
        }

    }
}
