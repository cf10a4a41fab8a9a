/*
 * Checks VideoListFragment against the local server. Scrolling to the last row keeps loading pages
 * until all have arrived, and the private item is left out. A pull on the refresh view reloads the
 * first page and shows an item added on the server. With the server down, the first load shows the
 * retry views, and a retry after restarting the server loads the list. VideoAdapterEntry and
 * DrawerAdapterEntry must survive a Parcel round trip inside a Bundle.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.valneza.pistoialive.adapters.DrawerAdapterEntry;
import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.DataApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest extends ServerTestSupport {

    private static final String RECENT = "PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW";

    @Test
    public void listPagesToTheEndAndPullReloadsFirstPage() {
        VideoListFragment list = loadedList(startMain(new Intent(Intent.ACTION_MAIN)).get());
        ListView rows = (ListView) list.getView().findViewById(R.id.video_list);
        // 25 items in 3 pages of 10, one private: banner + 24 rows
        waitFor(() -> {
            // Each try jumps to the last row, which asks for the next page once the current one is
            // shown; the loop ends when all 25 entries are in.
            rows.setSelection(rows.getCount() - 1);
            return list.videoEntries.size() == 25;
        });
        // Pages count from zero, so the third page is 2.
        assertEquals(2, list.currentPage);
        for (VideoAdapterEntry entry : list.videoEntries) {
            // This title must not appear among the loaded entries.
            assertFalse(entry.getTitle().equals("Intervista in preparazione"));
        }

        server.addFirst(RECENT, "nuovoVideo1", "Nuovo servizio", "Appena pubblicato");
        rows.setSelection(0);
        // Refresh is enabled only when the list is back at its top, so the test waits for that
        // before pulling.
        waitFor(() -> list.swipeRefresh.isEnabled());
        pull(list.swipeRefresh);
        waitFor(() -> !list.swipeRefresh.isRefreshing());
        // Index 0 is the banner, so the newest video sits at index 1.
        assertEquals("Nuovo servizio", list.videoEntries.get(1).getTitle());
    }

    @Test
    public void failedLoadShowsRetryAndRetryLoadsAgain() {
        // The port is kept because youtube.rootUrl still points at it; restarting on the same port
        // lets the app's client reach the server again.
        int port = server.port();
        server.stop();
        VideoListFragment list = loadedList(startMain(new Intent(Intent.ACTION_MAIN)).get());
        // State 1 is the failed load, shown by the retry button and error text; state 2 below is a
        // load that succeeded.
        assertEquals(1, list.state);
        View retry = list.getView().findViewById(R.id.button_connection_error);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.text_connection_error).getVisibility());

        server = DataApiServer.start(port);
        retry.performClick();
        waitFor(() -> list.state == 2 && !list.loading);
        assertEquals(View.INVISIBLE, retry.getVisibility());
        assertEquals("Consiglio comunale: approvato il bilancio", list.videoEntries.get(1).getTitle());
    }

    @Test
    public void entriesComeBackFromASavedBundle() {
        Bundle state = new Bundle();
        state.putParcelable("video", new VideoAdapterEntry("Titolo", "Descrizione", "video1", "http://t/1.png", 0));
        state.putParcelable("drawer", new DrawerAdapterEntry("Cultura", "PLcultura", 0));
        // The bundle is flattened, then rewound to position 0 so readBundle reads from the start.
        // The class loader lets it rebuild the app's Parcelable classes.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(VideoAdapterEntry.class.getClassLoader());
        assertEquals("video1", ((VideoAdapterEntry) restored.getParcelable("video")).getVideoId());
        assertEquals("PLcultura", ((DrawerAdapterEntry) restored.getParcelable("drawer")).getPlaylistId());
    }

    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // A downward drag from y 10 to 400 is far enough for the refresh view to start a refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }
}
