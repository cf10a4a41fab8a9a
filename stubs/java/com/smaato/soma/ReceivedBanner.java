// Stand-in for the ad SDK's ad response (error code and message of an ad request).
package com.smaato.soma;

public class ReceivedBanner {
    private final ErrorCode errorCode;
    private final String message;

    public ReceivedBanner(ErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return message;
    }
}
