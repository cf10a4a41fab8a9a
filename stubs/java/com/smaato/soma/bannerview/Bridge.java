// Stand-in for the ad SDK's page bridge (the banner page's state, e.g. "default").
package com.smaato.soma.bannerview;

public class Bridge {
    private String state;

    public void setState(String state) {
        this.state = state;
    }
}
