// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.youtube.player.a.g;

/** Thumbnail view: its loader comes from the factory com.google.android.youtube.player.a.d. */
public class YouTubeThumbnailView extends ImageView {
    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Initializes the view and hands its loader to the listener. */
    public void initialize(String developerKey, OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_API_KEY);
            return;
        }
        g client = com.google.android.youtube.player.a.d.a().a(getContext(), developerKey, null, null);
        YouTubeThumbnailLoader loader = com.google.android.youtube.player.a.d.a().a(client, this);
        listener.onInitializationSuccess(this, loader);
    }

    /** Thumbnail view initialization listener. */
    public interface OnInitializedListener {
        /** Initialization succeeded; the loader serves this view. */
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        /** Initialization failed. */
        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason);
    }
}
