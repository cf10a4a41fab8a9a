// Stand-in for the ad SDK's error code enum.
package com.smaato.soma;

public enum ErrorCode {
    NO_ERROR,
    NO_AD_AVAILABLE
}
