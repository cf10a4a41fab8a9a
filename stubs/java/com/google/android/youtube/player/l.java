// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** The player (stands for YouTubePlayer). */
public interface l {
    void a(k style);

    /** Loads (cues) a video. */
    void a(String videoId);

    k b();

    String c();
}
