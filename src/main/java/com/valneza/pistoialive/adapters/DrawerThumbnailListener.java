/*
 * Handles the asynchronous setup of playlist thumbnails for DrawerAdapter rows. When a thumbnail
 * view initializes, the listener stores its loader in the adapter's thumbnailLoaders map, so
 * recycled rows can reuse it. It then loads the playlist named by the view's tag, which getView
 * set before calling initialize. If initialization or loading fails, the image is cleared so no
 * stale thumbnail remains.
 */
package com.valneza.pistoialive.adapters;

import android.util.Log;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Initializes and loads thumbnails for a list entry.
 */
final class DrawerThumbnailListener implements YouTubeThumbnailView.OnInitializedListener, YouTubeThumbnailLoader.OnThumbnailLoadedListener {

    final DrawerAdapter adapter;

    DrawerThumbnailListener(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason errorReason) {
        // A thumbnail could not be displayed.
        Log.d(DrawerAdapter.TAG, "Error of " + view.getTag() + " because " + errorReason.toString());
        view.setImageBitmap(null);
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
        loader.setOnThumbnailLoadedListener(this);
        // The loader is stored under the view so that getView can switch this row to another
        // playlist when the row is recycled.
        adapter.thumbnailLoaders.put(view, loader);
        view.setImageBitmap(null);
        // The tag is read now, not at initialize time, so a recycled row that was retagged before
        // this callback loads its latest playlist.
        loader.setPlaylist((String) view.getTag());
    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason) {
        Log.d(DrawerAdapter.TAG, "Failure of " + view.getTag() + " because " + errorReason.toString());
        view.setImageBitmap(null);
    }

    @Override
    public void onThumbnailLoaded(YouTubeThumbnailView view, String videoId) {
        /* Do nothing */
    }
}
