// Stand-in for the Data API client's PlaylistItems.List request (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;
import java.io.IOException;

public class d extends AbstractGoogleJsonClientRequest<com.google.a.b.a.a.f> {
    @Key
    private String part;
    @Key
    private String fields;
    @Key
    private Long maxResults;
    @Key
    private String key;
    @Key
    private String playlistId;
    @Key
    private String pageToken;

    d(a_2 client, String part) {
        super(client, "GET", "playlistItems", null, com.google.a.b.a.a.f.class);
        this.part = part;
    }

    public d a(String fields) {
        this.fields = fields;
        return this;
    }

    public d a(Long maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public d b(String key) {
        this.key = key;
        return this;
    }

    public d c(String playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public d d(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }

    public com.google.a.b.a.a.f e() throws IOException {
        return execute();
    }
}
