package com.valneza.pistoialive;

import android.view.View;

/**
 * Resets the page state and refreshes the list when clicked.
 */
class RetryClickListener implements View.OnClickListener {

    final VideoListFragment fragment;

    RetryClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // pageState goes back to 0 first, so refresh() runs from the reset state.
        fragment.pageState = 0;
        fragment.refresh();
    }
}
