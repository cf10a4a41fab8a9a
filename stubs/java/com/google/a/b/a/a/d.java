// Stand-in for the Data API's PlaylistItem model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class d extends GenericJson {
    @Key
    private e snippet;
    @Key
    private c status;

    public e a() {
        return snippet;
    }

    public c e() {
        return status;
    }
}
