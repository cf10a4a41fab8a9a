// Stand-in for the ad SDK's banner view base (no ad server here).
package com.smaato.soma.bannerview;

import android.content.Context;
import android.webkit.WebView;

import com.smaato.soma.BannerResponse;

public abstract class BannerBase {
    private final Bridge bridge = new Bridge();
    private final BannerLoader bannerLoader = new BannerLoader();
    private final AdSettings adSettings = new AdSettings();
    private WebView webView;
    private boolean incoming;
    private ChromeClientWrapper chromeClientWrapper;

    public BannerBase() {
    }

    protected abstract StringBuffer buildHtml(BannerResponse response, int width, int height, boolean flag);

    /** The context of the banner's WebView. */
    public Context getContext() {
        return webView.getContext();
    }

    public WebView getWebView() {
        return webView;
    }

    /** Whether this banner is the one coming in (true) or going out (false) of its container. */
    public boolean isIncoming() {
        return incoming;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public void setChromeClientWrapper(ChromeClientWrapper chromeClientWrapper) {
        this.chromeClientWrapper = chromeClientWrapper;
    }

    public BannerLoader getBannerLoader() {
        return bannerLoader;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
