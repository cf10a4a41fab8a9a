package com.valneza.pistoialive.adapters;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.android.youtube.player.q;
import com.google.android.youtube.player.r;
import com.google.android.youtube.player.s;
import com.google.android.youtube.player.v;
import com.valneza.pistoialive.R;

/**
 * Initializes and loads thumbnails for a list entry.
 */
class VideoThumbnailListener implements s, v {

	final VideoAdapter adapter;

	VideoThumbnailListener(VideoAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Every failure shows the loading image instead of leaving a previous video's thumbnail.
	 */
	@Override
	public void a(YouTubeThumbnailView view, com.google.android.youtube.player.r errorReason) {
		// A thumbnail could not be displayed.
		view.setImageResource(R.drawable.thumbnail_loading);
	}

	@Override
	public void a(YouTubeThumbnailView view, q loader) {
		// Order: register for load events, store the loader for recycling and release, show the
		// loading image, then load the tagged video ID.
		loader.a(this);
		adapter.thumbnailLoaders.put(view, loader);
		view.setImageResource(R.drawable.thumbnail_loading);
		// The cast requires the tag that getView set to be a String.
		loader.a((String) view.getTag());
	}

	@Override
	public void a(YouTubeThumbnailView view, com.google.android.youtube.player.d errorReason) {
		view.setImageResource(R.drawable.thumbnail_loading);
	}

	@Override
	public void a(YouTubeThumbnailView view, String videoId) {
		/* Do nothing */
	}
}
