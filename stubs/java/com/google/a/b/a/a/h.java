// Stand-in for the Data API's ThumbnailDetails model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class h extends GenericJson {
    @Key("default")
    private j defaultThumbnail;
    @Key
    private j high;

    public j a() {
        return defaultThumbnail;
    }

    public j e() {
        return high;
    }
}
