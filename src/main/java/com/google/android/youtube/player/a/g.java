package com.google.android.youtube.player.a;

import android.os.IBinder;

/**
 * a() returns the binder that f hands to bj.a to build a k.
 */
public interface g extends bc {
  /**
   * @return The android binder object for API connections
   */
  IBinder a();

  void a(boolean fullscreen);

  af a(ac playerStateWrapper);
}
