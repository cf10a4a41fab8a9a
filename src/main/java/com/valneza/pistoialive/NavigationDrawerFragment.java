/*
 * Drives the navigation drawer: builds a YouTube Data API client, requests the channel's playlists
 * through PlaylistsTask for display by DrawerAdapter, and reports picks to the hosting activity,
 * which must implement DrawerItemSelectedListener. The state field is 0 before loading and 3 once
 * loadPlaylists starts, and onCreateView reads it to start loading or restore the progress bar or
 * retry button. setRetainInstance keeps state, entries and adapter across activity recreation. The
 * activity calls setUp with its DrawerLayout to wire the toggle and the first-run drawer open.
 * selectedPosition is saved in the instance bundle and can be overwritten by notification intents
 * or the activity.
 */
package com.valneza.pistoialive;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.services.youtube.YouTube;
import com.valneza.pistoialive.adapters.DrawerAdapter;
import com.valneza.pistoialive.adapters.DrawerAdapterEntry;
import com.valneza.pistoialive.config.ApiConfig;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Fragment used for managing interactions for and presentation of a navigation
 * drawer.
 */
public class NavigationDrawerFragment extends Fragment {

	/**
	 * A pointer to the current callbacks instance (the Activity).
	 */
	private DrawerItemSelectedListener callbacks;

	/**
	 * Helper component that ties the action bar to the navigation drawer.
	 */
	ActionBarDrawerToggle drawerToggle;

	private DrawerLayout drawerLayout;
	ListView drawerList;
	private View fragmentContainerView;

	/**
	 * Starts at 6 unless a saved bundle or a notification intent type replaces it.
	 */
	int selectedPosition = 6;
	boolean userLearnedDrawer;
	/**
	 * True after a bundle restore, which stops setUp from opening the drawer again.
	 */
	private boolean fromSavedState;

	private YouTube youtubeService;
	// 0 = not loaded yet, 1 = showing the retry button, 3 = loading
	int state;
	static final String TAG = NavigationDrawerFragment.class.getSimpleName();
	ProgressBar progressBar;
	DrawerAdapter adapter;
	ArrayList<DrawerAdapterEntry> entries;
	private Button retryButton;
	private TextView errorText;

