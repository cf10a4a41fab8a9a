/*
 * Handles the asynchronous thumbnail setup for VideoAdapter rows. On success it stores the loader
 * in the adapter's thumbnailLoaders map, shows a placeholder, and loads the video whose id getView
 * left in the view's tag. If initialization or loading fails, the placeholder image stays in
 * place.
 */
package com.valneza.pistoialive.adapters;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.valneza.pistoialive.R;

/**
 * Initializes and loads thumbnails for a list entry.
 */
class VideoThumbnailListener implements YouTubeThumbnailView.OnInitializedListener, YouTubeThumbnailLoader.OnThumbnailLoadedListener {

	final VideoAdapter adapter;

	VideoThumbnailListener(VideoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason errorReason) {
		// A thumbnail could not be displayed.
		view.setImageResource(R.drawable.thumbnail_loading);
	}

	@Override
	public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
		loader.setOnThumbnailLoadedListener(this);
		// The loader is stored so that getView can point a recycled row at another video without
		// initializing it again.
		adapter.thumbnailLoaders.put(view, loader);
		view.setImageResource(R.drawable.thumbnail_loading);
		// The tag is read at callback time, so a row retagged while initialization was pending
		// loads its newest video.
		loader.setVideo((String) view.getTag());
	}

	@Override
	public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason) {
		view.setImageResource(R.drawable.thumbnail_loading);
	}

	@Override
	public void onThumbnailLoaded(YouTubeThumbnailView view, String videoId) {
		/* Do nothing */
	}
}
