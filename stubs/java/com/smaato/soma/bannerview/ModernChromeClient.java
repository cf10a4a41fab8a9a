// Stand-in for the ad SDK's chrome client for newer platforms (same as its base here).
package com.smaato.soma.bannerview;

class ModernChromeClient extends BannerChromeClient {
    ModernChromeClient(ChromeClientFactory chromeClientFactory) {
        super(chromeClientFactory);
    }
}
