/*
 * Feeds the navigation drawer list from a list of DrawerAdapterEntry objects and draws each entry
 * as one of three row kinds, chosen by its view type: a YouTube playlist thumbnail row, a row with
 * a bundled icon, or a section header. Playlist rows set up their YouTubeThumbnailView
 * asynchronously through DrawerThumbnailListener. That listener stores the ready loader in
 * thumbnailLoaders, keyed by the thumbnail view, and getView reuses it when the list recycles the
 * row. The playlist id reaches the listener through the thumbnail's tag. releaseThumbnailLoaders
 * frees every loader stored so far.
 */
package com.valneza.pistoialive.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.valneza.pistoialive.R;
import com.valneza.pistoialive.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter for the navigation drawer entries
 */
public class DrawerAdapter extends BaseAdapter {

    /**
     * Shared with DrawerThumbnailListener so that both classes log under the same tag.
     */
    static final String TAG = DrawerAdapter.class.getSimpleName();

    /** A listener for initialization events on thumbnail views */
    private final DrawerThumbnailListener thumbnailListener;

    /** The entries */
    private final List<DrawerAdapterEntry> entries;

    /** LayoutInflater for generating views from XML */
    private final LayoutInflater inflater;

    /** Thumbnail loaders for those views being currently used */
    final Map<View, YouTubeThumbnailLoader> thumbnailLoaders;

    public DrawerAdapter(Context context, List<DrawerAdapterEntry> entries){
        // The caller's list is kept by reference, so later changes to it show up only after
        // notifyDataSetChanged.
        this.entries = entries;
        inflater = LayoutInflater.from(context);
        thumbnailLoaders = new HashMap<View, YouTubeThumbnailLoader>();
        // The listener holds this adapter so that it can put each newly ready loader into
        // thumbnailLoaders.
        thumbnailListener = new DrawerThumbnailListener(this);
    }

    public DrawerAdapterEntry getEntry(int position) {
        return entries.get(position);
    }

    /**
     * Releases all {@link YouTubeThumbnailLoader} objects.
     */
    public void releaseThumbnailLoaders() {
        // The map only holds views whose thumbnail initialization succeeded, so rows still
        // initializing have no loader to release.
        for (YouTubeThumbnailLoader loader : thumbnailLoaders.values()) {
            loader.release();
        }
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow an entry when entries move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be 0, 1 or 2, both to stay below getViewTypeCount and to match a case in
        // getView.
        return entries.get(position).getViewType();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        DrawerAdapterEntry entry = getEntry(position);
        TextView title = null;
        String playlistId = entry.getPlaylistId();
        // A null view means a new row must be inflated; otherwise the list passes back a recycled
        // row of the same view type, whose layout already fits this entry's case.
        if (view == null) {
            switch (entry.getViewType()){
                case 0:
                    view = inflater.inflate(R.layout.item_drawer_adapter, parent, false);
                    YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) view.findViewById(R.id.playlist_thumbnail);
                    Log.d(TAG, "Initializing " + position + " title = " + entry.getTitle() + " " + view +" type = " + entry.getViewType());
                    // The tag must be set before initialize, because onInitializationSuccess reads
                    // it to choose the playlist to load.
                    thumbnail.setTag(entry.getPlaylistId());
                    thumbnail.initialize(ApiConfig.apiKey, thumbnailListener);
                    title = (TextView) view.findViewById(R.id.playlist_title);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.item_fixed_drawer_adapter, parent, false);
                    ImageView fixedThumbnail = (ImageView) view.findViewById(R.id.playlist_thumbnail_fixed);
                    title = (TextView) view.findViewById(R.id.playlist_title_fixed);
                    // The icon is picked from the entry's playlist id, which must be non-null here
                    // or equals throws. An id matching none of the seven names keeps the layout's
                    // default image.
                    if (playlistId.equals("twitter")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_twitter);
                    } else if (playlistId.equals("facebook")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_facebook);
                    } else if (playlistId.equals("web")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_web);
                    } else if (playlistId.equals("top_video")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_top_video);
                    } else if (playlistId.equals("most_recent")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_most_recent);
                    } else if (playlistId.equals("most_viewed")) {
                        fixedThumbnail.setTag(playlistId);
                        fixedThumbnail.setImageResource(R.drawable.ic_most_viewed);
                    } else if (playlistId.equals("live")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_live);
                    }
                    break;
                case 2:
                    view = inflater.inflate(R.layout.separator_drawer_adapter, parent, false);
                    title = (TextView) view.findViewById(R.id.playlist_header);
                    break;
            }
        } else {
            switch (entry.getViewType()){
                case 0:
                    YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) view.findViewById(R.id.playlist_thumbnail);
                    title = (TextView) view.findViewById(R.id.playlist_title);
                    // No loader means this thumbnail is still initializing; updating the tag is
                    // enough, since the listener reads it once initialization succeeds.
                    YouTubeThumbnailLoader loader = thumbnailLoaders.get(thumbnail);
                    if (loader == null) {
                        thumbnail.setTag(playlistId);
                        Log.d(TAG, "setTag " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType() + " play");
                    } else {
                        // Clearing the bitmap first keeps the previous playlist's image from
                        // showing while the new one loads.
                        thumbnail.setImageBitmap(null);
                        thumbnail.setTag(playlistId);
                        loader.setPlaylist(playlistId);
                        Log.d(TAG, "setPlaylist " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType());
                    }
                    break;
                case 1:
                    ImageView fixedThumbnail = (ImageView) view.findViewById(R.id.playlist_thumbnail_fixed);
                    title = (TextView) view.findViewById(R.id.playlist_title_fixed);
                    // The icon is set again because the recycled row may have shown another entry;
                    // an unmatched id leaves that earlier icon in place.
                    if (playlistId.equals("twitter")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_twitter);
                    } else if (playlistId.equals("facebook")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_facebook);
                    } else if (playlistId.equals("web")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_web);
                    } else if (playlistId.equals("top_video")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_top_video);
                    } else if (playlistId.equals("most_recent")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_most_recent);
                    } else if (playlistId.equals("most_viewed")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_most_viewed);
                    } else if (playlistId.equals("live")) {
                        fixedThumbnail.setImageResource(R.drawable.ic_live);
                    }
                    break;
                case 2:
                    title = (TextView) view.findViewById(R.id.playlist_header);
                    break;
            }
        }
        // The title is null only when the view type matches no case; every known type sets it.
        if (title!= null){
            title.setText(entry.getTitle());
        }

        Log.d(TAG, "getView " + position + " title = " + entry.getTitle() + " " + view + " type = " + entry.getViewType());

        return view;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType must return values below this count, or the list cannot recycle rows by
        // type.
        return 3;
    }

    @Override
    public void notifyDataSetChanged() {
        // The base call notifies observers first; the loop after it only logs each entry.
        super.notifyDataSetChanged();
        for (DrawerAdapterEntry adapterEntry : this.entries) {
            Log.d(TAG, "Item  " + adapterEntry + " " + adapterEntry.getTitle());
        }
    }
}
