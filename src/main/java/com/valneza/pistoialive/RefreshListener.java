package com.valneza.pistoialive;

import android.support.v4.widget.g;

/**
 * A pull down on the list loads its first page again.
 */
class RefreshListener implements g {
    final VideoListFragment fragment;

    RefreshListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.refresh();
    }
}
