/*
 * Handles taps on the drawer list. Header rows are ignored. Any other row sends its position and
 * playlist id to the fragment, and then the list checks the fragment's selected position again.
 */
package com.valneza.pistoialive;

import android.view.View;
import android.widget.AdapterView;

import com.valneza.pistoialive.adapters.DrawerAdapterEntry;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment fragment;

    DrawerItemClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // positions 0, 4 and 8 are section headers
        if ((position != 0 && position != 4 && position != 8)) {
            DrawerAdapterEntry dae = fragment.adapter.getEntry(position);
            String playlist = dae.getPlaylistId();
            fragment.selectItem(position, playlist);
            fragment.drawerList.setItemChecked(fragment.selectedPosition, true);
        }
    }
}
