// Stand-in for the ad SDK's ad space ("l": the ad downloader interface a response comes from).
package com.smaato.soma;

public interface l {
}
