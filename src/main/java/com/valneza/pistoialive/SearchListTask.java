package com.valneza.pistoialive;

import android.os.AsyncTask;
import android.util.Log;

import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import java.io.IOException;

/**
 * Search counterpart of PlaylistItemsTask. There is no banner and no private filter, and the
 * description comes from another part of each result.
 */
class SearchListTask extends AsyncTask<com.google.a.b.a.h, Void, com.google.a.b.a.a.n> {
    final VideoListFragment fragment;

    SearchListTask(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Background thread and always returns null. Writes nextPageToken, videoEntries and state on
     * the fragment.
     */
    protected com.google.a.b.a.a.n loadSearchList(com.google.a.b.a.h... key) {
        try {
            Log.d(VideoListFragment.TAG, "SearchList: " + key[0]);

            com.google.a.b.a.a.n searchListResponse = key[0].e();
            Log.d(VideoListFragment.TAG, "SearchListResponse: " + searchListResponse);

            int len = searchListResponse.a().size();

            fragment.nextPageToken = searchListResponse.e();

            // Page 0 replaces the list; later pages append.
            if (fragment.currentPage == 0) {
                fragment.videoEntries.clear();
            }

            for (int j = 0; j < len; j++) {
                String thumbUrl = searchListResponse.a().get(j).e().e().a().a();
                String videoTitle = searchListResponse.a().get(j).e().f();
                String videoId = searchListResponse.a().get(j).e().a();
                String videoDesc = searchListResponse.a().get(j).a().a();

                fragment.videoEntries.add(new VideoAdapterEntry(videoTitle, videoId, videoDesc, thumbUrl, 0));
            }

            fragment.state = 2;

            Log.d(VideoListFragment.TAG, "Fragment loaded");

        } catch (com.google.a.a.b.a.a.a.a.b e) {
            // Request code 1 matches the other tasks. State 1 marks failure.
            fragment.startActivityForResult(e.c(), 1);
            fragment.state = 1;
        } catch (IOException e) {
            fragment.state = 1;
            e.printStackTrace();
        }
        return null;
    }

    protected void onSearchResult(com.google.a.b.a.a.n result) {
        super.onPostExecute(result);

        // Here updateList runs while loading is still true, unlike PlaylistItemsTask.
        fragment.updateList();
        fragment.loading = false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loading = true;
    }

    @Override
    protected com.google.a.b.a.a.n doInBackground(com.google.a.b.a.h... key) {
        return loadSearchList(key);
    }

    @Override
    protected void onPostExecute(com.google.a.b.a.a.n result) {
        onSearchResult(result);
    }
}
