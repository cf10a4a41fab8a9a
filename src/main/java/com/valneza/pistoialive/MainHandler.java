/*
 * Routes messages for the main activity. Message 0 is passed on as 0 to the splash screen's
 * handler, 1 starts the activity's loader and 2 finishes the activity. Other codes are ignored.
 */
package com.valneza.pistoialive;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                SplashScreenActivity.sendSplashMessage(0);
                break;
            case 1:
                activity.startLoader();
                break;
            case 2:
                activity.finish();
                break;
        }
    }
}
