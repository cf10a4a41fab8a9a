// Stand-in for the ad SDK's unchecked exception for a failure while loading a banner.
package com.smaato.soma.exceptions;

public class BannerLoadException extends RuntimeException {
    public BannerLoadException(Throwable cause) {
        super(cause);
    }
}
