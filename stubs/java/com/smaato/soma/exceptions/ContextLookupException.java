// Stand-in for the ad SDK's unchecked exception for a failure while looking up a banner's context.
package com.smaato.soma.exceptions;

public class ContextLookupException extends RuntimeException {
    public ContextLookupException(Throwable cause) {
        super(cause);
    }
}
