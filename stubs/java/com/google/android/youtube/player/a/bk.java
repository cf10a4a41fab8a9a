// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

/** Thrown when the player service cannot be reached. */
public class bk extends Exception {
    private static final long serialVersionUID = 1L;

    public bk(String message) {
        super(message);
    }
}