	/**
	 * The listener is told only when the index differs from selectedPosition or nothing has loaded
	 * yet. Positions 1 to 3 are never stored, since the activity only starts other activities for
	 * them: with 6 selected, picking 2 notifies the listener and 6 stays selected.
	 */
	void selectItem(int index, String id) {
		if (drawerList != null) {
			drawerList.setItemChecked(index, true);
		}
		if (drawerLayout != null) {
			drawerLayout.closeDrawer(fragmentContainerView);
		}
		// state is 0 during onCreate, so the first call always goes through even when index equals
		// selectedPosition.
		if ((index != selectedPosition) || (state == 0)){

			if ((index == 1) || (index == 2) || (index == 3)){
				
			} else {
				selectedPosition = index;
			}
			
			if (callbacks != null) {
				callbacks.onDrawerItemSelected(index, id);
			}
		}
	}

	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setTitle(R.string.app_name);
	}

	private ActionBar getActionBar() {
		return getActivity().getActionBar();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host without the interface fails here, at attach, rather than at the first pick.
			callbacks = (DrawerItemSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					"Activity must implement DrawerItemSelectedListener.");
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forward the new configuration the drawer toggle component.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained fragment is not recreated on configuration change, so this setup and the
		// first selection run once per instance.
		setRetainInstance(true);
		// No request initializer is given; the root URL comes from ApiConfig and the key is set
		// per request in loadPlaylists.
		youtubeService = new YouTube.Builder(
				AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
				null).setApplicationName("samplechannel").setRootUrl(ApiConfig.rootUrl()).build();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		userLearnedDrawer = prefs.getBoolean("navigation_drawer_learned", false);
		state = 0;
		if (savedInstanceState == null) {
			entries = new ArrayList<DrawerAdapterEntry>();
		} else {
			entries = new ArrayList<DrawerAdapterEntry>();
			// Reads the key written by onSaveInstanceState.
			selectedPosition = savedInstanceState
					.getInt("selected_navigation_drawer_position");
			fromSavedState = true;
		}
		adapter = new DrawerAdapter(getActivity(), entries);
		adapter.notifyDataSetChanged();
		
		// A notification type wins over a restored position.
		if ((getActivity().getIntent().getType()!= null) && (getActivity().getIntent().getType().equals("notification_recent"))) {
			Log.d(TAG, "2 " + getActivity().getIntent().getType());
			setSelectedPosition(6);
			
		}
		
		if ((getActivity().getIntent().getType()!= null) && (getActivity().getIntent().getType().equals("notification_live"))) {
			Log.d(TAG, "2 " + getActivity().getIntent().getType());
			setSelectedPosition(7);
			
		}
		// The activity ignores id for positions 5 to 7, so this choice matters only for other
		// positions.
		String videoList = "PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW";
		if(selectedPosition==5)
			videoList = "PLzI54FtrlECv_A0hDWb_CXv-gFKAVREVP";		
		
		
		// drawerList is still null here since onCreateView runs later, so this call only updates
		// the position and notifies the activity.
		selectItem(selectedPosition, videoList);
		
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Global actions and the app title are shown only while the drawer is open.
		if ((drawerLayout != null) && isDrawerOpen()) {
			inflater.inflate(R.menu.global, menu);
			setupActionBar();
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_navigation_drawer,
				container, false);
		progressBar = (ProgressBar) view
				.findViewById(R.id.progressbar_navigation_drawer);
		retryButton = (Button) view
				.findViewById(R.id.drawer_button_connection_error);
		errorText = (TextView) view
				.findViewById(R.id.drawer_text_connection_error);
		// 0 triggers loading, which moves state to 3; 3 restores the spinner on a recreated view
		// mid-load; 1 re-shows the retry controls.
		if (state == 0) {
			loadPlaylists();
		}
		if (state == 3) {
			progressBar.setVisibility(View.VISIBLE);
		}
		if (state == 1) {
			showRetryButton();
		}
		drawerList = (ListView) view
				.findViewById(R.id.navigation_drawer_list);
		drawerList
				.setOnItemClickListener(new DrawerItemClickListener(this));
		drawerList.setAdapter(adapter);		
		
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The adapter's thumbnail loaders are released when the fragment is destroyed.
		adapter.releaseThumbnailLoaders();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so selectItem stops calling a detached activity.
		callbacks = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selected_navigation_drawer_position",
				selectedPosition);
	}

	/**
	 * Sets the field without notifying anyone, so a later selectItem with the same index is
	 * skipped unless state is 0.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		fragmentContainerView = getActivity().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		// The shadow is drawn on the start edge.
		this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		drawerToggle = new DrawerToggle(
				this, getActivity(), this.drawerLayout,
				R.drawable.ic_drawer, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		// The drawer opens on its own only until the user has learned it and never after a
		// restore.
		if (!userLearnedDrawer && !fromSavedState) {
			this.drawerLayout
					.openDrawer(fragmentContainerView);
		}
		// Posted so the update runs on the drawer's message queue after the current pass.
		this.drawerLayout.post(new DrawerUpdateTask(this));
		this.drawerLayout.setDrawerListener(drawerToggle);
	}

	public boolean isDrawerOpen() {
		return (drawerLayout != null)
				&& (drawerLayout.isDrawerOpen(fragmentContainerView));
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public String getTitle(int position) {
		// With 0 or 1 entries the app name is used instead.
		if (adapter.getCount() > 1) {
			return adapter.getEntry(position).getTitle();
		}
		return getString(R.string.app_name);
	}

	public void lockDrawer() {
		// Hides the drawer indicator and keeps the drawer shut, as for search results.
		drawerToggle.setDrawerIndicatorEnabled(false);
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	final void loadPlaylists() {
		// Coming from the retry state, the error controls are hidden before the spinner shows.
		if (state == 1) {
			retryButton.setVisibility(View.INVISIBLE);
			errorText.setVisibility(View.INVISIBLE);
		}
		state = 3;
		progressBar.setVisibility(View.VISIBLE);
		try {
			YouTube.Playlists.List youtubePlayQuery = youtubeService
					.playlists().list(
							"id,status,snippet");

			youtubePlayQuery.setKey(ApiConfig.apiKey);
			youtubePlayQuery
					.setChannelId("UCcvjHOgZbDou5qI166L8_JQ");
			// The field mask limits each item to id, privacy status, title and default thumbnail
			// URL.
			youtubePlayQuery
					.setFields("items(id,status/privacyStatus,snippet(title,thumbnails/default/url))");
			// 50 is the largest page size the playlists list call accepts.
			youtubePlayQuery.setMaxResults(50L);

			// The request runs in PlaylistsTask off the calling thread.
			new PlaylistsTask(this)
					.execute(youtubePlayQuery);
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "Error occur " + e.toString());
		}
	}

	final boolean showRetryButton() {
		retryButton.setVisibility(View.VISIBLE);
		errorText.setVisibility(View.VISIBLE);
		// The click listener is attached on each call, replacing any earlier one.
		retryButton.setOnClickListener(new DrawerClickListener(this));

		return true;
	}
}
