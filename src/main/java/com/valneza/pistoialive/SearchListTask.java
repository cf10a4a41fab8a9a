/*
 * Loads one page of search results into a video list fragment, like PlaylistItemsTask but with no
 * privacy filter and no banner row. onPreExecute sets loading. doInBackground saves nextPageToken
 * and fills videoEntries. onPostExecute refreshes the list and then clears loading. fragment.state
 * ends as 2 on success or 1 on failure.
 */
package com.valneza.pistoialive;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import java.io.IOException;

class SearchListTask extends AsyncTask<YouTube.Search.List, Void, SearchListResponse> {
    final VideoListFragment fragment;

    SearchListTask(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    protected SearchListResponse loadSearchList(YouTube.Search.List... key) {
        try {
            Log.d(VideoListFragment.TAG, "SearchList: " + key[0]);

            SearchListResponse searchListResponse = key[0].execute();
            Log.d(VideoListFragment.TAG, "SearchListResponse: " + searchListResponse);

            int len = searchListResponse.getItems().size();

            // Kept for the next page request; it is null when the search has no further page.
            fragment.nextPageToken = searchListResponse.getNextPageToken();

            // Page 0 replaces the earlier results, and later pages add to the end.
            if (fragment.currentPage == 0) {
                fragment.videoEntries.clear();
            }

            for (int j = 0; j < len; j++) {
                String thumbUrl = searchListResponse.getItems().get(j).getSnippet().getThumbnails().getDefault().getUrl();
                String videoTitle = searchListResponse.getItems().get(j).getSnippet().getTitle();
                String videoDesc = searchListResponse.getItems().get(j).getSnippet().getDescription();
                // Search results carry the video id in getId(), not in the snippet's resourceId as
                // playlist items do.
                String videoId = searchListResponse.getItems().get(j).getId().getVideoId();

                fragment.videoEntries.add(new VideoAdapterEntry(videoTitle, videoDesc, videoId, thumbUrl, 0));
            }

            fragment.state = 2;

            Log.d(VideoListFragment.TAG, "Fragment loaded");

        } catch (UserRecoverableAuthIOException e) {
            // Starts the authorization intent carried by the exception; the load itself counts as
            // failed.
            fragment.startActivityForResult(e.getIntent(), 1);
            fragment.state = 1;
        } catch (IOException e) {
            fragment.state = 1;
            e.printStackTrace();
        }
        return null;
    }

    protected void onSearchResult(SearchListResponse result) {
        super.onPostExecute(result);

        // updateList runs while loading is still true, unlike PlaylistItemsTask, which clears the
        // flag first.
        fragment.updateList();
        fragment.loading = false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loading = true;
    }

    @Override
    protected SearchListResponse doInBackground(YouTube.Search.List... key) {
        return loadSearchList(key);
    }

    @Override
    protected void onPostExecute(SearchListResponse result) {
        onSearchResult(result);
    }
}
