// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Thumbnail loader. */
public interface q {
    /** Releases the loader; it refuses every call afterwards. */
    void a();

    void a(v listener);

    /** Shows the thumbnail of a video. */
    void a(String videoId);

    /** Shows the thumbnail of a playlist. */
    void b(String playlistId);
}
