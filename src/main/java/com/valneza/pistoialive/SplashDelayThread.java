/*
 * Waits five seconds off the UI thread, then sends message 0 to the activity's splashHandler. An
 * interruption only ends the wait early.
 */
package com.valneza.pistoialive;

class SplashDelayThread extends Thread {
    final MainActivity activity;

    SplashDelayThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.splashHandler.sendEmptyMessage(0);
    }
}
