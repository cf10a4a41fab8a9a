// Stand-in for the support library's ActionBarDrawerToggle (obfuscated name).
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.f;
import android.view.MenuItem;
import android.view.View;

public class a implements f {
    private final Activity activity;
    private final DrawerLayout layout;
    private final int drawerImageRes;
    private final int openDescRes;
    private final int closeDescRes;
    private boolean indicatorOn = true;

    public a(Activity activity, DrawerLayout layout, int drawerImageRes,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.layout = layout;
        this.drawerImageRes = drawerImageRes;
        this.openDescRes = openDrawerContentDescRes;
        this.closeDescRes = closeDrawerContentDescRes;
    }

    /** Syncs the home indicator with the drawer. */
    public void a() {
        ActionBar bar = activity.getActionBar();
        if (indicatorOn && bar != null) {
            bar.setHomeAsUpIndicator(drawerImageRes);
            bar.setHomeActionContentDescription(layout.j(layout.findDrawerView()) ? closeDescRes : openDescRes);
        }
    }

    public void a(Configuration newConfig) {
        a();
    }

    /** Toggles the drawer from the home item; true if the item was handled. */
    public boolean a(MenuItem item) {
        View drawer = layout.findDrawerView();
        if (item == null || item.getItemId() != android.R.id.home || !indicatorOn || drawer == null
                || layout.getDrawerLockMode() == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            return false;
        }
        if (layout.j(drawer)) {
            layout.i(drawer);
        } else {
            layout.h(drawer);
        }
        return true;
    }

    /** Turns the drawer indicator on or off. */
    public void a(boolean enabled) {
        indicatorOn = enabled;
        ActionBar bar = activity.getActionBar();
        if (enabled) {
            a();
        } else if (bar != null) {
            bar.setHomeAsUpIndicator((Drawable) null);
        }
    }

    @Override
    public void a(View drawerView) {
        a();
    }

    @Override
    public void b(View drawerView) {
        a();
    }
}
