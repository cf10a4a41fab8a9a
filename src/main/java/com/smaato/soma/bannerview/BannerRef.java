/*
 * Holds only a reference to a BannerPresenter, set at construction.
 */
package com.smaato.soma.bannerview;

class BannerRef {
    final BannerPresenter owner;

    BannerRef(BannerPresenter presenter) {
        this.owner = presenter;
    }
}
