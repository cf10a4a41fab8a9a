// Stand-in for the ad SDK's banner response (the ad markup).
package com.smaato.soma;

public class BannerResponse {
    private final String markup;

    public BannerResponse(String markup) {
        this.markup = markup;
    }

    public String getMarkup() {
        return markup;
    }
}
