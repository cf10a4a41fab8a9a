// Stand-in for the Data API client's YouTubeRequest, the base of its list requests (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;
import java.io.IOException;

public abstract class i<T> extends AbstractGoogleJsonClientRequest<T> {
    @Key
    private String part;
    @Key
    private String fields;
    @Key
    private Long maxResults;
    @Key
    private String key;

    i(a_2 client, String path, String part, Class<T> responseClass) {
        super(client, "GET", path, null, responseClass);
        this.part = part;
    }

    public void a(String fields) {
        this.fields = fields;
    }

    public void a(Long maxResults) {
        this.maxResults = maxResults;
    }

    public void b(String key) {
        this.key = key;
    }

    public T e() throws IOException {
        return execute();
    }
}
