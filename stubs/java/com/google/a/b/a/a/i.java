// Stand-in for the Data API's PlaylistListResponse model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import java.util.List;

public class i extends GenericJson {
    @Key
    private List<a> items;

    public List<a> a() {
        return items;
    }
}
