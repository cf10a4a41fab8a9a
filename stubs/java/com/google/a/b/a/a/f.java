// Stand-in for the Data API's PlaylistItemListResponse model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import java.util.List;

public class f extends GenericJson {
    @Key
    private List<d> items;
    @Key
    private String nextPageToken;

    public List<d> a() {
        return items;
    }

    public String e() {
        return nextPageToken;
    }
}
