/*
 * Background service that checks two playlists for new items and posts notifications. onCreate
 * builds the YouTube client, reads the sync interval and starts a Timer whose SyncTimerTask runs
 * at once and then every hour. That task calls fetchRecentVideos or fetchLiveVideos, whose async
 * tasks call showNotification back on this service. syncIntervalMillis is shared with
 * SyncTimerTask, which rewrites it on every tick, and onDestroy cancels the timer.
 */
package com.valneza.pistoialive;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.services.youtube.YouTube;
import com.valneza.pistoialive.config.ApiConfig;

import java.io.IOException;
import java.util.Timer;

public class PistoialiveAppService extends Service {
    static final String TAG = PistoialiveAppService.class.getSimpleName();

    /**
     * Hours from the list_sync preference, converted to milliseconds. SyncTimerTask compares
     * against it and PlaylistItemsTaskLive logs it.
     */
    Long syncIntervalMillis;

    private YouTube youTube;
    private Timer timer;

    /**
     * Posts one of two notifications. recentVideo chooses the text, the intent type and the
     * notification id.
     */
    void showNotification(Bitmap thumb, String videoTitle, boolean recentVideo) {

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());
        mBuilder.setSmallIcon(R.drawable.icon)
                .setLargeIcon(icon)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        if (recentVideo) {
            mBuilder.setContentTitle("Nuovo video di videocity!")
                    .setContentText("Tocca per vedere quali video sono appena stati pubblicati!");
        } else {
            mBuilder.setContentTitle("Tra poco un LIVE di videocity!")
                    .setContentText("Tocca per vedere quale sarà il prossimo evento live!");
        }
        // With no thumbnail the notification keeps the default style, and videoTitle does not
        // appear anywhere.
        if (thumb != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(thumb);
            bigPictureStyle.setSummaryText(videoTitle);
            mBuilder.setStyle(bigPictureStyle);
        }

        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
        // Intent.filterEquals compares the type, so the two PendingIntents stay separate even
        // though both use request code 0. Without different types, FLAG_UPDATE_CURRENT would make
        // one overwrite the other.
        if (recentVideo) {
            resultIntent.setType("notification_recent");
        } else {
            resultIntent.setType("notification_live");
        }

        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pIntent);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Id 1 is for recent videos and 2 is for live, so a new notification of the same kind
        // replaces the previous one.
        mNotificationManager.notify((!recentVideo ? 2 : 1), mBuilder.build());
    }

    /**
     * Builds a request for at most two items of the recent playlist and passes it to
     * LatestVideoTask. An IOException while the request is built is only logged, so no request is
     * sent on that tick.
     */
    void fetchRecentVideos() {
        try {
            YouTube.PlaylistItems.List itemsRequest = youTube.playlistItems().list("id,snippet");
            itemsRequest.setKey(ApiConfig.apiKey);
            itemsRequest.setPlaylistId("PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW");
            itemsRequest.setFields("items(id,status/privacyStatus,snippet(title,description,thumbnails/high/url,resourceId/videoId))");
            itemsRequest.setMaxResults(2L);
            new LatestVideoTask(this).execute(itemsRequest);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request for the live playlist, run by PlaylistItemsTaskLive, which reads only the first
     * item.
     */
    void fetchLiveVideos() {
        try {
            YouTube.PlaylistItems.List itemsRequest = youTube.playlistItems().list("id,snippet");
            itemsRequest.setKey(ApiConfig.apiKey);
            itemsRequest.setPlaylistId("PLzI54FtrlECu1_xZPkdaRnRnAuvzD0MS0");
            itemsRequest.setFields("items(id,status/privacyStatus,snippet(title,description,thumbnails/high/url,resourceId/videoId))");
            itemsRequest.setMaxResults(2L);
            new PlaylistItemsTaskLive(this).execute(itemsRequest);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        youTube = new YouTube.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setApplicationName("videocity").setRootUrl(ApiConfig.rootUrl()).build();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String list = sharedPreferences.getString("list_sync", "24");
        // Example: the default "24" gives 24 × 1000 × 60 × 60 = 86,400,000 ms. A value that isn't
        // a number throws NumberFormatException here.
        syncIntervalMillis = Long.parseLong(list) * 1000 * 60 * 60;

        Log.d(TAG, "rate " + list);

        timer = new Timer();
        // A delay of 0 runs the first check at once. The period is fixed at one hour; the sync
        // interval only decides, inside the task, whether a fetch starts.
        timer.scheduleAtFixedRate(new SyncTimerTask(this), 0, 1000 * 60 * 60);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel() stops all future ticks; it does not interrupt a run that is already going.
        timer.cancel();
        Toast.makeText(this, "Servizio di notifica disattivato!", Toast.LENGTH_SHORT).show();
    }
}
