// Stand-in for the Data API client's Playlists.List request (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;
import java.io.IOException;

public class f extends AbstractGoogleJsonClientRequest<com.google.a.b.a.a.i> {
    @Key
    private String part;
    @Key
    private String fields;
    @Key
    private Long maxResults;
    @Key
    private String key;
    @Key
    private String channelId;

    f(a_2 client, String part) {
        super(client, "GET", "playlists", null, com.google.a.b.a.a.i.class);
        this.part = part;
    }

    public f a(String fields) {
        this.fields = fields;
        return this;
    }

    public f a(Long maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public f b(String key) {
        this.key = key;
        return this;
    }

    public f c(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public com.google.a.b.a.a.i e() throws IOException {
        return execute();
    }
}
