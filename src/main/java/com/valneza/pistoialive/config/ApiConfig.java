package com.valneza.pistoialive.config;

public class ApiConfig {
    public static int adPublisherId = 923882957;
    public static int adSpaceId = 65847753;
    public static int thirdCode = 65847787;

    /**
     * Passed to every YouTubeThumbnailView when either adapter initializes it.
     */
    public static String apiKey = "YOUR_API_KEY";
}
