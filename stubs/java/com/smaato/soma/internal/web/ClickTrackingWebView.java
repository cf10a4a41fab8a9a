// Stand-in for the ad SDK's banner WebView that records whether the user clicked it.
package com.smaato.soma.internal.web;

import android.content.Context;
import android.webkit.WebView;

public class ClickTrackingWebView extends WebView {
    private boolean userClicked;

    public ClickTrackingWebView(Context context) {
        super(context);
    }

    public void setUserClicked(boolean userClicked) {
        this.userClicked = userClicked;
    }

    public boolean isUserClicked() {
        return userClicked;
    }
}
