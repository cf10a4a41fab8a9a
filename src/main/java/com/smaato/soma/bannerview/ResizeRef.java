/*
 * Holds only a reference to a BannerAnimator, set at construction.
 */
package com.smaato.soma.bannerview;

class ResizeRef {
    final BannerAnimator owner;

    ResizeRef(BannerAnimator animator) {
        this.owner = animator;
    }
}
