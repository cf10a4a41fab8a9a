/*
 * Hourly timer body. It reloads the sync interval and starts each fetch turned on in settings once
 * the stored last_video_update is at least that old. It also sets the splash flag again after ten
 * hours since last_time.
 */
package com.valneza.pistoialive;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.TimerTask;

class SyncTimerTask extends TimerTask {
    final PistoialiveAppService service;

    SyncTimerTask(PistoialiveAppService service) {
        this.service = service;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());
        String list = sharedPreferences.getString("list_sync", "24");
        service.syncIntervalMillis = Long.parseLong(list) * 1000 * 60 * 60;
        boolean do_rec = sharedPreferences.getBoolean("recent_video_notification", true);
        // Both checks read the same last_video_update, which only the async tasks rewrite, so one
        // tick can start both fetches. Example: with the default 24 hours and a stamp 25 hours
        // old, 90,000,000 ≥ 86,400,000, so the fetch runs.
        if (do_rec && (System.currentTimeMillis() - sharedPreferences.getLong("last_video_update", 0)) >= service.syncIntervalMillis) {
            service.fetchRecentVideos();
        }
        boolean do_live = sharedPreferences.getBoolean("live_notification", true);
        if (do_live && (System.currentTimeMillis() - sharedPreferences.getLong("last_video_update", 0)) >= service.syncIntervalMillis) {
            service.fetchLiveVideos();
        }
        //dopo 10 ore dall'ultima interazione dell'utente mostra di nuovo lo splash
        if ((System.currentTimeMillis() - sharedPreferences.getLong("last_time", System.currentTimeMillis())) >= (36000000)) {
            sharedPreferences.edit().putBoolean("splash", true).commit();
        }
    }
}
