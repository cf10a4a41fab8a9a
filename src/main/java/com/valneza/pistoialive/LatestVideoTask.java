/*
 * Runs a YouTube playlist-items request off the UI thread and keeps the first item's video id,
 * title and high-quality thumbnail in fields. Back on the UI thread it compares that id with the
 * one stored under "last_video_loaded" in the default shared preferences. When the two differ, it
 * stores the new id and has the service show a notification. The result travels between the two
 * threads through the fields, because the background step always returns null.
 */
package com.valneza.pistoialive;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItemListResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the newest item of the recent playlist and notifies when it is another video than the
 * last one notified.
 */
class LatestVideoTask extends AsyncTask<YouTube.PlaylistItems.List, Void, PlaylistItemListResponse> {
    /**
     * Written on the background thread by loadLatestVideo and read on the UI thread by
     * onLatestVideoLoaded.
     */
    private String videoId;
    private String videoTitle;
    private Bitmap thumbnail;
    /**
     * 0 after a run that threw nothing and 1 after a caught failure; only 0 lets a notification
     * through.
     */
    private int errorState;
    /**
     * Supplies the context for the preferences and shows the notification.
     */
    final PistoialiveAppService service;

    LatestVideoTask(PistoialiveAppService service) {
        this.service = service;
    }

    /**
     * Only item 0 is read. Any failure, the thumbnail's included, sets errorState to 1.
     */
    protected PlaylistItemListResponse loadLatestVideo(YouTube.PlaylistItems.List... key) {
        errorState = 0;
        try {
            Log.d(PistoialiveAppService.TAG, "playlistItem: " + key[0]);
            // A blocking network call, so it must run on the background thread that doInBackground
            // provides.
            PlaylistItemListResponse playlistItemResponse = key[0].execute();

            // An empty item list makes get(0) throw IndexOutOfBoundsException, which the second
            // catch handles.
            videoId = playlistItemResponse.getItems().get(0).getSnippet().getResourceId().getVideoId();
            videoTitle = playlistItemResponse.getItems().get(0).getSnippet().getTitle();
            String thumbUrl = playlistItemResponse.getItems().get(0).getSnippet().getThumbnails().getHigh().getUrl();
            // try-with-resources closes the thumbnail stream even when decoding throws.
            try (InputStream in = new URL(thumbUrl).openConnection().getInputStream()) {
                thumbnail = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failure here can come after videoId was already overwritten, but the error state
            // still blocks the notification.
            errorState = 1;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            errorState = 1;
        }
        // Always null; the loaded values live in the fields.
        return null;
    }

    protected void onLatestVideoLoaded(PlaylistItemListResponse result) {
        super.onPostExecute(result);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());
        // Example: if "abc" is stored, loading "abc" again shows nothing, while loading "xyz"
        // stores "xyz" and notifies once.
        if (errorState != 1 && !sharedPreferences.getString("last_video_loaded", "").equals(videoId)) {
            // commit writes synchronously, so the id is saved before the notification shows and a
            // later run sees it.
            sharedPreferences.edit().putString("last_video_loaded", videoId).commit();
            service.showNotification(thumbnail, videoTitle, true);
        }
        // Also logged after a failure, when the id may be stale or null.
        Log.d(PistoialiveAppService.TAG, "last recent at " + videoId);
    }

    @Override
    protected PlaylistItemListResponse doInBackground(YouTube.PlaylistItems.List... key) {
        return loadLatestVideo(key);
    }

    @Override
    protected void onPostExecute(PlaylistItemListResponse result) {
        onLatestVideoLoaded(result);
    }
}
