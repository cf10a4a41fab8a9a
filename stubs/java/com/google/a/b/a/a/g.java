// Stand-in for the Data API's ResourceId model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class g extends GenericJson {
    @Key
    private String videoId;

    public String a() {
        return videoId;
    }
}
