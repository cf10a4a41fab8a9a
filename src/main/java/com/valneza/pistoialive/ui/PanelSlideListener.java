package com.valneza.pistoialive.ui;

import android.view.View;

/**
 * Told by SlidingUpPanelVideoLayout where its panel stands.
 */
public interface PanelSlideListener {
    /**
     * slideOffset runs from 0 (collapsed) to 1 (expanded) while the panel is dragged.
     */
    public void onPanelSlide(View panel, float slideOffset);

    public void onPanelCollapsed(View panel);

    public void onPanelExpanded(View panel);

    public void onPanelAnchored(View panel);

    public void onPanelHidden(View panel);
}
