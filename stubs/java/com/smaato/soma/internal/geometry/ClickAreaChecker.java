// Stand-in for the ad SDK's click area check (a point in the view's own coordinates).
package com.smaato.soma.internal.geometry;

import android.view.View;

public final class ClickAreaChecker {
    private static final ClickAreaChecker INSTANCE = new ClickAreaChecker();

    private ClickAreaChecker() {
    }

    public static ClickAreaChecker getInstance() {
        return INSTANCE;
    }

    public boolean isInsideView(View view, float x, float y) {
        return x >= 0 && x < view.getWidth() && y >= 0 && y < view.getHeight();
    }
}
