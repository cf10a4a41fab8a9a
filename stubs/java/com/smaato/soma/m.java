// Stand-in for the ad SDK's ad listener ("m": told when an ad request has been answered).
package com.smaato.soma;

public interface m {
    void a(l adSpace, cf response);
}
