// Stand-in for the ad SDK's banner animator (only its detach-callback switch).
package com.smaato.soma.bannerview;

public class BannerAnimator {
    boolean suppressDetachCallback;

    public BannerAnimator() {
    }
}
