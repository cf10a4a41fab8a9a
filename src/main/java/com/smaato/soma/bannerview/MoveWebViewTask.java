/*
 * Guarded task that reparents the banner's web view into the host container, clears its key
 * listener and sets the bridge state to default.
 */
package com.smaato.soma.bannerview;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.smaato.soma.BannerHostView;
import com.smaato.soma.GuardedTask;

class MoveWebViewTask extends GuardedTask {
    final BannerAnimationListener listener;
    private final BannerBase bannerView;
    private final BannerHostView container;

    MoveWebViewTask(BannerAnimationListener listener, BannerBase bannerView, BannerHostView container) {
        this.listener = listener;
        this.bannerView = bannerView;
        this.container = container;
    }

    public Void moveWebViewToContainer() {
        // The web view must exist and already have a ViewGroup parent, since it is removed from
        // that parent before being added to the container.
        WebView webView = this.bannerView.getWebView();
        ((ViewGroup)webView.getParent()).removeView(webView);
        this.container.addView(webView);
        webView.setOnKeyListener(null);
        this.bannerView.getBridge().setState("default");
        return null;
    }

    @Override
    public Object process() {
        return moveWebViewToContainer();
    }
}
