/*
 * Orders drawer entries by title with String.compareTo, so the order is case-sensitive and goes by
 * character code: "Zoo" sorts before "apple". PlaylistsTask uses it to sort the plain playlists.
 */
package com.valneza.pistoialive;

import com.valneza.pistoialive.adapters.DrawerAdapterEntry;

import java.util.Comparator;

class DrawerEntryComparator implements Comparator {
    final NavigationDrawerFragment fragment;

    DrawerEntryComparator(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    public int compareEntries(DrawerAdapterEntry object1, DrawerAdapterEntry object2) {
        return object1.getTitle().compareTo(object2.getTitle());
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareEntries((DrawerAdapterEntry) object1, (DrawerAdapterEntry) object2);
    }
}
