// Stand-in for the support library's DrawerLayout: content over the whole area, a drawer child at the start edge.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private int lockMode = LOCK_MODE_UNLOCKED;
    private int shadowResId;
    private f listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerLockMode(int mode) {
        lockMode = mode;
        if (mode == LOCK_MODE_LOCKED_CLOSED) {
            b();
        }
    }

    public int getDrawerLockMode() {
        return lockMode;
    }

    public void setDrawerListener(f listener) {
        this.listener = listener;
    }

    /** Sets the drawer shadow; only the drawable id is kept. */
    public void a(int shadowResId, int gravity) {
        this.shadowResId = shadowResId;
    }

    /** Closes all drawers. */
    public void b() {
        i(findDrawerView());
    }

    /** Opens the drawer, unless it is locked closed. */
    public void h(View drawerView) {
        if (drawerView == null || lockMode == LOCK_MODE_LOCKED_CLOSED || j(drawerView)) {
            return;
        }
        drawerView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.a(drawerView);
        }
    }

    /** Closes the drawer. */
    public void i(View drawerView) {
        if (!j(drawerView)) {
            return;
        }
        drawerView.setVisibility(GONE);
        if (listener != null) {
            listener.b(drawerView);
        }
    }

    /** Whether the drawer is open. */
    public boolean j(View drawerView) {
        return drawerView != null && drawerView.getVisibility() == VISIBLE;
    }

    /** The first child whose layout gravity is start (or left), or null. */
    public View findDrawerView() {
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n))) {
                return getChildAt(n);
            }
        }
        return null;
    }

    private static boolean isDrawer(View child) {
        if (!(child.getLayoutParams() instanceof e p)) {
            return false;
        }
        int g = p.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.START || g == Gravity.LEFT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(w, h);
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) {
                continue;
            }
            e p = (e) child.getLayoutParams();
            int hSpec = MeasureSpec.makeMeasureSpec(h - p.topMargin - p.bottomMargin, MeasureSpec.EXACTLY);
            int wSpec = isDrawer(child)
                    ? getChildMeasureSpec(widthSpec, p.leftMargin + p.rightMargin, p.width)
                    : MeasureSpec.makeMeasureSpec(w - p.leftMargin - p.rightMargin, MeasureSpec.EXACTLY);
            child.measure(wSpec, hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) {
                continue;
            }
            e p = (e) child.getLayoutParams();
            int left = p.leftMargin;
            child.layout(left, p.topMargin, left + child.getMeasuredWidth(), p.topMargin + child.getMeasuredHeight());
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new e(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new e(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new e(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof e;
    }
}
