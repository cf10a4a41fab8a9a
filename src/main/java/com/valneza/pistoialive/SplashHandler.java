package com.valneza.pistoialive;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final SplashScreenActivity activity;

    SplashHandler(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 0 comes through MainHandler once SplashDelayThread has waited: the splash closes.
        if (msg.what == 0) {
            activity.finish();
        }
    }
}
