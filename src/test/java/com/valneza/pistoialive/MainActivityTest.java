/*
 * Robolectric tests that start MainActivity through helpers inherited from ServerTestSupport. They
 * cover the initial drawer and recent-videos list, the drawer width on phone and tablet, the
 * search flow with its saved suggestion, and the back-button sequence at top level.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestSupport {

    /**
     * The playlist id the initial list is expected to request.
     */
    private static final String RECENT = "PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW";

    @Test
    public void startShowsActionBarDrawerAndRecentVideos() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        assertTrue(activity.getActionBar().isShowing());
        assertTrue(activity.isNavigationDrawerOpen());
        // Twelve drawer entries, the same list NavigationDrawerTest checks row by row.
        assertEquals(12, loadedDrawer(activity).adapter.getCount());

        VideoListFragment list = loadedList(activity);
        assertEquals(RECENT, list.getArguments().getString("playlist_id"));
        assertEquals(0, list.getArguments().getInt("request_type"));
        // The first entry is the type-1 row; the first video follows at index 1.
        assertEquals(1, list.videoEntries.get(0).getViewType());
        assertEquals("Consiglio comunale: approvato il bilancio", list.videoEntries.get(1).getTitle());
        float density = activity.getResources().getDisplayMetrics().density;
        // On default qualifiers the drawer is 260 dp wide, converted to pixels with the same
        // truncation.
        assertEquals((int) (260 * density), activity.findViewById(R.id.navigation_drawer).getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "w720dp-h1024dp")
    public void drawerIsWiderOnATablet() {
        // The w720dp-h1024dp qualifiers make the activity treat the device as a tablet, where the
        // drawer is 320 dp.
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(activity.isTablet);
        assertEquals((int) (320 * density), activity.findViewById(R.id.navigation_drawer).getLayoutParams().width);
    }

    @Test
    public void searchListsMatchingVideosLocksDrawerAndSavesQuery() {
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "mostra");
        MainActivity activity = startMain(search).get();
        VideoListFragment list = loadedList(activity);
        // A search intent yields a list in mode 2.
        assertEquals(2, list.getArguments().getInt("request_type"));
        // Three results, each containing the query in its title or description,
        // case-insensitively.
        assertEquals(3, list.videoEntries.size());
        for (VideoAdapterEntry entry : list.videoEntries) {
            assertTrue((entry.getTitle() + entry.getDescription()).toLowerCase().contains("mostra"));
        }
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // During a search the drawer is locked closed and does not open on start.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(Gravity.START));
        assertFalse(activity.isNavigationDrawerOpen());

        Uri suggestions = Uri.parse("content://com.valneza.pistoialive.SearchSuggestionProvider/suggestions");
        // Polls until the suggestions provider returns "mostra" in the query column of its first
        // row, instead of checking only once.
        waitFor(() -> {
            try (Cursor cursor = activity.getContentResolver().query(suggestions, null, null, null, null)) {
                return cursor != null && cursor.moveToFirst()
                        && "mostra".equals(cursor.getString(cursor.getColumnIndex("query")));
            }
        });
    }

    @Test
    public void backAtTopLevelClosesDrawerThenAsksForAdThenLeaves() {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        // The first back press starts closing the open drawer; slideDrawer completes its movement.
        activity.onBackPressed();
        slideDrawer(activity);
        assertFalse(activity.isNavigationDrawerOpen());
        assertFalse(activity.isFinishing());
        // The second press shows the toast checked below and keeps the activity open.
        activity.onBackPressed();
        assertEquals("Nessuna pubblicità disponibile", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Only the third press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
