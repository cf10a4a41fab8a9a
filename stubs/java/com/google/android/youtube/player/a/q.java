// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

/** Listener type taken by k.a(q) (distinct from YouTubeThumbnailLoader). */
public interface q {
}
