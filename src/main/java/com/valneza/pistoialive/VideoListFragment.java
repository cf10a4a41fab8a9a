package com.valneza.pistoialive;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.services.youtube.YouTube;
import com.valneza.pistoialive.adapters.VideoAdapter;
import com.valneza.pistoialive.adapters.VideoAdapterEntry;
import com.valneza.pistoialive.config.ApiConfig;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the videos of a playlist (mode 0 fixed playlist, 1 playlist) or of a search (mode 2), 10
 * a page.
 */
public class VideoListFragment extends Fragment {

	static final String TAG = VideoListFragment.class.getSimpleName();

	private YouTube youtubeService;
	String nextPageToken;
	int currentPage;
	ArrayList<VideoAdapterEntry> videoEntries;
	boolean bannerDisabled;
	// 0 = not loaded yet, 1 = showing the retry button, 2 = loaded
	int state;
	boolean loading;
	// 0 = first page, 1 = a further page
	int pageState;
	int lastItemCount;
	int maxItemCount;
	SwipeRefreshLayout swipeRefresh;
	// What the list shows: the tasks fill videoEntries off the UI thread, updateList copies them.
	private final ArrayList<VideoAdapterEntry> shownEntries = new ArrayList<VideoAdapterEntry>();
	private VideoAdapter adapter;
	private ProgressBar progressBar;
	private Button retryButton;
	private TextView errorText;

	public static VideoListFragment newInstance(int position, String id, int mode) {
		VideoListFragment fragment = new VideoListFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		args.putString("playlist_id", id);
		args.putInt("request_type", mode);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Asks for one page: the first (currentPage 0) while pageState is 0, else the next one.
	 * Mode 2 searches videos for id, the other modes list the items of playlist id.
	 */
	static void loadPage(VideoListFragment fragment, String id, int type, String pageToken) {
		fragment.currentPage = (fragment.pageState == 0) ? 0 : fragment.currentPage + 1;
		try {
			if (type == 2) {
				YouTube.Search.List searchQuery = fragment.youtubeService.search().list("id,snippet");
				searchQuery.setKey(ApiConfig.apiKey);
				searchQuery.setQ(id);
				searchQuery.setType("video");
				searchQuery.setPageToken(pageToken);
				searchQuery.setMaxResults(10L);
				new SearchListTask(fragment).execute(searchQuery);
			} else {
				YouTube.PlaylistItems.List itemsQuery = fragment.youtubeService.playlistItems().list("id,snippet,status");
				itemsQuery.setKey(ApiConfig.apiKey);
				itemsQuery.setPlaylistId(id);
				itemsQuery.setPageToken(pageToken);
				itemsQuery.setMaxResults(10L);
				new PlaylistItemsTask(fragment).execute(itemsQuery);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "Error occur " + e.toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		youtubeService = new YouTube.Builder(
				AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(),
				null).setApplicationName("samplechannel").setRootUrl(ApiConfig.rootUrl()).build();
		videoEntries = new ArrayList<VideoAdapterEntry>();
		adapter = new VideoAdapter(getActivity(), shownEntries);
		state = 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_video_list, container, false);
		swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
		swipeRefresh.setOnRefreshListener(new RefreshListener(this));
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar_video_list);
		retryButton = (Button) view.findViewById(R.id.button_connection_error);
		errorText = (TextView) view.findViewById(R.id.text_connection_error);
		retryButton.setOnClickListener(new RetryClickListener(this));
		ListView videoList = (ListView) view.findViewById(R.id.video_list);
		videoList.setAdapter(adapter);
		videoList.setOnScrollListener(new ScrollPagingListener(this));
		videoList.setOnItemClickListener(new VideoItemClickListener(this));

		// A search has no drawer entry to name it, and a drawer still loading has no titles yet.
		NavigationDrawerFragment drawer = ((MainActivity) getActivity()).getNavigationDrawerFragment();
		if (getArguments().getInt("request_type") != 2 && drawer.state == 2) {
			getActivity().setTitle(drawer.getTitle(getArguments().getInt("position")));
		}
		if (state == 0) {
			refresh();
		} else {
			updateList();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adapter.releaseThumbnailLoaders();
	}

	/**
	 * Loads the first page again; the paging counters start over.
	 */
	void refresh() {
		pageState = 0;
		maxItemCount = 0;
		retryButton.setVisibility(View.INVISIBLE);
		errorText.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		loadPage(this, getArguments().getString("playlist_id"),
				getArguments().getInt("request_type"), null);
	}

	/**
	 * Shows what the last load left: the list, or the retry button after a failure (state 1).
	 */
	void updateList() {
		progressBar.setVisibility(View.INVISIBLE);
		swipeRefresh.setRefreshing(false);
		if (state == 1) {
			retryButton.setVisibility(View.VISIBLE);
			errorText.setVisibility(View.VISIBLE);
		} else {
			shownEntries.clear();
			shownEntries.addAll(videoEntries);
			adapter.notifyDataSetChanged();
		}
	}
}
