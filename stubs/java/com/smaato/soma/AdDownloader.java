// Stand-in for the ad SDK's ad downloader: what an ad response comes from.
package com.smaato.soma;

public interface AdDownloader {
}
