/*
 * Holds only a reference to a BannerAnimator, set at construction.
 */
package com.smaato.soma.bannerview;

class TouchRef {
    final BannerAnimator owner;

    TouchRef(BannerAnimator animator) {
        this.owner = animator;
    }
}
