// Stand-in for the Data API's PlaylistSnippet model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class b extends GenericJson {
    @Key
    private String title;

    public String a() {
        return title;
    }
}
