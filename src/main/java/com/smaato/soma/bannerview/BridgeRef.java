/*
 * Holds only a reference to a BannerAnimator, set at construction.
 */
package com.smaato.soma.bannerview;

class BridgeRef {
    final BannerAnimator owner;

    BridgeRef(BannerAnimator animator) {
        this.owner = animator;
    }
}
