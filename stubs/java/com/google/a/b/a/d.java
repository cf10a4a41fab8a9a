// Stand-in for the Data API client's PlaylistItems.List request (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.util.Key;

public class d extends i<com.google.a.b.a.a.f> {
    @Key
    private String playlistId;
    @Key
    private String pageToken;

    d(a_2 client, String part) {
        super(client, "playlistItems", part, com.google.a.b.a.a.f.class);
    }

    public void c(String playlistId) {
        this.playlistId = playlistId;
    }

    public void d(String pageToken) {
        this.pageToken = pageToken;
    }
}
