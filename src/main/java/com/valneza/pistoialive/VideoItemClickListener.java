/*
 * Turns a tap on a list row into a call on the hosting activity, which must implement
 * VideoSelectionListener; the call passes the entry's id, title and description.
 */
package com.valneza.pistoialive;

import android.view.View;
import android.widget.AdapterView;

import com.valneza.pistoialive.adapters.VideoAdapterEntry;

/**
 * Plays the tapped video; the banner row (type 1) does nothing.
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoListFragment fragment;

    VideoItemClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the list's adapter holding VideoAdapterEntry items.
        VideoAdapterEntry entry = (VideoAdapterEntry) parent.getItemAtPosition(position);
        // Only type 0 reaches the activity.
        if (entry.getViewType() == 0) {
            ((VideoSelectionListener) fragment.getActivity()).onVideoSelected(entry.getVideoId(),
                    entry.getTitle(), entry.getDescription());
        }
    }
}
