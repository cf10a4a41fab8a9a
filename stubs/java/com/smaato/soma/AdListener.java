// Stand-in for the ad SDK's ad listener: told when an ad request has been answered.
package com.smaato.soma;

public interface AdListener {
    void onReceiveAd(AdDownloader sender, ReceivedBanner response);
}
