/*
 * Holds only a reference to an AdLoadingBannerView, set at construction.
 */
package com.smaato.soma.bannerview;

class LoadRef {
    final AdLoadingBannerView owner;

    LoadRef(AdLoadingBannerView adLoadingBannerView) {
        this.owner = adLoadingBannerView;
    }
}
