// Stand-in for the ad SDK's error code enum ("bl").
package com.smaato.soma;

public enum bl {
    NO_ERROR,
    NO_AD_AVAILABLE
}
