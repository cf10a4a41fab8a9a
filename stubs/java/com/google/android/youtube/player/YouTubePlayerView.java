// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Player view: shows as text which video and style its player holds. */
public class YouTubePlayerView extends TextView {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the player and hands it to the listener. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_API_KEY);
            return;
        }
        listener.onInitializationSuccess(this, new Player(this));
    }

    private static final class Player implements YouTubePlayer {
        private final YouTubePlayerView view;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private String videoId;

        Player(YouTubePlayerView view) {
            this.view = view;
            show();
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
            show();
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            show();
        }

        @Override
        public PlayerStyle getPlayerStyle() {
            return style;
        }

        @Override
        public String getVideoId() {
            return videoId;
        }

        private void show() {
            view.setText("\u25B6 " + (videoId == null ? "\u2014" : videoId) + " \u00B7 " + style);
        }
    }
}
