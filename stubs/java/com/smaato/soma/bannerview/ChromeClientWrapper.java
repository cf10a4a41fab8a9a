// Stand-in for the ad SDK's chrome client wrapper (holds the factory of the banner's chrome client).
package com.smaato.soma.bannerview;

public class ChromeClientWrapper {
    final ChromeClientFactory factory;

    public ChromeClientWrapper(ChromeClientFactory factory) {
        this.factory = factory;
    }
}
