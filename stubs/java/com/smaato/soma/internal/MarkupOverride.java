// Stand-in for the ad SDK's markup override (markup used instead of the response's).
package com.smaato.soma.internal;

public interface MarkupOverride {
    String getMarkup();
}
