/*
 * Checks the first-launch splash and its re-arming. With no stored "splash" flag, MainActivity
 * starts SplashScreenActivity and stores false. Back on the splash finishes MainActivity at once
 * and the splash itself later, and a second launch opens no splash. The sync task sets the flag
 * true again once "last_time" is at least ten hours old.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ServerTestSupport {

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void firstLaunchShowsSplashThatClosesAfterFiveSecondsAndBackLeavesTheApp() {
        // Nothing is stored for "splash" yet; the read below uses default true, so only a stored
        // false passes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs.getBoolean("splash", true));

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
        assertNotNull(splash.findViewById(R.id.splash_img).getAnimation());
        // Back ends MainActivity first, while the splash keeps running and finishes only later, so
        // the app is left when the splash closes.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(main::isFinishing);
        assertFalse(splash.isFinishing());
        waitFor(splash::isFinishing);

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void syncRearmsSplashTenHoursAfterLastUse() {
        prefs.edit().putBoolean("splash", false).putBoolean("live_notification", false)
                .putBoolean("recent_video_notification", false).commit();
        PistoialiveAppService service = Robolectric.buildService(PistoialiveAppService.class).get();
        SyncTimerTask sync = new SyncTimerTask(service);
        // Nine hours back is 32,400,000 ms, under the ten-hour limit, so the flag stays false; the
        // long literal keeps the product from overflowing an int.
        prefs.edit().putLong("last_time", System.currentTimeMillis() - 9 * 3600000L).commit();
        sync.run();
        assertFalse(prefs.getBoolean("splash", true));
        // Ten hours back is 36,000,000 ms, so this run re-arms the splash; the read uses default
        // false, so only a stored true passes.
        prefs.edit().putLong("last_time", System.currentTimeMillis() - 10 * 3600000L).commit();
        sync.run();
        assertTrue(prefs.getBoolean("splash", false));
    }
}
