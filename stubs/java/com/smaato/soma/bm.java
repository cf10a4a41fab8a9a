// Stand-in for the ad SDK's interstitial ad manager ("bm"); there is no ad server here.
package com.smaato.soma;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class bm implements l {
    private final Context context;
    private final List<m> adListeners = new ArrayList<>();
    private final List<p> lifecycleListeners = new ArrayList<>();
    private long publisherId;
    private long adSpaceId;
    private boolean paused;

    public bm(Context context) {
        this.context = context;
    }

    public void a(m listener) {
        adListeners.add(listener);
    }

    public void a(p listener) {
        lifecycleListeners.add(listener);
    }

    public void a(long publisherId) {
        this.publisherId = publisherId;
    }

    public void b(long adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    /** Load and show: with no ad server, every ad listener hears at once that no ad is available. */
    public void c() {
        cf response = new cf(bl.NO_AD_AVAILABLE, "Nessuna pubblicità disponibile");
        for (m listener : new ArrayList<>(adListeners)) {
            listener.a(this, response);
        }
    }

    /** Pause. */
    public void e() {
        paused = true;
    }
}
