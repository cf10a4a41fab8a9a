// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

import android.content.Context;

/** Client library facts. */
public final class bn {
    private bn() {
    }

    /** The client library version. */
    public static String d(Context context) {
        return "1.0";
    }
}
