// Stand-in for the Data API client's Search.List request (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.util.Key;

public class h extends i<com.google.a.b.a.a.n> {
    @Key
    private String q;
    @Key
    private String pageToken;
    @Key
    private String type;

    h(a_2 client, String part) {
        super(client, "search", part, com.google.a.b.a.a.n.class);
    }

    public void c(String q) {
        this.q = q;
    }

    public void d(String pageToken) {
        this.pageToken = pageToken;
    }

    public void f(String type) {
        this.type = type;
    }
}
