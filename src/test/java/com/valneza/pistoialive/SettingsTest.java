/*
 * Checks SettingsActivity's defaults (both notification checkboxes on, "list_sync" at "24") and
 * what leaving the screen does to PistoialiveAppService. With one notification still on,
 * destroying the activity starts the service and stops nothing. Once both are off, destroying it
 * stops the service and starts nothing.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void leavingSettingsStopsServiceOnlyWhenBothNotificationsAreOff() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsFragment fragment = (SettingsFragment) settings.get().getFragmentManager()
                .findFragmentById(android.R.id.content);
        CheckBoxPreference live = (CheckBoxPreference) fragment.findPreference("live_notification");
        CheckBoxPreference recent = (CheckBoxPreference) fragment.findPreference("recent_video_notification");
        assertTrue(live.isChecked());
        assertTrue(recent.isChecked());
        assertEquals("24", ((ListPreference) fragment.findPreference("list_sync")).getValue());

        live.setChecked(false);
        // The service decision happens while the activity is torn down. getNextStartedService
        // takes its entry off the queue, so the null checks in the second round see only what the
        // new activity did.
        settings.pause().stop().destroy();
        assertEquals(PistoialiveAppService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertNull(app.getNextStoppedService());

        // The new activity reads the stored preferences, so live stays unchecked and only recent
        // must be turned off to reach both off.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        ((CheckBoxPreference) ((SettingsFragment) settings.get().getFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("recent_video_notification")).setChecked(false);
        settings.pause().stop().destroy();
        assertEquals(PistoialiveAppService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertNull(app.getNextStartedService());
    }
}
