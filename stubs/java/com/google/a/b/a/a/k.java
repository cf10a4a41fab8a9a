// Stand-in for the Data API's SearchResult model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class k extends GenericJson {
    @Key
    private g id;
    @Key
    private l snippet;

    public g a() {
        return id;
    }

    public l e() {
        return snippet;
    }
}
