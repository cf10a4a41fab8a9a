// Stand-in for the ad SDK's ad settings ("c": publisher and ad-space ids).
package com.smaato.soma.bannerview;

public class c {
    private long publisherId;
    private long adSpaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public long getAdSpaceId() {
        return adSpaceId;
    }
}
