// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

import android.app.Activity;
import android.os.IBinder;

/** Builds the remote player k over the service binder; there is no service here. */
public final class bj {
    private bj() {
    }

    public static k a(Activity activity, IBinder binder) throws bk {
        throw new bk("The YouTube player service is not available");
    }
}
