// Stand-in for the ad SDK's ad response ("cf": error code and message of an ad request).
package com.smaato.soma;

public class cf {
    private final bl errorCode;
    private final String message;

    public cf(bl errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** Error code. */
    public bl i() {
        return errorCode;
    }

    /** Error message. */
    public String j() {
        return message;
    }
}
