// Stand-in for the Data API's SearchResultSnippet model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class l extends GenericJson {
    @Key
    private String description;
    @Key
    private h thumbnails;
    @Key
    private String title;

    public String a() {
        return description;
    }

    public h e() {
        return thumbnails;
    }

    public String f() {
        return title;
    }
}
