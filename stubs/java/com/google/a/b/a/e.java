// Stand-in for the Data API client's Playlists resource (obfuscated name).
package com.google.a.b.a;

import java.io.IOException;

public class e {
    private final a_2 client;

    e(a_2 client) {
        this.client = client;
    }

    public f a(String part) throws IOException {
        f request = new f(client, part);
        client.initialize(request);
        return request;
    }
}
