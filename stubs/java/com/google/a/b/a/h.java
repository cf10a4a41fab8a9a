// Stand-in for the Data API client's Search.List request (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;
import java.io.IOException;

public class h extends AbstractGoogleJsonClientRequest<com.google.a.b.a.a.n> {
    @Key
    private String part;
    @Key
    private String fields;
    @Key
    private Long maxResults;
    @Key
    private String key;
    @Key
    private String q;
    @Key
    private String pageToken;
    @Key
    private String type;

    h(a_2 client, String part) {
        super(client, "GET", "search", null, com.google.a.b.a.a.n.class);
        this.part = part;
    }

    public h a(String fields) {
        this.fields = fields;
        return this;
    }

    public h a(Long maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public h b(String key) {
        this.key = key;
        return this;
    }

    public h c(String q) {
        this.q = q;
        return this;
    }

    public h d(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }

    public h f(String type) {
        this.type = type;
        return this;
    }

    public com.google.a.b.a.a.n e() throws IOException {
        return execute();
    }
}
