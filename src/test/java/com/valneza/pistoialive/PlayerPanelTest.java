/*
 * Checks the video player panel inside MainActivity. Tapping a list video opens
 * VideoPlayerFragment expanded, with the action bar hidden and the drawer locked, and back
 * collapses it to a mini player. A drawer choice removes the mini player; in landscape, expanding
 * goes fullscreen and back leaves it. A drag past half the panel's travel expands it, while a
 * shorter one springs back. Every test starts with playFirstVideo, which also sets the activity
 * field that fullscreenFlag and the assertions read.
 */
package com.valneza.pistoialive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.valneza.pistoialive.adapters.VideoAdapterEntry;
import com.valneza.pistoialive.ui.SlidingUpPanelVideoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PlayerPanelTest extends ServerTestSupport {

    private MainActivity activity;

    /** Taps the list's first video and returns the player that opens for it. */
    private VideoPlayerFragment playFirstVideo() {
        activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        VideoListFragment list = loadedList(activity);
        ListView rows = (ListView) list.getView().findViewById(R.id.video_list);
        // Position 0 is the banner row, so tapping it must open no player; position 1 is the first
        // video.
        rows.performItemClick(null, 0, 0);
        waitFor(() -> true);
        assertNull(activity.getFragmentManager().findFragmentById(R.id.player_container));
        rows.performItemClick(null, 1, 1);
        // The player fragment is added by a fragment transaction, so it appears only after the
        // looper runs.
        waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.player_container) != null);
        return (VideoPlayerFragment) activity.getFragmentManager().findFragmentById(R.id.player_container);
    }

    @Test
    public void selectedVideoPlaysExpandedThenBackCollapsesToMiniPlayer() {
        VideoPlayerFragment player = playFirstVideo();
        // Entry 1 matches the row tapped at position 1.
        VideoAdapterEntry video = loadedList(activity).videoEntries.get(1);
        assertEquals(video.getTitle(), ((TextView) player.getTitleView()).getText().toString());
        assertEquals(video.getDescription(), ((TextView) player.getDescriptionView()).getText().toString());
        assertEquals(video.getVideoId(), player.getPlayer().getVideoId());
        assertEquals(PlayerStyle.DEFAULT, player.getPlayer().getPlayerStyle());
        assertTrue(activity.getSlidingLayout().isPanelExpanded());
        assertFalse(activity.getActionBar().isShowing());
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // With the drawer locked closed, a swipe from the edge cannot open it over the expanded
        // player.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(Gravity.START));

        activity.onBackPressed();
        // Collapsed sizes are in dp and converted with density and truncated: at density 2.0 the
        // player is 220 px high and its container 400 px wide.
        float density = activity.getResources().getDisplayMetrics().density;
        assertFalse(activity.getSlidingLayout().isPanelExpanded());
        assertEquals((int) (110 * density), player.getPlayerView().getLayoutParams().height);
        assertEquals((int) (200 * density), activity.findViewById(R.id.player_container).getLayoutParams().width);
        assertEquals(PlayerStyle.MINIMAL, player.getPlayer().getPlayerStyle());
        assertEquals(View.INVISIBLE, player.getTitleView().getVisibility());
        assertEquals(View.VISIBLE, player.getCollapsedView().getVisibility());
        // The action bar and drawer unlock return only after main-looper time passes, so the
        // looper is advanced by one second first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(Gravity.START));
    }

    @Test
    public void drawerSelectionClosesTheMiniPlayer() {
        playFirstVideo();
        activity.onBackPressed();
        // Choosing drawer section 5 must both remove the player fragment and hide its container
        // with GONE.
        loadedDrawer(activity).drawerList.performItemClick(null, 5, 5);
        assertNull(activity.getFragmentManager().findFragmentById(R.id.player_container));
        assertEquals(View.GONE, activity.findViewById(R.id.player_container).getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeExpandGoesFullscreenAndBackLeavesIt() {
        VideoPlayerFragment player = playFirstVideo();
        activity.onBackPressed();
        // Clicking the mini player expands it; in landscape this sets FLAG_FULLSCREEN, DEFAULT
        // style and a MATCH_PARENT player height.
        player.getCollapsedView().performClick();
        assertTrue(activity.getSlidingLayout().isPanelExpanded());
        assertTrue(player.isFullscreen());
        assertTrue(fullscreenFlag());
        assertEquals(PlayerStyle.DEFAULT, player.getPlayer().getPlayerStyle());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getPlayerView().getLayoutParams().height);

        // A single back both leaves fullscreen and collapses the panel.
        activity.onBackPressed();
        assertFalse(player.isFullscreen());
        assertFalse(activity.getSlidingLayout().isPanelExpanded());
        assertFalse(fullscreenFlag());
    }

    @Test
    public void draggingTheMiniPlayerPastHalfExpandsItAndAShortDragFallsBack() {
        VideoPlayerFragment player = playFirstVideo();
        activity.onBackPressed();
        SlidingUpPanelVideoLayout sliding = activity.getSlidingLayout();
        // Child 1 is the panel; it gets a positive top only once the collapsed layout has settled.
        waitFor(() -> sliding.getChildAt(1).getTop() > 0);
        View panel = sliding.getChildAt(1);
        int x = panel.getLeft() + 20;
        // Touching 20 px inside the panel's top-left corner makes sure the down event lands on it.
        int y = panel.getTop() + 20;

        // This drag moves up a quarter of the panel's top: with top 800 it goes from 820 to 620.
        // That is short of half, so the panel returns and its top is again y - 20.
        drag(sliding, x, y, y - panel.getTop() / 4);
        assertFalse(sliding.isPanelExpanded());
        waitFor(() -> panel.getTop() > 0);
        assertEquals(y - 20, panel.getTop());

        // Three quarters of the same top, from 820 to 220, passes half, so the panel expands with
        // DEFAULT style and the action bar hidden.
        drag(sliding, x, y, y - panel.getTop() * 3 / 4);
        assertTrue(sliding.isPanelExpanded());
        assertEquals(PlayerStyle.DEFAULT, player.getPlayer().getPlayerStyle());
        assertFalse(activity.getActionBar().isShowing());
    }

    private boolean fullscreenFlag() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static void drag(View view, int x, int fromY, int toY) {
        // Every event shares one down time and uses times 20 ms apart, so the layout sees one
        // continuous gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            // Multiplying before dividing keeps integer steps even: from 820 to 620 the moves are
            // 770, 720, 670 and 620.
            int y = fromY + (toY - fromY) * step / 4;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
