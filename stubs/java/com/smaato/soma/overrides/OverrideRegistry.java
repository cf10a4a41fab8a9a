// Stand-in for the ad SDK's override registry (no markup override unless one is set).
package com.smaato.soma.overrides;

import com.smaato.soma.internal.MarkupOverride;

public final class OverrideRegistry {
    private static final OverrideRegistry INSTANCE = new OverrideRegistry();

    private MarkupOverride markupOverride;

    private OverrideRegistry() {
    }

    public static OverrideRegistry getInstance() {
        return INSTANCE;
    }

    public MarkupOverride getMarkupOverride() {
        return markupOverride;
    }

    public void setMarkupOverride(MarkupOverride markupOverride) {
        this.markupOverride = markupOverride;
    }
}
