/*
 * Background check of the live playlist. doInBackground runs the request, reads the title, video
 * id and high thumbnail URL of the first item, and downloads the thumbnail. onPostExecute compares
 * the id with the one saved under last_live; when they differ it saves the new id and asks the
 * service for a live notification. The private fields carry results from the background thread to
 * onPostExecute.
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
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Loads the newest item of the live playlist and notifies when it is another video than the
 * last one notified.
 */
class PlaylistItemsTaskLive extends AsyncTask<YouTube.PlaylistItems.List, Void, PlaylistItemListResponse> {
    private String videoTitle;
    private Bitmap thumbnail;
    private String videoId;
    /**
     * Set to 0 only after the item fields have been read; each catch below sets it to 1.
     */
    private int errorState;
    final PistoialiveAppService service;

    PlaylistItemsTaskLive(PistoialiveAppService service) {
        this.service = service;
    }

    protected PlaylistItemListResponse loadLatestVideo(YouTube.PlaylistItems.List... key) {
        try {
            Log.d(PistoialiveAppService.TAG, "playlistItem: " + key[0]);

            // Get the results from the playlist items response.
            PlaylistItemListResponse playlistItemResponse = key[0].execute();
            Log.d(PistoialiveAppService.TAG, "PlaylistItemListRespone: " + playlistItemResponse);

            //ITEM - ottieni titolo
            videoTitle = playlistItemResponse.getItems().get(0).getSnippet().getTitle();

            //ITEM - POSITION - 0 - mostra video più recente

            String thumbUrl = playlistItemResponse.getItems().get(0).getSnippet().getThumbnails().getHigh().getUrl();
            videoId = playlistItemResponse.getItems().get(0).getSnippet().getResourceId().getVideoId();
            // decodeStream returns null for data it cannot decode, without throwing. In that case
            // errorState stays 0 and the notification is posted without a picture.
            thumbnail = null;
            errorState = 0;
            // try-with-resources closes the stream even when reading or decoding fails.
            try (InputStream in = new URL(thumbUrl).openConnection().getInputStream()) {
                thumbnail = BitmapFactory.decodeStream(in);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                errorState = 1;
            } catch (IOException e) {
                e.printStackTrace();
                errorState = 1;
            }

        } catch (IOException e) {
            e.printStackTrace();
            errorState = 1;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            errorState = 1;
        }

        return null;
    }

    protected void onLatestVideoLoaded(PlaylistItemListResponse result) {
        super.onPostExecute(result);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());
        // Notifies only when both the item and its thumbnail loaded and the video differs from the
        // stored one.
        if (errorState != 1) {
            String lastLive = sharedPreferences.getString("last_live", "");
            if (!lastLive.equals(videoId)) {
                // commit() writes synchronously before the notification, so the next tick already
                // sees the new id.
                sharedPreferences.edit().putString("last_live", videoId).commit();
                service.showNotification(thumbnail, videoTitle, false);
            }
        }
        // Stamped even after a failure, so SyncTimerTask waits a full sync interval before trying
        // again instead of retrying every hour.
        sharedPreferences.edit().putLong("last_video_update", System.currentTimeMillis()).commit();
        // Read right after the write, so the logged difference is close to zero.
        Log.d(PistoialiveAppService.TAG, "difference " + (System.currentTimeMillis() - sharedPreferences.getLong("last_video_update", 0))
                + "; last update " + sharedPreferences.getLong("last_video_update", 0));
        Log.d(PistoialiveAppService.TAG, "syncing " + service.syncIntervalMillis);
        Log.d(PistoialiveAppService.TAG, "last at " + videoTitle);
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
