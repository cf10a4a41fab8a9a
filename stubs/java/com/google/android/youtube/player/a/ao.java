// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

import android.graphics.drawable.ColorDrawable;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

/** Thumbnail loader: shows a plain colour made from the id instead of the picture. */
public final class ao implements YouTubeThumbnailLoader {
    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    public ao(g client, YouTubeThumbnailView view) {
        e.a(client);
        this.view = e.a(view);
    }

    @Override
    public void release() {
        e.a(!released);
        released = true;
        listener = null;
    }

    @Override
    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        e.a(!released);
        this.listener = listener;
    }

    @Override
    public void setVideo(String videoId) {
        show(videoId);
    }

    @Override
    public void setPlaylist(String playlistId) {
        show(playlistId);
    }

    private void show(String id) {
        e.a(!released);
        if (id == null || id.isEmpty()) {
            if (listener != null) {
                listener.onThumbnailError(view, ErrorReason.NOT_FOUND);
            }
            return;
        }
        view.setImageDrawable(new ColorDrawable(0xFF000000 | (id.hashCode() & 0xFFFFFF)));
        if (listener != null) {
            listener.onThumbnailLoaded(view, id);
        }
    }
}
