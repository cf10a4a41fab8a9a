// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** The player. */
public interface YouTubePlayer {
    void setPlayerStyle(PlayerStyle style);

    /** Loads (cues) a video. */
    void cueVideo(String videoId);

    PlayerStyle getPlayerStyle();

    String getVideoId();

    /** Player style. */
    enum PlayerStyle {
        DEFAULT,
        MINIMAL
    }

    /** Player initialization listener. */
    interface OnInitializedListener {
        void onInitializationSuccess(YouTubePlayerView view, YouTubePlayer player);

        void onInitializationFailure(YouTubePlayerView view, YouTubeInitializationResult errorReason);
    }
}
