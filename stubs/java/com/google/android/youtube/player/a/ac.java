// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

/** Player state wrapper passed to g.a(ac). */
public interface ac {
}
