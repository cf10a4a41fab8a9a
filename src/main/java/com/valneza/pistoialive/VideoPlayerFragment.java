/*
 * Shows one video, whose id, title and description arrive as fragment arguments set by
 * newInstance. onCreateView fills in the text and starts the player's asynchronous initialization.
 * On success the video is cued and playerReady becomes true. The getters expose the player and the
 * views so the host can rearrange them. The fullscreen flag is only stored here for callers to set
 * and read.
 */
package com.valneza.pistoialive;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.valneza.pistoialive.config.ApiConfig;

/**
 * The player panel's content: the player, the video's title and description, and the view that
 * covers the mini player while the panel is collapsed.
 */
public class VideoPlayerFragment extends Fragment implements YouTubePlayer.OnInitializedListener,
		View.OnClickListener {

	private static final String TAG = VideoPlayerFragment.class.getSimpleName();
	private YouTubePlayerView playerView;
	private TextView titleView;
	private TextView descriptionView;
	private View collapsedView;
	/**
	 * Null until onInitializationSuccess runs; callers should check isPlayerReady before using
	 * getPlayer.
	 */
	private YouTubePlayer player;
	/**
	 * Stays false if initialization fails.
	 */
	private boolean playerReady;
	/**
	 * Changed only through setFullscreen; nothing in this class acts on it.
	 */
	private boolean fullscreen;

	/**
	 * Kept in the arguments Bundle so the values survive when the framework re-creates the
	 * fragment.
	 */
	public static VideoPlayerFragment newInstance(String id, String title, String description) {
		VideoPlayerFragment fragment = new VideoPlayerFragment();
		Bundle args = new Bundle();
		args.putString("video_id", id);
		args.putString("video_title", title);
		args.putString("video_description", description);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_video_player, container, false);
		playerView = (YouTubePlayerView) view.findViewById(R.id.player_view);
		titleView = (TextView) view.findViewById(R.id.player_title);
		descriptionView = (TextView) view.findViewById(R.id.player_description);
		collapsedView = view.findViewById(R.id.player_collapsed);
		titleView.setText(getArguments().getString("video_title"));
		descriptionView.setText(getArguments().getString("video_description"));
		collapsedView.setOnClickListener(this);
		// Initialization is asynchronous; its outcome comes back through one of the two callbacks
		// below.
		playerView.initialize(ApiConfig.apiKey, this);
		return view;
	}

	/**
	 * A tap on the mini player expands the panel again.
	 */
	@Override
	public void onClick(View view) {
		((MainActivity) getActivity()).getSlidingLayout().expandPanel();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayerView view, YouTubePlayer player) {
		this.player = player;
		// cueVideo loads the video without starting playback.
		player.cueVideo(getArguments().getString("video_id"));
		playerReady = true;
	}

	@Override
	public void onInitializationFailure(YouTubePlayerView view, YouTubeInitializationResult errorReason) {
		// After a failure the player stays null and playerReady stays false.
		Log.d(TAG, "Player not initialized: " + errorReason);
	}

	public boolean isFullscreen() {
		return fullscreen;
	}

	public void setFullscreen(boolean fullscreen) {
		this.fullscreen = fullscreen;
	}

	public boolean isPlayerReady() {
		return playerReady;
	}

	public YouTubePlayer getPlayer() {
		return player;
	}

	public View getPlayerView() {
		return playerView;
	}

	public View getCollapsedView() {
		return collapsedView;
	}

	public View getTitleView() {
		return titleView;
	}

	public View getDescriptionView() {
		return descriptionView;
	}
}
