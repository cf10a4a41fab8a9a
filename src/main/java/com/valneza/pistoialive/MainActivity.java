/*
 * Hosts the main screen: a drawer of sections, a container for video lists, and a sliding panel
 * holding a player fragment. Drawer picks go through onDrawerItemSelected to openSection, which
 * swaps the list fragment or opens an external link; onVideoSelected puts a player on the back
 * stack and expands the panel, whose callbacks resize the player, lock the drawer and, in
 * landscape, make the window fullscreen. playerFragment, set by onVideoSelected and cleared by
 * openSection, is the state those paths check. An interstitial ad set up in onCreate is shown at
 * most once per activity, from a later drawer pick or a back press with nothing else to close.
 */
package com.valneza.pistoialive;

import android.app.FragmentManager;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.valneza.pistoialive.config.ApiConfig;
import com.valneza.pistoialive.ui.PanelSlideListener;
import com.valneza.pistoialive.ui.SlidingUpPanelVideoLayout;
import com.smaato.soma.AdDownloader;
import com.smaato.soma.AdListener;
import com.smaato.soma.ErrorCode;
import com.smaato.soma.Interstitial;
import com.smaato.soma.InterstitialAdListener;
import com.smaato.soma.ReceivedBanner;

public class MainActivity extends YouTubeBaseActivity implements VideoSelectionListener,
		DrawerItemSelectedListener, PanelSlideListener, AdListener, InterstitialAdListener {

	private static final String TAG = MainActivity.class.getSimpleName();
	/**
	 * Set true by onPanelExpanded and false by onPanelCollapsed.
	 */
	private boolean panelExpanded;
	/**
	 * Created in onCreate only when the splash is shown, and handed to SplashScreenActivity before
	 * that activity starts.
	 */
	Handler splashHandler;
	private DrawerLayout drawerLayout;
	private FrameLayout containerLayout;
	private FrameLayout playerContainer;
	private SlidingUpPanelVideoLayout slidingLayout;
	private View navigationDrawerView;
	private NavigationDrawerFragment navigationDrawerFragment;

	/**
	 * Non-null only from onVideoSelected until the next openSection; every panel callback checks
	 * it before touching the player views.
	 */
	private VideoPlayerFragment playerFragment;
	/**
	 * Recomputed by updateDrawerWidth on each create and configuration change.
	 */
	boolean isTablet;
	/**
	 * Both reset in onCreate; fullscreenLoaded marks that a drawer pick has been seen, adShown
	 * blocks any second show.
	 */
	private boolean fullscreenLoaded, adShown;
	Interstitial adManager;

	/**
	 * The pop runs first so an open player entry ("player_view") leaves the back stack, and its
	 * panel is hidden, before the container is replaced. Positions 1–3 only start another
	 * activity. 5–7 use fixed list ids with mode 0 and ignore id. All other positions list id with
	 * mode 1.
	 */
	private void openSection(int position, String id) {


			
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.popBackStackImmediate();
				if (playerFragment != null) {
					slidingLayout.hidePanel();
					playerFragment = null;
				}
				switch (position) {

				case 1:
		         
		            Intent twitterIntent;
		            try {
		                // getPackageInfo throws when the package is not installed, which sends
		                // control to the catch and the web address instead of the app scheme.
		                getPackageManager().getPackageInfo("com.twitter.android", 0);
		                twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=samplechanneltv"));
		            } catch (Exception e) {
		            	// Any exception, not only a missing package, lands here.
		            	twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/samplechanneltv"));
		            }
		            
		            startActivity(twitterIntent);
					break;
					
				case 2:
					Intent facebookIntent;
		            try {
		                // Same app-or-web choice as case 1, keyed on a different package name.
		                getPackageManager().getPackageInfo("com.facebook.katana", 0); 
		                facebookIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("fb://page/100000000000001")); 
		            } catch (Exception e) {
		            	facebookIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/samplechannel")); 
		            } 

		            startActivity(facebookIntent);
					break;

				case 3:
					// Handed to whatever activity handles ACTION_VIEW for that address.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.samplechannel.example"));
		            startActivity(intent);
					break;
					
				// replace drops the previous list fragment from the container; commit schedules
				// the transaction rather than running it at once.
				case 5:
					fragmentManager
							.beginTransaction()
							.replace(R.id.container,
									VideoListFragment.newInstance(position, "PLzI54FtrlECv_A0hDWb_CXv-gFKAVREVP", 0)).commit();
					
					break;
				
				case 6:
					fragmentManager
							.beginTransaction()
							.replace(R.id.container,
									VideoListFragment.newInstance(position, "PLzI54FtrlECu8ddUsZsblHvnzgB5Vg7cW", 0)).commit();
					
					break;
				
				case 7:
					fragmentManager
							.beginTransaction()
							.replace(R.id.container,
									VideoListFragment.newInstance(position, "PLzI54FtrlECu1_xZPkdaRnRnAuvzD0MS0", 0)).commit();
					
					break;
					
				// Covers 0, 4 and any other position, passing the caller's id unchanged with mode
				// 1.
				default:
					fragmentManager
							.beginTransaction()
							.replace(R.id.container,
									VideoListFragment.newInstance(position, id, 1)).commit();
					
					break;
				}
			
	}

	private void showSplash() {
		Intent intent = new Intent(this, SplashScreenActivity.class);
		// Set statically before startActivity so the splash activity already has the handler when
		// it is created.
		SplashScreenActivity.setTargetHandler(splashHandler);
		startActivity(intent);

		// Must follow startActivity to apply to that transition.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out_main);
	}

	final void startLoader() {
		SplashDelayThread thread = new SplashDelayThread(this);
		thread.start();
	}

	private void updateDrawerWidth() {
		DrawerLayout.LayoutParams params = 
				(DrawerLayout.LayoutParams) navigationDrawerView
				.getLayoutParams();
		// Width in dp is pixels over density; for example 1080 px at density 3.0 gives 360 dp, a
		// phone, so the drawer gets 260 × 3 = 780 px, while 1600 px at density 2.0 gives 800 dp, a
		// tablet, and 320 × 2 = 640 px. Exactly 600 dp counts as a phone.
		float screenWidthInDp = getResources().getDisplayMetrics().widthPixels
				/ getResources().getDisplayMetrics().density;
		if (screenWidthInDp > 600)
			isTablet = true;
		else
			isTablet = false;
		if (isTablet) {
			params.width = (int) (320 * getResources().getDisplayMetrics().density);
			navigationDrawerView.setLayoutParams(params);
		} else {
			params.width = (int) (260 * getResources().getDisplayMetrics().density);
			navigationDrawerView.setLayoutParams(params);
		}
	}

	public void setDrawerLockMode(int mode) {
		drawerLayout.setDrawerLockMode(mode);
	}

	@Override
	public void onDrawerItemSelected(int position, String id) {
		Log.d(MainActivity.TAG, "Load video list");
		
		// The fullscreen ad is shown once, from the second selection on
		if(fullscreenLoaded == true && adShown == false) {
			adManager.show();
			adShown = true;
			Log.d(TAG, "SOMA fullscreen loading");
		}
		
		if (fullscreenLoaded == false) 
		{
			Log.d(TAG, "SOMA fullscreen loading");
			fullscreenLoaded = true;
		}
		openSection(position, id);
	}

	@Override
	public void onPanelSlide(View panel, float slideOffset) {

	}

	@Override
	public void e() {

	}

	@Override
	public void f() {

	}

	@Override
	public void onReceiveAd(AdDownloader sender, ReceivedBanner response) {
		// Only failures are surfaced, as a short toast with the library's message.
		if (response.getErrorCode() != ErrorCode.NO_ERROR)
			Toast.makeText(this, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void g() {

	}

	/**
	 * Each press handles only the first matching case: fullscreen player, expanded panel, open
	 * drawer, unshown ad, then the default. With the panel collapsed, the drawer closed and no ad
	 * shown yet, the first press shows the ad and the next one finishes the usual way.
	 */
	@Override
	public void onBackPressed() {
		// If playing fullscreen set the panel back
		if (playerFragment != null && playerFragment.isFullscreen()) {
			// Sliding was turned off by the landscape branch of onPanelExpanded; turning it back
			// on lets the panel move again.
			slidingLayout.setSlidingEnabled(true);
			slidingLayout.collapsePanel();
			playerFragment.setFullscreen(false);
		} else if (slidingLayout.isPanelExpanded()) { // If open video playing slides back
			slidingLayout.collapsePanel();
		} else if (isNavigationDrawerOpen()) { // If navigation drawer is open
												// and closes it
			drawerLayout.closeDrawers();
		} else if (adShown == false) {
			adManager.show();
			adShown = true;
		}
		
		else {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Drawer width depends on screen width, which changes on rotation.
		updateDrawerWidth();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().setIcon(R.drawable.logo_actionbar);
		
		fullscreenLoaded = false;
		adShown = false;
		
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		final boolean splash = settings.getBoolean("splash", true);
		
		// The splash runs only on a fresh start and while the stored flag is true; the flag is
		// written false a few lines below on every create, so it shows once until preferences are
		// cleared.
		if(savedInstanceState == null && splash) {
			splashHandler = new MainHandler(this);
			showSplash();
		}
        
        // The service is started only when both notification preferences are true; each defaults
        // to true when unset.
        if(settings.getBoolean("live_notification", true)==true && settings.getBoolean("recent_video_notification", true)==true)
        {
        	Intent intent = new Intent(this, PistoialiveAppService.class);
			startService(intent);
        }
        
        settings.edit().putBoolean("splash", false).commit();
        settings.edit().putLong("last_time", System.currentTimeMillis()).commit();
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		containerLayout = (FrameLayout) findViewById(R.id.container);
		playerContainer = (FrameLayout) findViewById(R.id.player_container);
		playerContainer.setForegroundGravity(Gravity.RIGHT);
		slidingLayout = (SlidingUpPanelVideoLayout) findViewById(R.id.sliding_layout);
		navigationDrawerView = findViewById(R.id.navigation_drawer);

		// This activity receives the panel callbacks that resize the player.
		slidingLayout.setPanelSlideListener(this); // Listen to panel slide
													// changes

		slidingLayout.setSlidingEnabled(false); // Disable sliding panel on creation
		// The panel stays disabled and hidden until onVideoSelected enables and shows it.
		slidingLayout.hidePanel();
		slidingLayout.setOnDragListener(new DragListener(this)); // Listens to
																	// drag
																	// events

		// Set up the drawer.
		if (findViewById(R.id.drawer_layout) != null) {
			navigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
					.findFragmentById(R.id.navigation_drawer);
			navigationDrawerFragment.setUp(R.id.navigation_drawer,
					(DrawerLayout) findViewById(R.id.drawer_layout));
		} else {
			navigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
					.findFragmentById(R.id.navigation_drawer);
		}

		updateDrawerWidth();

		Intent intent = getIntent();

		// Handle intent
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String q = intent.getStringExtra(SearchManager.QUERY);
			// Results replace the list, and the drawer is locked closed so no section can be
			// picked over them.
			showSearchResults(q);
			navigationDrawerFragment.lockDrawer();
			// The authority and mode must match how SearchSuggestionProvider is declared, or the
			// query is not stored.
			SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
					this,
					"com.valneza.pistoialive.SearchSuggestionProvider",
					SearchSuggestionProvider.DATABASE_MODE_QUERIES);
			suggestions.saveRecentQuery(q, null);
			
		}
		
		// Publisher and ad space ids come from ApiConfig; the listeners route load results to
		// onReceiveAd.
		adManager = new Interstitial(this);
		adManager.addAdListener(this);
		adManager.addInterstitialAdListener(this);
		adManager.setPublisherId(ApiConfig.adPublisherId);
		adManager.setAdSpaceId(ApiConfig.adSpaceId);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Concatenating with an empty string logs "null" when the intent has no type.
		Log.d(TAG, ""+intent.getType());
		if("notification_recent".equals(intent.getType())) {
			Log.d(TAG, ""+intent.getType());
			// null is passed because sections 6 and 7 ignore id; the drawer position is then
			// updated so it matches the section shown.
			openSection(6, null);
			navigationDrawerFragment.setSelectedPosition(6);
		}
		
		if("notification_live".equals(intent.getType())) {
			Log.d(TAG, ""+intent.getType());
			openSection(7, null);
			navigationDrawerFragment.setSelectedPosition(7);
		}
	}

	@Override
	public void onPanelAnchored(View panel) {

	}

	@Override
	public void onPanelCollapsed(View panel) {
		// Undoes the expanded state: drawer unlocked, window out of fullscreen, action bar back.
		panelExpanded = false;
		setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getActionBar().show();
			
		if (playerFragment != null) {

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playerFragment
					.getPlayerView().getLayoutParams();
			// At density 2.0 the player becomes 220 px tall and, once ready, its container 400 px
			// wide.
			params.height = (int) (110 * getResources().getDisplayMetrics().density);
			params.width = LayoutParams.WRAP_CONTENT;
			playerFragment.getCollapsedView().setVisibility(
					View.VISIBLE);
			playerFragment.getTitleView().setVisibility(
					View.INVISIBLE);
			playerFragment.getDescriptionView().setVisibility(
					View.INVISIBLE);
			
			// Player style and container width change only after the player reports ready.
			if (playerFragment.isPlayerReady()) {
				try {
					playerContainer.getLayoutParams().width = (int) (200 * getResources().getDisplayMetrics().density);
					playerFragment.getPlayer().setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);

				} catch (NullPointerException ex) {
					ex.printStackTrace();
				}
			}
			
		}

	}

	/**
	 * Landscape turns the player fullscreen and disables sliding, so only the first branch of
	 * onBackPressed leaves it; portrait widens the player but keeps window flags, sliding and the
	 * collapsed view as they were. Both end with the drawer locked closed and the action bar
	 * hidden.
	 */
	@Override
	public void onPanelExpanded(View panel) {
		panelExpanded = true;
		if ((playerFragment != null)
				&& (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {

			// The collapse path added the opposite flag, so it is cleared before FULLSCREEN is
			// set.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);	
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);		
						
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playerFragment
					.getPlayerView().getLayoutParams();
			params.height = LayoutParams.MATCH_PARENT;
					
			params.width = LayoutParams.MATCH_PARENT;
			// onBackPressed reads this flag to restore the collapsed panel.
			playerFragment
					.setFullscreen(true);
			playerFragment.getTitleView().setVisibility(
					View.VISIBLE);
			playerFragment.getDescriptionView().setVisibility(
					View.VISIBLE);
			playerFragment.getCollapsedView().setVisibility(
					View.GONE);
			slidingLayout.setSlidingEnabled(false);
			if (playerFragment.isPlayerReady()) {
				try {
					playerFragment.getPlayer().setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
					playerContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				} catch (NullPointerException ex) {
					ex.printStackTrace();
				}
			}
		}

		if ((playerFragment != null)
				&& (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playerFragment
					.getPlayerView().getLayoutParams();
			params.height = LayoutParams.WRAP_CONTENT;
			params.width = LayoutParams.MATCH_PARENT;
			playerFragment.getTitleView().setVisibility(
					View.VISIBLE);
			playerFragment.getDescriptionView().setVisibility(
					View.VISIBLE);
			if (playerFragment.isPlayerReady()) {
				try {
					playerFragment.getPlayer().setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
					playerContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;

				} catch (NullPointerException ex) {
					ex.printStackTrace();
				}
			}
		}

		setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		getActionBar().hide();

	}

	@Override
	public void onPanelHidden(View panel) {
		// Lets the drawer open again once the panel is hidden.
		setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	@Override
    protected void onPause() {
        // The ad is paused before the activity's own pause runs.
        adManager.pause();
        super.onPause();
    }
	
	public void showSearchResults(String query) {
		// Position 0 is the search entry; mode 2 makes the list fragment treat id as a query.
		navigationDrawerFragment.setSelectedPosition(0);
		FragmentManager fragmentManager = getFragmentManager();
		// Pops the player entry, if any, before the list is replaced.
		fragmentManager.popBackStackImmediate();
		fragmentManager
				.beginTransaction()
				.replace(R.id.container,
						VideoListFragment.newInstance(0, query, 2)).commit();
	}

	@Override
	public void onVideoSelected(String id, String title, String description) {
		Log.d(MainActivity.TAG, "Elemento cliccato: " + id);
		FragmentManager fragmentManager = getFragmentManager();
		// Popping first keeps at most one "player_view" entry on the back stack.
		fragmentManager.popBackStackImmediate();
		playerContainer.setVisibility(View.VISIBLE);

		// Sliding must be on and the panel visible before it can expand.
		slidingLayout.setSlidingEnabled(true);
		slidingLayout.showPanel();
		slidingLayout.expandPanel();
		
		playerFragment = VideoPlayerFragment.newInstance(id, title,
				description);
		

		fragmentManager
				.beginTransaction()
				.replace(R.id.player_container,
						playerFragment)
				.addToBackStack("player_view").commit();
	}
	
	@Override
	public boolean onSearchRequested() {
		// Returning false blocks the search dialog for this activity.
		return false;
	}

	public NavigationDrawerFragment getNavigationDrawerFragment() {
		return navigationDrawerFragment;
	}

	public SlidingUpPanelVideoLayout getSlidingLayout() {
		return slidingLayout;
	}

	public boolean isNavigationDrawerOpen() {
		// False when the layout has no drawer_layout, so callers need no separate check.
		return findViewById(R.id.drawer_layout) != null
				&& navigationDrawerFragment.isDrawerOpen();
	}

}
