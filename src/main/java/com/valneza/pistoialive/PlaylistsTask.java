/*
 * Builds the navigation drawer's rows from a playlists response. doInBackground fills the task's
 * own entries list with a fixed block first: three separators, three social links and three slots
 * for special playlists. The remaining public playlists follow, sorted by title. onPostExecute
 * hides the progress bar and shows a retry button when state is 1. It then adds entries to the end
 * of fragment.entries and notifies the adapter. fragment.state is 2 on success and 1 on failure.
 */
package com.valneza.pistoialive;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.valneza.pistoialive.adapters.DrawerAdapterEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

class PlaylistsTask extends AsyncTask<YouTube.Playlists.List, Void, PlaylistListResponse> {
    final NavigationDrawerFragment fragment;
    // Filled off the UI thread; onPlaylistsResult hands it to the adapter's list.
    final ArrayList<DrawerAdapterEntry> entries = new ArrayList<>();

    PlaylistsTask(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Expects fragment.entries to be empty when the result is added. The fixed inserts at 0 to 8
     * must land at the header positions DrawerItemClickListener skips.
     */
    protected PlaylistListResponse loadPlaylists(YouTube.Playlists.List... key) {
        try {
            Log.d(NavigationDrawerFragment.TAG, "PlaylistsList: " + key[0]);

            // Get the results from the playlists response.
            PlaylistListResponse playlistsResponse = key[0].execute();
            Log.d(NavigationDrawerFragment.TAG, "PlayListResponse: " + playlistsResponse);

            //SECTION SOCIAL
            entries.add(0, new DrawerAdapterEntry(fragment.getString(R.string.social_header), "sep", 2));//intestazione social
            entries.add(1, new DrawerAdapterEntry(fragment.getString(R.string.twitter), "twitter", 1));//twitter
            entries.add(2, new DrawerAdapterEntry(fragment.getString(R.string.facebook), "facebook", 1));//facebook
            entries.add(3, new DrawerAdapterEntry(fragment.getString(R.string.web), "web", 1));//web
            //END SOCIAL SECTION

            entries.add(4, new DrawerAdapterEntry(fragment.getString(R.string.what_to_watch), "sep", 2));//cosa vedere?
            // These placeholders keep positions 5 to 7 fixed; each one is replaced below only if
            // its playlist is in the response.
            entries.add(5, null);//top_video
            entries.add(6, null);//recent_video
            entries.add(7, null);//live
            entries.add(8, new DrawerAdapterEntry(fragment.getString(R.string.playlist), "sep", 2));//playlist

            // Plain playlists are collected apart so they can be sorted and then placed after the
            // fixed block, from index 9 on.
            ArrayList<DrawerAdapterEntry> ae = new ArrayList<>();
            //inizio parse
            int len = playlistsResponse.getItems().size();
            for (int j = 0; j < len; j++) {
                // Private playlists are skipped completely, including the three special ones.
                if (!playlistsResponse.getItems().get(j).getStatus().getPrivacyStatus().equals("private")) {
                    String title = playlistsResponse.getItems().get(j).getSnippet().getTitle();
                    String playlistId = playlistsResponse.getItems().get(j).getId();
                    // Each special playlist fills its fixed slot with a localized title and a
                    // fixed key instead of its id. For example, if the recent playlist is present,
                    // index 6 becomes the recents entry with key most_recent.
                    if (playlistId.equals("PLzI54FtrlECv_A0hDWb_CXv-gFKAVREVP")) {
                        entries.set(5, new DrawerAdapterEntry(fragment.getString(R.string.top_video), "top_video", 1));//top_video
                    } else if (playlistId.equals("PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW")) {
                        entries.set(6, new DrawerAdapterEntry(fragment.getString(R.string.recents), "most_recent", 1));//recent_video
                    } else if (playlistId.equals("PLzI54FtrlECu1_xZPkdaRnRnAuvzD0MS0")) {
                        entries.set(7, new DrawerAdapterEntry(fragment.getString(R.string.live), "live", 1));//live
                    } else {
                        ae.add(new DrawerAdapterEntry(title, playlistId, 0));//playlists
                    }
                    Log.d(NavigationDrawerFragment.TAG, "Adding item " + j + " " + title + " with id = " + playlistId);
                }
            }
            // Sorts by title with DrawerEntryComparator; Collections.sort is stable, so equal
            // titles keep the order of the response.
            Collections.sort(ae, new DrawerEntryComparator(fragment));

            entries.addAll(ae);

            fragment.state = 2;

        } catch (UserRecoverableAuthIOException e) {
            fragment.startActivityForResult(e.getIntent(), 1);
            fragment.state = 1;
        } catch (IOException e) {
            e.printStackTrace();
            fragment.state = 1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            fragment.state = 1;
        }
        return null;
    }

    protected void onPlaylistsResult(PlaylistListResponse result) {
        super.onPostExecute(result);

        fragment.progressBar.setVisibility(View.INVISIBLE);
        if (fragment.state == 1) {
            fragment.showRetryButton();
        }

        // After a failure, entries may be empty or only partly filled, and whatever it holds is
        // still added.
        fragment.entries.addAll(entries);
        fragment.adapter.notifyDataSetChanged();
        Log.d(NavigationDrawerFragment.TAG, "Finished Async Request");
    }

    @Override
    protected PlaylistListResponse doInBackground(YouTube.Playlists.List... key) {
        return loadPlaylists(key);
    }

    @Override
    protected void onPostExecute(PlaylistListResponse result) {
        onPlaylistsResult(result);
    }
}
