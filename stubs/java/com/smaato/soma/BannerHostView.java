// Stand-in for the ad SDK's banner container view (no ad server here).
package com.smaato.soma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerHostView extends FrameLayout {
    private final Handler bannerAnimatorHandler = new Handler(Looper.getMainLooper());

    public BannerHostView(Context context) {
        super(context);
    }

    public Handler getBannerAnimatorHandler() {
        return bannerAnimatorHandler;
    }

    /** Called after the banner's WebView has been removed from its parent. */
    public void onWebViewDetached() {
    }
}
