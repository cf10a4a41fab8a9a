// Stand-in for the ad SDK's interstitial lifecycle listener: its three ad callbacks.
package com.smaato.soma;

public interface InterstitialAdListener {
    void e();

    void f();

    void g();
}
