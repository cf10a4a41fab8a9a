// Stand-in for the support library's SwipeRefreshLayout.OnRefreshListener (obfuscated name).
package android.support.v4.widget;

public interface g {
    /** A pull down asked for a refresh. */
    void a();
}
