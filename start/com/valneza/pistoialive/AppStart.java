/*
 * Starts MainActivity against the local Data API server and reports what it shows. It waits for
 * the drawer and the first list load, then prints the action bar title (noting an open drawer),
 * each drawer entry with its index, the selected section and every list row. Finally it draws the
 * window's decor view into an ARGB_8888 bitmap and writes target/app-start.png. Native graphics
 * mode makes that draw produce real pixels.
 */
package com.valneza.pistoialive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.valneza.pistoialive.adapters.VideoAdapterEntry;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs MainActivity in Robolectric against the Data API server stand-in, prints what
 * the screen shows and writes target/app-start.png. Not a test (the test command leaves it out):
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTestSupport {

    @Test
    public void start() throws Exception {
        MainActivity activity = startMain(new Intent(Intent.ACTION_MAIN)).get();
        // Reading the drawer and list only after both loads have ended keeps the printout from
        // showing empty adapters.
        NavigationDrawerFragment drawer = loadedDrawer(activity);
        VideoListFragment list = loadedList(activity);
        System.out.println("Action bar: " + activity.getActionBar().getTitle()
                + (activity.isNavigationDrawerOpen() ? " (drawer open)" : ""));
        System.out.println("Drawer:");
        for (int i = 0; i < drawer.adapter.getCount(); i++) {
            System.out.println("  " + i + " " + drawer.adapter.getEntry(i).getTitle());
        }
        System.out.println("List (section " + drawer.getSelectedPosition() + "):");
        ListView rows = (ListView) list.getView().findViewById(R.id.video_list);
        for (int i = 0; i < rows.getCount(); i++) {
            // Every row, the banner at position 0 included, is read as a VideoAdapterEntry.
            System.out.println("  " + i + " " + ((VideoAdapterEntry) rows.getItemAtPosition(i)).getTitle());
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the image covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress fails; PNG is lossless, so the
        // quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/app-start.png");
    }
}
