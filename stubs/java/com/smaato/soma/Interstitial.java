// Stand-in for the ad SDK's interstitial ad manager; there is no ad server here.
package com.smaato.soma;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Interstitial implements AdDownloader {
    private final Context context;
    private final List<AdListener> adListeners = new ArrayList<>();
    private final List<InterstitialAdListener> lifecycleListeners = new ArrayList<>();
    private long publisherId;
    private long adSpaceId;
    private boolean paused;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void addAdListener(AdListener listener) {
        adListeners.add(listener);
    }

    public void addInterstitialAdListener(InterstitialAdListener listener) {
        lifecycleListeners.add(listener);
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdSpaceId(long adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    /** Load and show: with no ad server, every ad listener hears at once that no ad is available. */
    public void show() {
        ReceivedBanner response = new ReceivedBanner(ErrorCode.NO_AD_AVAILABLE, "Nessuna pubblicità disponibile");
        for (AdListener listener : new ArrayList<>(adListeners)) {
            listener.onReceiveAd(this, response);
        }
    }

    /** Pause. */
    public void pause() {
        paused = true;
    }
}
