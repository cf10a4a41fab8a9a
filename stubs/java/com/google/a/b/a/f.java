// Stand-in for the Data API client's Playlists.List request (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.util.Key;

public class f extends i<com.google.a.b.a.a.i> {
    @Key
    private String channelId;

    f(a_2 client, String part) {
        super(client, "playlists", part, com.google.a.b.a.a.i.class);
    }

    public void c(String channelId) {
        this.channelId = channelId;
    }
}
