// Stand-in for the Data API's Thumbnail model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class j extends GenericJson {
    @Key
    private String url;

    public String a() {
        return url;
    }
}
