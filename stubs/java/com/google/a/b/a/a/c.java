// Stand-in for the Data API's PlaylistStatus and PlaylistItemStatus model (obfuscated name).
package com.google.a.b.a.a;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class c extends GenericJson {
    @Key
    private String privacyStatus;

    public String a() {
        return privacyStatus;
    }
}
