package com.valneza.pistoialive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.DataApiServer;

/** Runs the Data API server stand-in for each test and points the app's client at it. */
public abstract class ServerTestSupport {
    protected DataApiServer server;

    @Before
    public void startServer() {
        server = DataApiServer.start(0);
        System.setProperty("youtube.rootUrl", server.rootUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets background tasks and the main looper run until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Counted in real sleeps: Robolectric's clock stands still while the looper idles.
        for (int tries = 0; ; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (tries > 2000) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the drawer's slide to its end: a frame moves it, and Robolectric draws none itself. */
    static void slideDrawer(MainActivity activity) {
        View drawerLayout = activity.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout.computeScroll();
        }
    }

    /** Starts MainActivity as a returning user: the splash has been seen. */
    static ActivityController<MainActivity> startMain(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("splash", false).commit();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The list fragment in the content area once its first load has ended. */
    static VideoListFragment loadedList(MainActivity activity) {
        waitFor(() -> {
            VideoListFragment list = (VideoListFragment) activity.getFragmentManager().findFragmentById(R.id.container);
            return list != null && list.state != 0 && !list.loading;
        });
        return (VideoListFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** The drawer once its playlists have loaded or failed. */
    static NavigationDrawerFragment loadedDrawer(MainActivity activity) {
        NavigationDrawerFragment drawer = activity.getNavigationDrawerFragment();
        waitFor(() -> drawer.state == 1 || drawer.state == 2);
        return drawer;
    }
}
