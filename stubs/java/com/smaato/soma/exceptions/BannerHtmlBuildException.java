// Stand-in for the ad SDK's unchecked exception for a failure while building a banner's HTML.
package com.smaato.soma.exceptions;

public class BannerHtmlBuildException extends RuntimeException {
    public BannerHtmlBuildException(Throwable cause) {
        super(cause);
    }
}
