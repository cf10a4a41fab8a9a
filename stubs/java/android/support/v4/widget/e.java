// Stand-in for the support library's DrawerLayout.LayoutParams (obfuscated name).
package android.support.v4.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class e extends ViewGroup.MarginLayoutParams {
    public int gravity = Gravity.NO_GRAVITY;

    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
        gravity = a.getInt(0, Gravity.NO_GRAVITY);
        a.recycle();
    }

    public e(int width, int height) {
        super(width, height);
    }

    public e(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ViewGroup.MarginLayoutParams m) {
            setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        if (source instanceof e s) {
            gravity = s.gravity;
        }
    }
}
