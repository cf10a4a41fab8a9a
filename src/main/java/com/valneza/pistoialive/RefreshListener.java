package com.valneza.pistoialive;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull down on the list loads its first page again.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoListFragment fragment;

    RefreshListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
