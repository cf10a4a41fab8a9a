// Stand-in for the ad SDK's ad settings (publisher and ad-space ids).
package com.smaato.soma.bannerview;

public class AdSettings {
    private long publisherId;
    private long adSpaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public long getAdSpaceId() {
        return adSpaceId;
    }
}
