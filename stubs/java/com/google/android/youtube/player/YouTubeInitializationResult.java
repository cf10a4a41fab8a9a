// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Initialization result. */
public enum YouTubeInitializationResult {
    INVALID_API_KEY
}
