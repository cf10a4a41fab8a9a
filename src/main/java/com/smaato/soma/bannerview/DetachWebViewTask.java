/*
 * Guarded task that removes the banner's web view from its current parent. It then notifies the
 * host container, unless the container is a DetachExemptView or the animator suppresses detach
 * callbacks.
 */
package com.smaato.soma.bannerview;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.smaato.soma.BannerHostView;
import com.smaato.soma.GuardedTask;
import com.smaato.soma.hosts.DetachExemptView;

class DetachWebViewTask extends GuardedTask {
    final BannerAnimationListener listener;
    private final BannerBase bannerView;
    private final BannerHostView container;

    DetachWebViewTask(BannerAnimationListener listener, BannerBase bannerView, BannerHostView container) {
        this.listener = listener;
        this.bannerView = bannerView;
        this.container = container;
    }

    public Void detachWebView() {
        // Locks the banner and then its web view, so the detach cannot run alongside other code
        // holding those locks. A null banner, web view or parent makes this a no-op.
        if (this.bannerView != null)
        synchronized(this.bannerView) {
            WebView webView = this.bannerView.getWebView();
            if (webView != null)
            synchronized(webView) {
                if (webView.getParent() != null) {
                    ((ViewGroup)webView.getParent()).removeView(webView);
                    if (!(this.container instanceof DetachExemptView) && !this.listener.owner.suppressDetachCallback) {
                        this.container.onWebViewDetached();
                    }
                }
            }
        }

        return null;
    }

    @Override
    public Object process() {
        return detachWebView();
    }
}
