package com.valneza.pistoialive;

/**
 * Wraps drawerToggle.syncState() so it can be passed where a Runnable is needed.
 */
class DrawerUpdateTask implements Runnable {
    final NavigationDrawerFragment fragment;

    DrawerUpdateTask(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.syncState();
    }
}
