/*
 * Tests the background service's notification sync against the local Data API server. The first
 * sync posts notification 1 for the newest recent video and notification 2 for the live playlist,
 * and later syncs post nothing until a playlist gains a new first item. Taps on those
 * notifications must route MainActivity to the live or recent section. Destroying the service must
 * end its Timer thread, and a boot broadcast must start the service. The tests share the default
 * SharedPreferences, which both the service and the sync helper read and write, and the shadow
 * NotificationManager, which records posted notifications by id.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest extends ServerTestSupport {

    /**
     * These are the playlist ids the app loads for its recent and live sections; the tap test
     * compares them with the "playlist_id" argument of the list that opens.
     */
    private static final String RECENT = "PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW";
    private static final String LIVE = "PLzI54FtrlECu1_xZPkdaRnRnAuvzD0MS0";

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The shadow keeps every posted notification under its id, so getNotification(1) or (2)
     * returns null until the service has posted that id.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Test
    public void syncNotifiesNewestRecentAndLiveVideoOnceUntilAPlaylistChanges() {
        // The first sync runs off the main thread after setup, so the test polls until both ids
        // are present before reading their extras.
        PistoialiveAppService service = Robolectric.setupService(PistoialiveAppService.class);
        waitFor(() -> notifications.getNotification(1) != null && notifications.getNotification(2) != null);
        Notification recent = notifications.getNotification(1);
        assertEquals("Nuovo video di videocity!", recent.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Consiglio comunale: approvato il bilancio", recent.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertNotNull(recent.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Tra poco un LIVE di videocity!", notifications.getNotification(2).extras.getString(Notification.EXTRA_TITLE));

        // Clearing the shadow's record means a size of 0 after the next sync proves that unchanged
        // playlists post nothing again.
        manager.cancelAll();
        sync(service);
        assertEquals(0, notifications.size());

        // A new first item changes only the recent playlist: the next sync posts id 1 with its
        // title, and id 2 stays absent because the live playlist is unchanged.
        server.addFirst(RECENT, "nuovoVideo1", "Nuovo servizio", "Appena pubblicato");
        sync(service);
        assertEquals("Nuovo servizio", notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertNull(notifications.getNotification(2));
    }

    /** The next sync once the interval has passed; waits until the live task has ended. */
    private void sync(PistoialiveAppService service) {
        // A zero time makes the sync interval look elapsed. It also gives the wait below something
        // to watch, since the task stores a nonzero time when it ends.
        prefs.edit().putLong("last_video_update", 0).commit();
        // Calling run() directly performs one sync now instead of waiting for the service's Timer.
        new SyncTimerTask(service).run();
        waitFor(() -> prefs.getLong("last_video_update", 0) != 0);
    }

    @Test
    public void notificationTapOpensLiveOrRecentSection() {
        PistoialiveAppService service = Robolectric.setupService(PistoialiveAppService.class);
        // The boolean picks the notification: false posts id 2, whose tap opens LIVE at drawer
        // position 7; true posts id 1, whose tap opens RECENT at position 6.
        service.showNotification(null, "Diretta", false);
        // The saved intent is the one the notification's PendingIntent would send, so starting
        // MainActivity with it reproduces a tap.
        Intent live = shadowOf(notifications.getNotification(2).contentIntent).getSavedIntent();
        ActivityController<MainActivity> main = startMain(live);
        assertEquals(LIVE, loadedList(main.get()).getArguments().getString("playlist_id"));
        assertEquals(7, main.get().getNavigationDrawerFragment().getSelectedPosition());

        service.showNotification(null, "Servizio", true);
        // newIntent delivers the second tap to the running activity; the list reloads
        // asynchronously, so the test waits for the new playlist id.
        main.newIntent(shadowOf(notifications.getNotification(1).contentIntent).getSavedIntent());
        waitFor(() -> RECENT.equals(loadedList(main.get()).getArguments().getString("playlist_id")));
        assertEquals(6, main.get().getNavigationDrawerFragment().getSelectedPosition());
    }

    @Test
    public void stoppedServiceStopsItsSyncTimer() {
        // Threads are counted before and after, not against a fixed number, because Timer threads
        // from other work may already be alive.
        long timers = timerThreads();
        ServiceController<PistoialiveAppService> service = Robolectric.buildService(PistoialiveAppService.class).create();
        assertEquals(timers + 1, timerThreads());
        service.destroy();
        waitFor(() -> timerThreads() == timers);
    }

    private static long timerThreads() {
        // java.util.Timer names its threads "Timer-" plus a number, so this counts the live
        // timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void bootStartsTheService() {
        // One idle of the main looper delivers the broadcast, and the shadow application then
        // holds the service start it caused.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> true);
        assertEquals(PistoialiveAppService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
