// Stand-in for the ad SDK's interstitial lifecycle listener ("p": its three ad callbacks).
package com.smaato.soma;

public interface p {
    void e();

    void f();

    void g();
}
