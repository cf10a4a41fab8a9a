// Stand-in for the support library's DrawerLayout.DrawerListener (obfuscated name).
package android.support.v4.widget;

import android.view.View;

public interface f {
    /** The drawer has opened. */
    void a(View drawerView);

    /** The drawer has closed. */
    void b(View drawerView);
}
