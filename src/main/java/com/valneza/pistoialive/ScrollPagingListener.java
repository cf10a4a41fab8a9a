package com.valneza.pistoialive;

import android.util.Log;
import android.widget.AbsListView;

/**
 * Listens to video list scroll events and loads further pages
 * when the bottom of the list is reached.
 */
class ScrollPagingListener implements AbsListView.OnScrollListener {

    /**
     * Read and written on every scroll callback, so this listener keeps the fragment's counters
     * current.
     */
    final VideoListFragment fragment;

    // whether a page is in progress
    private boolean awaitingPage = true;

    // distance to load the next page before the bottom of the list
    private int prefetchDistance = 5;

    ScrollPagingListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Recorded on every callback, before any paging decision is made.
        fragment.lastItemCount = totalItemCount;

        // Pull-to-refresh is enabled only while the first row is showing, so a downward swipe
        // mid-list scrolls instead of refreshing.
        if(firstVisibleItem == 0){
            fragment.swipeRefresh.setEnabled(true);
        }else {
            fragment.swipeRefresh.setEnabled(false);
        }

        // we are awaiting a page and more items have loaded than have yet been shown,
        // so consider this page to have loaded
        if (awaitingPage && totalItemCount > fragment.maxItemCount) {
            // Since awaitingPage starts true, nothing is requested until the list first grows past
            // maxItemCount.
            awaitingPage = false;
            fragment.maxItemCount = totalItemCount;
        }

        // already waiting for a page, don't add further requests
        if (awaitingPage) {
            return;
        }

        // check if the end of the current page is about to be reached
        if (totalItemCount - visibleItemCount <= (firstVisibleItem + prefetchDistance)
                // no page is currently loading
                && !fragment.loading
                // only when the loaded item count matches full pages
                && (totalItemCount % 10 == 0 ||
                        (totalItemCount % 10 == 1 && fragment.getArguments().getInt("request_type") == 0))) {
            // Example: 20 items, 8 visible, first visible 7 gives 20 - 8 = 12 <= 7 + 5, so a page
            // is requested; a count of 21 qualifies only when request_type is 0.
            String currentId = fragment.getArguments().getString("playlist_id");
            int type = fragment.getArguments().getInt("request_type");
            fragment.pageState = 1;
            Log.d(VideoListFragment.TAG, "page token: " + fragment.nextPageToken);
            // Set before loadPage so later callbacks return early until the item count grows.
            awaitingPage = true;
            VideoListFragment.loadPage(fragment, currentId, type, fragment.nextPageToken);
        }
    }
}
