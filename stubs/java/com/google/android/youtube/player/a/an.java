// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

import android.content.Context;
import android.os.IBinder;

/** Service client; with no service it has no binder. */
public final class an implements g {
    public an(Context context, String developerKey, String packageName, String clientVersion,
            bd playerStateChangeListener, be playbackEventListener) {
        e.a(developerKey, "developerKey cannot be null or empty");
    }

    @Override
    public IBinder a() {
        return null;
    }

    @Override
    public void a(boolean fullscreen) {
    }

    @Override
    public af a(ac playerStateWrapper) {
        return null;
    }
}
