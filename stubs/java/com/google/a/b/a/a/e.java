// Stand-in for the Data API's PlaylistItemSnippet model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class e extends GenericJson {
    @Key
    private String description;
    @Key
    private g resourceId;
    @Key
    private h thumbnails;
    @Key
    private String title;

    public String a() {
        return description;
    }

    public g e() {
        return resourceId;
    }

    public h f() {
        return thumbnails;
    }

    public String h() {
        return title;
    }
}
