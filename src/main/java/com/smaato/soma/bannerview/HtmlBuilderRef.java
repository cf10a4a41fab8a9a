/*
 * Holds only a reference to an HtmlBannerView, set at construction.
 */
package com.smaato.soma.bannerview;

class HtmlBuilderRef {
    final HtmlBannerView owner;

    HtmlBuilderRef(HtmlBannerView htmlBannerView) {
        this.owner = htmlBannerView;
    }
}
