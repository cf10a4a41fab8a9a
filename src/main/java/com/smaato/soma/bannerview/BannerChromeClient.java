/*
 * Base chrome client for banner web views; it keeps its factory and ignores close requests.
 */
package com.smaato.soma.bannerview;

import android.webkit.WebChromeClient;

class BannerChromeClient extends WebChromeClient {
    final ChromeClientFactory owner;

    BannerChromeClient(ChromeClientFactory chromeClientFactory) {
        this.owner = chromeClientFactory;
    }

    public void onRequestClose() {
    }
}
