// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Player initialization listener (stands for YouTubePlayer.OnInitializedListener). */
public interface m {
    void a(YouTubePlayerView view, l player);

    void a(YouTubePlayerView view, d errorReason);
}
