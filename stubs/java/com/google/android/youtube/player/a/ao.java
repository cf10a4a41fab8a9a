// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

import android.graphics.drawable.ColorDrawable;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.android.youtube.player.r;
import com.google.android.youtube.player.v;

/** Thumbnail loader: shows a plain colour made from the id instead of the picture. */
public final class ao implements com.google.android.youtube.player.q {
    private final YouTubeThumbnailView view;
    private v listener;
    private boolean released;

    public ao(g client, YouTubeThumbnailView view) {
        e.a(client);
        this.view = e.a(view);
    }

    @Override
    public void a() {
        e.a(!released);
        released = true;
        listener = null;
    }

    @Override
    public void a(v listener) {
        e.a(!released);
        this.listener = listener;
    }

    @Override
    public void a(String videoId) {
        show(videoId);
    }

    @Override
    public void b(String playlistId) {
        show(playlistId);
    }

    private void show(String id) {
        e.a(!released);
        if (id == null || id.isEmpty()) {
            if (listener != null) {
                listener.a(view, r.NOT_FOUND);
            }
            return;
        }
        view.setImageDrawable(new ColorDrawable(0xFF000000 | (id.hashCode() & 0xFFFFFF)));
        if (listener != null) {
            listener.a(view, id);
        }
    }
}
