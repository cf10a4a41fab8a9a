package com.valneza.pistoialive;

import android.os.AsyncTask;
import android.util.Log;

import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import java.io.IOException;

/**
 * Fetches one page of playlist items off the UI thread and fills fragment.videoEntries. Sets state
 * 2 on success and 1 on failure.
 */
class PlaylistItemsTask extends AsyncTask<com.google.a.b.a.d, Void, com.google.a.b.a.a.f> {
    final VideoListFragment fragment;

    PlaylistItemsTask(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the background thread and always returns null. Results reach the fragment only
     * through its fields.
     */
    protected com.google.a.b.a.a.f loadItems(com.google.a.b.a.d... key) {
        try {
            Log.d(VideoListFragment.TAG, "PlayListItem: " + key[0]);

            com.google.a.b.a.a.f playlistItemResponse = key[0].e();
            Log.d(VideoListFragment.TAG, "PlaylistItemListResponse: " + playlistItemResponse);

            int len = playlistItemResponse.a().size();

            // Stored before parsing, so the next-page token is kept even if a later item throws.
            fragment.nextPageToken = playlistItemResponse.e();

            // Page 0 replaces the list; later pages append to it.
            if (fragment.currentPage == 0) {
                fragment.videoEntries.clear();

                int request_type = fragment.getArguments().getInt("request_type");
                // The banner placeholder uses type 1, and only on the first page of request type
                // 0.
                if (!fragment.bannerDisabled && request_type == 0) { //primo elemento è il WALL
                    fragment.videoEntries.add(new VideoAdapterEntry("banner", "banner", "banner", "banner", 1));
                    Log.d(VideoListFragment.TAG, "BANNER WALL");
                }
            }

            for (int j = 0; j < len; j++) {
                // Private items are skipped, so an entry count can be less than len.
                if (!playlistItemResponse.a().get(j).e().a().equals("private")) {
                    String thumbUrl = playlistItemResponse.a().get(j).a().f().a().a();
                    String videoTitle = playlistItemResponse.a().get(j).a().h();
                    String videoId = playlistItemResponse.a().get(j).a().a();
                    String videoDesc = playlistItemResponse.a().get(j).a().e().a();

                    fragment.videoEntries.add(new VideoAdapterEntry(videoTitle, videoId, videoDesc, thumbUrl, 0));
                }
            }
            fragment.state = 2;

            Log.d(VideoListFragment.TAG, "Fragment loaded");

        } catch (com.google.a.a.b.a.a.a.a.b e) {
            // The exception's intent starts with request code 1. The list then reports failure.
            fragment.startActivityForResult(e.c(), 1);
            fragment.state = 1;
        } catch (IOException e) {
            fragment.state = 1;
            e.printStackTrace();
        }
        return null;
    }

    protected void onItemsResult(com.google.a.b.a.a.f result) {
        super.onPostExecute(result);

        // loading is cleared before updateList, so the list is refreshed with loading already
        // false.
        fragment.loading = false;
        fragment.updateList();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loading = true;
    }

    @Override
    protected com.google.a.b.a.a.f doInBackground(com.google.a.b.a.d... key) {
        return loadItems(key);
    }

    @Override
    protected void onPostExecute(com.google.a.b.a.a.f result) {
        onItemsResult(result);
    }
}
