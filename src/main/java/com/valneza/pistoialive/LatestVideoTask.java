package com.valneza.pistoialive;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the newest item of the recent playlist and notifies when it is another video than the
 * last one notified.
 */
class LatestVideoTask extends AsyncTask<com.google.a.b.a.d, Void, com.google.a.b.a.a.f> {
    private String videoId;
    private String videoTitle;
    private Bitmap thumbnail;
    private int errorState;
    final PistoialiveAppService service;

    LatestVideoTask(PistoialiveAppService service) {
        this.service = service;
    }

    /**
     * Only item 0 is read. Any failure, the thumbnail's included, sets errorState to 1.
     */
    protected com.google.a.b.a.a.f loadLatestVideo(com.google.a.b.a.d... key) {
        errorState = 0;
        try {
            Log.d(PistoialiveAppService.TAG, "playlistItem: " + key[0]);
            com.google.a.b.a.a.f playlistItemResponse = key[0].e();

            videoId = playlistItemResponse.a().get(0).a().e().a();
            videoTitle = playlistItemResponse.a().get(0).a().h();
            String thumbUrl = playlistItemResponse.a().get(0).a().f().e().a();
            try (InputStream in = new URL(thumbUrl).openConnection().getInputStream()) {
                thumbnail = BitmapFactory.decodeStream(in);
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

    protected void onLatestVideoLoaded(com.google.a.b.a.a.f result) {
        super.onPostExecute(result);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());
        if (errorState != 1 && !sharedPreferences.getString("last_video_loaded", "").equals(videoId)) {
            sharedPreferences.edit().putString("last_video_loaded", videoId).commit();
            service.showNotification(thumbnail, videoTitle, true);
        }
        Log.d(PistoialiveAppService.TAG, "last recent at " + videoId);
    }

    @Override
    protected com.google.a.b.a.a.f doInBackground(com.google.a.b.a.d... key) {
        return loadLatestVideo(key);
    }

    @Override
    protected void onPostExecute(com.google.a.b.a.a.f result) {
        onLatestVideoLoaded(result);
    }
}
