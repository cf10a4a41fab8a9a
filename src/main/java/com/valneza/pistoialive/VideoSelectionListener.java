package com.valneza.pistoialive;

/**
 * Receives the id, title and description of a selected video.
 */
public interface VideoSelectionListener {
	public void onVideoSelected(String videoId, String videoTitle, String videoDescription);
}
