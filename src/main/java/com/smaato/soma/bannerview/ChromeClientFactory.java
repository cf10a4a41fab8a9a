/*
 * Creates the chrome client for a banner view, choosing the client by platform version, and
 * exposes the banner's context to it.
 */
package com.smaato.soma.bannerview;

import android.content.Context;
import android.os.Build;

import com.smaato.soma.exceptions.ContextLookupException;

public class ChromeClientFactory {
    BannerBase bannerView;

    public ChromeClientFactory(BannerBase bannerView) {
        this.bannerView = bannerView;
    }

    final Context getContext() {
        try {
            return this.bannerView.getContext();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ContextLookupException(e);
        }
    }

    protected BannerChromeClient createChromeClient() {
        // ModernChromeClient is used on API level ECLAIR_MR1 and above, and the base client below
        // it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1 ? new ModernChromeClient(this) : new BannerChromeClient(this);
    }
}
