package com.valneza.pistoialive.config;

import com.google.api.services.youtube.YouTube;

public class ApiConfig {
    public static int adPublisherId = 923882957;
    public static int adSpaceId = 65847753;
    public static int thirdCode = 65847787;

    /**
     * Passed to every YouTubeThumbnailView when either adapter initializes it.
     */
    public static String apiKey = "YOUR_API_KEY";

    /**
     * Root of the YouTube Data API; the system property youtube.rootUrl points the app at another
     * server.
     */
    public static String rootUrl() {
        return System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL);
    }
}
