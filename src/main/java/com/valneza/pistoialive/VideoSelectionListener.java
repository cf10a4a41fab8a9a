package com.valneza.pistoialive;

/**
 * Receives the id, name and thumbnail of a selected video.
 */
public interface VideoSelectionListener {
	public void onVideoSelected(String videoId, String videoName, String videoThumb);
}
