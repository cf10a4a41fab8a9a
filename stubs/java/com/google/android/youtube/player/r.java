// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Thumbnail loader error reason. */
public enum r {
    NOT_FOUND
}
