/*
 * Default factory implementation: player creation builds an an from the context, the caller's
 * package name and bn.d(context); the view controller comes from bj.a with the player's binder;
 * thumbnail loaders are ao instances.
 */
package com.google.android.youtube.player.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Default factory, used when no locally linked factory is available.
 */
public final class f extends d {
  @Override
  public final g a(Context context, String developerKey,
      bd playerStateChangeListener, be playbackEventListener) {
    return new an(context, developerKey, context.getPackageName(), bn.d(context),
        playerStateChangeListener, playbackEventListener);
  }

  @Override
  public final k a(Activity activity, g player) throws bk {
    // player.a() yields the IBinder that g declares for API connections, so the controller is
    // built on the same connection as the player.
    return bj.a(activity, player.a());
  }

  @Override
  public final YouTubeThumbnailLoader a(g player,
      YouTubeThumbnailView thumbnailView) {
    return new ao(player, thumbnailView);
  }
}
