/*
 * Robolectric tests of the navigation drawer. They cover its entry order and row types, a failed
 * load with a working retry, the home button toggle and the preference it remembers, and what
 * selecting each kind of row does.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.DataApiServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest extends ServerTestSupport {

    @Test
    public void drawerListsFixedEntriesThenPublicPlaylistsByTitle() {
        NavigationDrawerFragment drawer = loadedDrawer(startMain(new Intent(Intent.ACTION_MAIN)).get());
        List<String> titles = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < drawer.adapter.getCount(); i++) {
            titles.add(drawer.adapter.getEntry(i).getTitle());
            types.add(drawer.adapter.getEntry(i).getViewType());
        }
        // Headers and fixed rows come first, followed by the playlists in alphabetical order.
        assertEquals(Arrays.asList("Social", "Twitter", "Facebook", "Sito web", "Cosa vedere?",
                "Video in evidenza", "Video recenti", "Live", "Playlist", "Cultura", "Notizie", "Sport"), titles);
        // Types follow DrawerAdapterEntry: 2 for a header, 1 for a fixed row, 0 for a playlist.
        assertEquals(Arrays.asList(2, 1, 1, 1, 2, 1, 1, 1, 2, 0, 0, 0), types);

        // Row 9 is the first playlist, whose row must carry a thumbnail drawable.
        View row = drawer.adapter.getView(9, null, drawer.drawerList);
        assertNotNull(((ImageView) row.findViewById(R.id.playlist_thumbnail)).getDrawable());
    }

    @Test
    public void failedLoadShowsRetryAndRetryLoadsAgain() throws InterruptedException {
        // The port is kept so the server can be restarted at the same address after stopping it
        // makes the first load fail.
        int port = server.port();
        server.stop();
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        NavigationDrawerFragment drawer = loadedDrawer(activity);
        // State 1 after the failure, with both the retry button and the error text visible.
        assertEquals(1, drawer.state);
        View retry = drawer.getView().findViewById(R.id.drawer_button_connection_error);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.VISIBLE, drawer.getView().findViewById(R.id.drawer_text_connection_error).getVisibility());

        // Restarted at the same port so the retry reaches it.
        server = DataApiServer.start(port);
        retry.performClick();
        // Clicking retry hides the button immediately.
        assertEquals(View.INVISIBLE, retry.getVisibility());
        // Bounded wait of at most 2000 tries of 5 ms while the state is 3.
        for (int tries = 0; drawer.state == 3 && tries < 2000; tries++) {
            Thread.sleep(5);
        }
        // The adapter is still empty at this point; the twelve entries appear once the state
        // reaches 2.
        assertEquals(0, drawer.adapter.getCount());
        waitFor(() -> drawer.state == 2);
        assertEquals(12, drawer.adapter.getCount());
    }

    @Test
    public void homeButtonTogglesDrawerAndFirstOpenIsRemembered() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        assertTrue(activity.isNavigationDrawerOpen());
        // The home item toggles the drawer; slideDrawer completes each movement.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        slideDrawer(activity);
        assertFalse(activity.isNavigationDrawerOpen());
        // Closing the drawer that opened on start leaves navigation_drawer_learned false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("navigation_drawer_learned", false));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        slideDrawer(activity);
        assertTrue(activity.isNavigationDrawerOpen());
        // Opening it through the home button sets the preference to true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("navigation_drawer_learned", false));
    }

    @Test
    public void selectionOpensLinksAndPlaylistsAndAsksForTheAd() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        ListView rows = loadedDrawer(activity).drawerList;

        // Row 1 is the first fixed link row. Without the matching app installed, it starts a view
        // of a web URL and no toast appears yet.
        rows.performItemClick(null, 1, 1);
        assertEquals("https://twitter.com/#!/samplechanneltv", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());
        slideDrawer(activity);
        assertFalse(activity.isNavigationDrawerOpen());

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        // With that app's package installed, the same row starts its own URI scheme, and this time
        // the toast appears.
        rows.performItemClick(null, 1, 1);
        assertEquals("twitter://user?screen_name=samplechanneltv", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("Nessuna pubblicità disponibile", ShadowToast.getTextOfLatestToast());

        // Row 4 is a header: it starts no activity, and the list still shows the recent playlist
        // in mode 0.
        rows.performItemClick(null, 4, 4);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertListShows(activity, "PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW", 0);

        // Row 5, a fixed row, lists its playlist in mode 0.
        rows.performItemClick(null, 5, 5);
        assertListShows(activity, "PLzI54FtrlECv_A0hDWb_CXv-gFKAVREVP", 0);
        // Row 9, a playlist row, uses mode 1, stays checked in the list and sets the activity
        // title to its own title.
        rows.performItemClick(null, 9, 9);
        assertListShows(activity, "PLzI54FtrlECq9BvE1nRsUx4TyKc0MfG6H", 1);
        assertEquals(9, rows.getCheckedItemPosition());
        assertEquals("Cultura", activity.getTitle().toString());
    }

    /**
     * Reads the list fragment the activity currently shows and checks the playlist id and mode it
     * was created with.
     */
    private static void assertListShows(MainActivity activity, String playlistId, int mode) {
        VideoListFragment list = loadedList(activity);
        assertEquals(playlistId, list.getArguments().getString("playlist_id"));
        assertEquals(mode, list.getArguments().getInt("request_type"));
    }
}
