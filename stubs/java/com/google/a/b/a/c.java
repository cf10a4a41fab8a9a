// Stand-in for the Data API client's PlaylistItems resource (obfuscated name).
package com.google.a.b.a;

import java.io.IOException;

public class c {
    private final a_2 client;

    c(a_2 client) {
        this.client = client;
    }

    public d a(String part) throws IOException {
        d request = new d(client, part);
        client.initialize(request);
        return request;
    }
}
