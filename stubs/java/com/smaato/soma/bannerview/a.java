// Stand-in for the ad SDK's page bridge ("a": the banner page's state, e.g. "default").
package com.smaato.soma.bannerview;

public class a {
    private String state;

    public void setState(String state) {
        this.state = state;
    }
}
