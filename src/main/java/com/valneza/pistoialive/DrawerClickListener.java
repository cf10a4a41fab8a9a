/*
 * Click listener that has the drawer fragment load its playlists again each time the clicked view
 * is tapped.
 */
package com.valneza.pistoialive;

import android.view.View;

class DrawerClickListener implements View.OnClickListener {
    final NavigationDrawerFragment fragment;

    DrawerClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadPlaylists();
    }
}
