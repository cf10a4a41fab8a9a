// Stand-in for the ad SDK's banner loader ("b"); there is no ad server here, so nothing is fetched.
package com.smaato.soma.bannerview;

import com.smaato.soma.BannerHostView;

public class b {
    public void load(BannerHostView container, long publisherId, long adSpaceId) {
    }
}
