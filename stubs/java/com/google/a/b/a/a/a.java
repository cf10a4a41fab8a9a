// Stand-in for the Data API's Playlist model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class a extends GenericJson {
    @Key
    private String id;
    @Key
    private b snippet;
    @Key
    private c status;

    public String a() {
        return id;
    }

    public b e() {
        return snippet;
    }

    public c f() {
        return status;
    }
}
