package com.google.android.youtube.player.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Creates the key components of the player. A locally linked factory is used when it is available.
 */
public abstract class d {
  /**
   * Resolved once, when the class is first loaded, so every call to a() returns the same factory
   * and the class lookup never runs again.
   */
  private static final d a = b();

  public static d a() {
    return a;
  }

  /**
   * Loads the locally linked factory if present, otherwise falls back to {@link f}.
   */
  private static d b() {
    // A missing class falls back to f. A class that is present but cannot be instantiated throws
    // instead of falling back. asSubclass throws ClassCastException if the found class does not
    // extend d.
    Class<? extends d> factoryClass;
    try {
      factoryClass = Class
          .forName("com.google.android.youtube.api.locallylinked.LocallyLinkedFactory")
          .asSubclass(d.class);
    } catch (ClassNotFoundException e) {
      return new f();
    }
    try {
      // Needs an accessible no-argument constructor.
      return factoryClass.newInstance();
    } catch (InstantiationException e) {
      throw new IllegalStateException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Creates a new {@link g} instance.
   */
  public abstract g a(Context context, String developerKey,
      bd playerStateChangeListener, be playbackEventListener);

  /**
   * Creates a new {@link k} instance.
   */
  public abstract k a(Activity activity, g player) throws bk;

  /**
   * Creates a {@link YouTubeThumbnailLoader} instance.
   */
  public abstract YouTubeThumbnailLoader a(g player, YouTubeThumbnailView thumbnailView);
}
