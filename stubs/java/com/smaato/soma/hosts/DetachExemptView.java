// Stand-in for the ad SDK's marker for containers that get no WebView-detached callback.
package com.smaato.soma.hosts;

public interface DetachExemptView {
}
