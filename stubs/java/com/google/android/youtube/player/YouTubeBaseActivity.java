// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

import android.app.Activity;

/** Base activity for activities that hold a player. */
public class YouTubeBaseActivity extends Activity {
}
