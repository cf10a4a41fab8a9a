package com.valneza.pistoialive.adapters;

import android.util.Log;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.android.youtube.player.q;
import com.google.android.youtube.player.r;
import com.google.android.youtube.player.s;
import com.google.android.youtube.player.v;

/**
 * Initializes and loads thumbnails for a list entry.
 */
final class DrawerThumbnailListener implements s, v {

    /**
     * Used to record each view's loader in the adapter's map.
     */
    final DrawerAdapter adapter;

    DrawerThumbnailListener(DrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(YouTubeThumbnailView view, r errorReason) {
        // A thumbnail could not be displayed.
        Log.d(DrawerAdapter.TAG, "Error of " + view.getTag() + " because " + errorReason.toString());
        // Cleared so a failed row shows no stale bitmap from an earlier entry.
        view.setImageBitmap(null);
    }

    @Override
    public void a(YouTubeThumbnailView view, q loader) {
        // Order: register for load events, store the loader for recycling and release, clear the
        // old image, then load the ID that getView put in the tag.
        loader.a(this);
        adapter.thumbnailLoaders.put(view, loader);
        view.setImageBitmap(null);
        // The cast requires the tag to be a String.
        loader.b((String) view.getTag());
    }

    @Override
    public void a(YouTubeThumbnailView view, com.google.android.youtube.player.d errorReason) {
        Log.d(DrawerAdapter.TAG, "Failure of " + view.getTag() + " because " + errorReason.toString());
        view.setImageBitmap(null);
    }

    @Override
    public void a(YouTubeThumbnailView view, String videoId) {
        /* Do nothing */
    }
}
