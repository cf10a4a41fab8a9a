// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player.a;

/** Base of the service client g (stands for the service connection client). */
public interface bc {
}
