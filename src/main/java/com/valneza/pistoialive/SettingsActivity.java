/*
 * Shows SettingsFragment as the whole screen. When this activity is destroyed, it starts or stops
 * the notification service according to the two notification switches.
 */
package com.valneza.pistoialive;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingsActivity extends PreferenceActivity {

    @SuppressWarnings("unused")
    private static final String TAG = SettingsActivity.class.getSimpleName();

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both switches default to true, so settings that were never changed keep the service
        // running.
        boolean liveNotification = sharedPreferences.getBoolean("live_notification", true);
        boolean recentNotification = sharedPreferences.getBoolean("recent_video_notification", true);

        // The service stops only when both switches are off. startService on a service that is
        // already running creates no second instance; it only delivers another start command.
        if (!liveNotification && !recentNotification) {
            stopService(new Intent(getApplicationContext(), PistoialiveAppService.class));
        } else {
            startService(new Intent(getApplicationContext(), PistoialiveAppService.class));
        }
    }
}
