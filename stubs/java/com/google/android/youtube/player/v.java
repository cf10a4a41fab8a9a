// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Thumbnail loader listener. */
public interface v {
    /** The thumbnail of this video or playlist is shown. */
    void a(YouTubeThumbnailView view, String videoId);

    /** The thumbnail could not be shown. */
    void a(YouTubeThumbnailView view, r errorReason);
}
