// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

/** Remote view returned by k.s(). */
public interface bf {
}
