// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Thumbnail view initialization listener. */
public interface s {
    /** Initialization succeeded; the loader serves this view. */
    void a(YouTubeThumbnailView view, q loader);

    /** Initialization failed. */
    void a(YouTubeThumbnailView view, d errorReason);
}
