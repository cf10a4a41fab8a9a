/*
 * Action bar toggle for the navigation drawer that refreshes the host activity's options menu each
 * time the drawer opens or closes. The first manual opening also stores navigation_drawer_learned
 * in the default shared preferences, so the fragment's userLearnedDrawer flag and the saved value
 * agree.
 */
package com.valneza.pistoialive;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final NavigationDrawerFragment fragment;

    DrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout mDrawerLayout, int drawerImage, int open, int close) {
        super(activity, mDrawerLayout, drawerImage, open, close);
        this.fragment = fragment;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // The callback can arrive after the fragment is detached, when getActivity() would return
        // null, so nothing more runs then.
        if (!fragment.isAdded()) {
            return;
        }

        if (!fragment.userLearnedDrawer) {
            // The user manually opened the drawer; store this flag to prevent auto-showing
            // the navigation drawer automatically in the future.
            fragment.userLearnedDrawer = true;
            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(fragment.getActivity());
            // apply() writes to disk in the background, and the in-memory flag above already holds
            // the new value.
            sp.edit().putBoolean("navigation_drawer_learned", true).apply();
        }

        fragment.getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (!fragment.isAdded()) {
            return;
        }

        fragment.getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
    }
}
