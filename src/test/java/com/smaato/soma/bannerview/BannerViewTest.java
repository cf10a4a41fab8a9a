/*
 * Robolectric tests for three banner pieces. They cover HTML building with and without a
 * registered markup override, a touch listener that queues an expand message for an up inside the
 * web view, and a resize animation's interpolated height.
 */
package com.smaato.soma.bannerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

import com.smaato.soma.BannerHostView;
import com.smaato.soma.BannerResponse;
import com.smaato.soma.internal.web.ClickTrackingWebView;
import com.smaato.soma.overrides.OverrideRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void htmlWrapsResponseMarkupUnlessAnOverrideIsRegistered() {
        HtmlBannerView view = new HtmlBannerView();
        String html = view.buildHtml(new BannerResponse("<img src=\"ad.png\"/>"), 320, 50, false).toString();
        assertTrue(html.startsWith("<html>"));
        assertTrue(html.contains("<div id=\"ad-container\"><img src=\"ad.png\"/>    </div></body></html>"));

        // The override registry is a shared singleton, so the override is set only for one build.
        OverrideRegistry.getInstance().setMarkupOverride(() -> "<b>altro</b>");
        html = view.buildHtml(new BannerResponse("<img src=\"ad.png\"/>"), 320, 50, false).toString();
        // Cleared before the assertions, so a failing assertion cannot leave the override in place
        // for other tests.
        OverrideRegistry.getInstance().setMarkupOverride(null);
        assertTrue(html.contains("<b>altro</b>"));
        assertFalse(html.contains("ad.png"));
    }

    @Test
    public void upInsideBannerSendsExpandAndOnlyMoveIsConsumed() {
        BannerHostView host = new BannerHostView(context);
        ClickTrackingWebView web = new ClickTrackingWebView(context);
        // Robolectric gives views no bounds by default. These bounds make 320×50 the hit area: x
        // 400 falls outside and x 100 inside, with y fixed at 10.
        web.setRight(320);
        web.setBottom(50);
        BannerTouchListener touch = new BannerTouchListener(new BannerAnimator(), host);

        // An up outside the bounds is not consumed and queues nothing.
        assertFalse(touch.onTouch(web, event(MotionEvent.ACTION_UP, 400)));
        assertFalse(host.getBannerAnimatorHandler().hasMessages(101));
        // An up inside still returns false, yet queues message 101 on the host's animator handler
        // and marks the web view as clicked.
        assertFalse(touch.onTouch(web, event(MotionEvent.ACTION_UP, 100)));
        assertTrue(host.getBannerAnimatorHandler().hasMessages(101));
        assertTrue(web.isUserClicked());
        // A move, by contrast, is consumed.
        assertTrue(touch.onTouch(web, event(MotionEvent.ACTION_MOVE, 100)));
    }

    @Test
    public void resizeSetsStartPlusDeltaTimesInterpolatedTime() {
        View target = new View(context);
        target.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
        ResizeAnimation animation = new ResizeAnimation(target, 50, 200);
        // The arguments are the start and the delta: 50 + 200 × 0.25 = 100.
        animation.applyTransformation(0.25f, new Transformation());
        assertEquals(100, target.getLayoutParams().height);
    }

    private static MotionEvent event(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event with meta state 0 at the given action and x.
        return MotionEvent.obtain(now, now, action, x, 10, 0);
    }
}
