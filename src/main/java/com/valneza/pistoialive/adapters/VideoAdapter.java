/*
 * Shows a list of VideoAdapterEntry items as one of two row kinds: a video row with a title and a
 * YouTube thumbnail, or a wall row inflated from its own layout and given no data. Video rows
 * start thumbnail setup with VideoThumbnailListener, which records each ready loader in
 * thumbnailLoaders, keyed by its thumbnail view. When a row is recycled, getView uses that loader
 * to switch the row to the new video. The video id reaches the listener through the thumbnail's
 * tag.
 */
package com.valneza.pistoialive.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.valneza.pistoialive.R;
import com.valneza.pistoialive.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter for a list of video titles
 */
public class VideoAdapter extends BaseAdapter {

    private static final String TAG = VideoAdapter.class.getSimpleName();

    /** A listener for initialization events on thumbnail views */
    private final VideoThumbnailListener thumbnailListener;

    /** The entries */
    private final List<VideoAdapterEntry> videos;

    /** LayoutInflater for generating views from XML */
    private LayoutInflater inflater;

    /** Thumbnail loaders for those views being currently used */
    final Map<View, YouTubeThumbnailLoader> thumbnailLoaders;

    public VideoAdapter(Context context, List<VideoAdapterEntry> videos){
        this.videos = videos;
        inflater = LayoutInflater.from(context);
        thumbnailLoaders = new HashMap<View, YouTubeThumbnailLoader>();
        thumbnailListener = new VideoThumbnailListener(this);
    }

    /**
     * Releases all {@link YouTubeThumbnailLoader} objects.
     */
    public void releaseThumbnailLoaders() {
        // Only views whose initialization succeeded have a loader here to release.
        for (YouTubeThumbnailLoader loader : thumbnailLoaders.values()) {
            loader.release();
        }
    }

    /**
     * Both methods change the list in place without notifying observers, so the list redraws only
     * after notifyDataSetChanged; an index out of range throws IndexOutOfBoundsException.
     */
    public void removeVideo(int index){
        videos.remove(index);
    }

    public void insertVideo(int index, VideoAdapterEntry videoAdapterEntry){
        videos.add(index,videoAdapterEntry);
    }

    public VideoAdapterEntry getVideo(int position) {
        return videos.get(position);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int i) {
        return getVideo(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 selects a video row and 1 a wall row; the value must stay below getViewTypeCount.
        return videos.get(position).getViewType();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        VideoAdapterEntry entry = getVideo(position);
        TextView title = null;
        String videoId = entry.getVideoId();
        if (view == null) {
            switch (entry.getViewType()){
                case 0:
                    view = inflater.inflate(R.layout.item_video_adapter, viewGroup, false);
                    title = (TextView) view.findViewById(R.id.video_title);
                    YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) view.findViewById(R.id.video_thumbnail);
                    // The tag is set before initialize because onInitializationSuccess reads it to
                    // pick the video.
                    thumbnail.setTag(videoId);
                    thumbnail.initialize(ApiConfig.apiKey, thumbnailListener);
                    Log.d(TAG, "setTag " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType() + " play");
                    break;
                case 1:
                    // Wall rows get no title, so title stays null and setText is skipped below.
                    view = inflater.inflate(R.layout.item_wall_video_adapter, viewGroup, false);
                    break;
            }
        } else {
            switch (entry.getViewType()){
                case 0:
                    YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) view.findViewById(R.id.video_thumbnail);
                    title = (TextView) view.findViewById(R.id.video_title);
                    // No loader means initialization is still pending; the new tag is picked up
                    // when it succeeds.
                    YouTubeThumbnailLoader loader = thumbnailLoaders.get(thumbnail);
                    if (loader == null) {
                        Log.d(TAG, "setTag " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType() + " play");
                        Log.d(TAG, videoId + " " + thumbnail);
                        thumbnail.setTag(videoId);
                    } else {
                        Log.d(TAG, "setImage " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType() + " play");
                        // The loading placeholder covers the previous video's image until the new
                        // thumbnail arrives.
                        thumbnail.setImageResource(R.drawable.thumbnail_loading);
                        loader.setVideo(videoId);
                    }
                    break;
                case 1:
                    // Recycled wall rows are returned as they are, since nothing in them depends
                    // on the entry.
                    break;
            }
        }

        if (title!= null){
            title.setText(entry.getTitle());
        }

        Log.d(TAG, "getView " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType());

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


}
