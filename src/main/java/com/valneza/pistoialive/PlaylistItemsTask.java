/*
 * Loads one page of playlist items into a video list fragment. onPreExecute sets the fragment's
 * loading flag. doInBackground runs the request and fills fragment.videoEntries and nextPageToken.
 * onPostExecute clears loading and asks the fragment to refresh its list. fragment.state ends as 2
 * on success or 1 on failure.
 */
package com.valneza.pistoialive;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import java.io.IOException;

class PlaylistItemsTask extends AsyncTask<YouTube.PlaylistItems.List, Void, PlaylistItemListResponse> {
    final VideoListFragment fragment;

    PlaylistItemsTask(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    protected PlaylistItemListResponse loadItems(YouTube.PlaylistItems.List... key) {
        try {
            Log.d(VideoListFragment.TAG, "PlayListItem: " + key[0]);

            PlaylistItemListResponse playlistItemResponse = key[0].execute();
            Log.d(VideoListFragment.TAG, "PlaylistItemListResponse: " + playlistItemResponse);

            int len = playlistItemResponse.getItems().size();

            // Stored before filtering so the fragment can ask for the following page; it is null
            // when there is no further page.
            fragment.nextPageToken = playlistItemResponse.getNextPageToken();

            // Page 0 starts a new list and later pages add to the end of the current one.
            if (fragment.currentPage == 0) {
                fragment.videoEntries.clear();

                int request_type = fragment.getArguments().getInt("request_type");
                // The banner placeholder uses type 1 instead of 0, which tells it apart from the
                // video rows added below.
                if (!fragment.bannerDisabled && request_type == 0) { //primo elemento è il WALL
                    fragment.videoEntries.add(new VideoAdapterEntry("banner", "banner", "banner", "banner", 1));
                    Log.d(VideoListFragment.TAG, "BANNER WALL");
                }
            }

            for (int j = 0; j < len; j++) {
                // Private items are skipped, so a page can add fewer than len entries.
                if (!playlistItemResponse.getItems().get(j).getStatus().getPrivacyStatus().equals("private")) {
                    String thumbUrl = playlistItemResponse.getItems().get(j).getSnippet().getThumbnails().getDefault().getUrl();
                    String videoTitle = playlistItemResponse.getItems().get(j).getSnippet().getTitle();
                    String videoDesc = playlistItemResponse.getItems().get(j).getSnippet().getDescription();
                    String videoId = playlistItemResponse.getItems().get(j).getSnippet().getResourceId().getVideoId();

                    fragment.videoEntries.add(new VideoAdapterEntry(videoTitle, videoDesc, videoId, thumbUrl, 0));
                }
            }
            fragment.state = 2;

            Log.d(VideoListFragment.TAG, "Fragment loaded");

        } catch (UserRecoverableAuthIOException e) {
            // Starts the authorization intent carried by the exception, and the load still counts
            // as failed.
            fragment.startActivityForResult(e.getIntent(), 1);
            fragment.state = 1;
        } catch (IOException e) {
            fragment.state = 1;
            e.printStackTrace();
        }
        // Always returns null, because the results reach the fragment through its fields.
        return null;
    }

    protected void onItemsResult(PlaylistItemListResponse result) {
        super.onPostExecute(result);

        fragment.loading = false;
        fragment.updateList();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loading = true;
    }

    @Override
    protected PlaylistItemListResponse doInBackground(YouTube.PlaylistItems.List... key) {
        return loadItems(key);
    }

    @Override
    protected void onPostExecute(PlaylistItemListResponse result) {
        onItemsResult(result);
    }
}
