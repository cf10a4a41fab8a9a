/*
 * Lays out the content at full size and the panel right-aligned, with its top at slideRange × (1 −
 * slideOffset). expandPanel, collapsePanel and hidePanel change state and offset, request a new
 * layout and notify the listener. Touch handling starts a drag once a gesture that began on the
 * panel has moved vertically past the touch slop. It then moves the panel by the clamped delta and
 * updates the offset through the drag callback. On release the panel settles to the nearer end.
 */
package com.valneza.pistoialive.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds the main content (first child) and the player panel (second child). The panel is hidden,
 * collapsed to the mini player at the bottom, or expanded over the whole layout; while sliding is
 * enabled it is dragged between collapsed and expanded.
 */
public class SlidingUpPanelVideoLayout extends ViewGroup {

    private static final int EXPANDED = 0;
    private static final int COLLAPSED = 1;
    private static final int HIDDEN = 2;

    /**
     * Built with this in a field initializer; the callback only keeps the reference.
     */
    private final ViewDragCallback dragCallback = new PanelDragCallback(this);
    /** Height of the collapsed panel: the mini player's 110 dp. */
    private final int collapsedHeight;
    private final int touchSlop;
    private PanelSlideListener listener;
    /**
     * Package-private so PanelDragCallback can read it; false by default, so nothing can be
     * dragged until setSlidingEnabled(true).
     */
    boolean slidingEnabled;
    /**
     * Starting COLLAPSED with offset 0 puts the panel's top at the slide range on the first
     * layout.
     */
    private int state = COLLAPSED;
    /** 0 collapsed, 1 expanded. */
    private float slideOffset;
    /**
     * downX and downY mark where the gesture began; lastY is the previous move's y, used to
     * compute incremental deltas.
     */
    private float downX, downY, lastY;
    /**
     * Set once a drag starts; cleared on a new down and on up or cancel.
     */
    private boolean dragging;

    public SlidingUpPanelVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: with density 2.0 this gives 220 px.
        collapsedHeight = (int) (110 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.listener = listener;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public boolean isPanelExpanded() {
        return state == EXPANDED;
    }

    public void expandPanel() {
        moveTo(EXPANDED, 1f);
        if (listener != null) {
            listener.onPanelExpanded(getPanel());
        }
    }

    public void collapsePanel() {
        moveTo(COLLAPSED, 0f);
        if (listener != null) {
            listener.onPanelCollapsed(getPanel());
        }
    }

    public void hidePanel() {
        // slideOffset is left unchanged; showPanel later resets it through collapsePanel.
        state = HIDDEN;
        getPanel().setVisibility(View.GONE);
        requestLayout();
        if (listener != null) {
            listener.onPanelHidden(getPanel());
        }
    }

    /**
     * A hidden panel comes back collapsed; a shown one stays where it is.
     */
    public void showPanel() {
        if (state == HIDDEN) {
            getPanel().setVisibility(View.VISIBLE);
            // collapsePanel also sets the offset to 0 and fires onPanelCollapsed.
            collapsePanel();
        }
    }

    private void moveTo(int newState, float offset) {
        state = newState;
        slideOffset = offset;
        requestLayout();
    }

    View getPanel() {
        // The layout needs exactly this child order: content at index 0 and the panel at index 1.
        return getChildAt(1);
    }

    int getSlideRange() {
        // Example: height 1000 px and collapsed height 220 px give a range of 780 px.
        return getHeight() - collapsedHeight;
    }

    /** Called by the drag callback as the panel's top follows the finger. */
    void onPanelDragged(int top) {
        // Example: top 195 with range 780 gives 1 − 0.25 = 0.75. state does not change during a
        // drag; only settle sets it.
        slideOffset = 1f - (float) top / getSlideRange();
        if (listener != null) {
            listener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    /** Called by the drag callback when the finger lifts: the panel settles to the nearer end. */
    void settle() {
        // An offset of exactly 0.5 collapses.
        if (slideOffset > 0.5f) {
            expandPanel();
        } else {
            collapsePanel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The panel keeps the width MainActivity gives it (200 dp for the mini player).
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        View panel = getPanel();
        // Offset 1 gives top 0, and offset 0 gives top = range. Since the panel is full height,
        // only its top collapsedHeight strip is then on screen.
        int top = (int) (getSlideRange() * (1f - slideOffset));
        int width = getWidth();
        // Right-aligned: the left edge is the layout width minus the panel's measured width.
        panel.layout(width - panel.getMeasuredWidth(), top, width, top + panel.getMeasuredHeight());
    }

    private boolean startsDrag(MotionEvent event) {
        View panel = getPanel();
        // The hit test checks only the panel's left and top edges. Once dragging is true it stays
        // true until up or cancel.
        if (!dragging && Math.abs(event.getY() - downY) > touchSlop && state != HIDDEN
                && downX >= panel.getLeft() && downY >= panel.getTop()
                && dragCallback.canCaptureView(panel, event.getPointerId(0))) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = lastY = event.getY();
            dragging = false;
            // A down is never intercepted, so children such as the collapsed view still receive
            // taps.
            return false;
        }
        // Returning true on a move takes over the rest of the gesture, which then goes to
        // onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View panel = getPanel();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                // Claiming the down keeps this view receiving the gesture when no child consumed
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    // lastY only advances during a drag, so the first drag move's delta includes
                    // the slop distance. Example: a down at 500 and a move to 520 give dy 20.
                    int dy = (int) (event.getY() - lastY);
                    lastY = event.getY();
                    int top = dragCallback.clampVertical(panel, panel.getTop() + dy, dy);
                    // Moves the panel without a layout pass; the next line updates slideOffset so
                    // a later layout puts it in the same place.
                    panel.offsetTopAndBottom(top - panel.getTop());
                    dragCallback.onViewPositionChanged(panel, panel.getLeft(), top, 0, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Velocities are passed as 0 and unused.
                    dragCallback.onViewReleased(panel, 0, 0);
                }
                return true;
        }
        return false;
    }
}
