// Stand-in for the ad SDK's banner loader; there is no ad server here, so nothing is fetched.
package com.smaato.soma.bannerview;

import com.smaato.soma.BannerHostView;

public class BannerLoader {
    public void load(BannerHostView container, long publisherId, long adSpaceId) {
    }
}
