/*
 * Callback for a drawer selection, given the row position and that row's playlist id.
 */
package com.valneza.pistoialive;

public interface DrawerItemSelectedListener {
	public void onDrawerItemSelected(int position, String playlist);
}
