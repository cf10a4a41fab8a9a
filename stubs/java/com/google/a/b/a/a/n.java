// Stand-in for the Data API's SearchListResponse model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import java.util.List;

public class n extends GenericJson {
    @Key
    private List<k> items;
    @Key
    private String nextPageToken;

    public List<k> a() {
        return items;
    }

    public String e() {
        return nextPageToken;
    }
}
