// Stand-in for the Data API client's Search resource (obfuscated name).
package com.google.a.b.a;

import java.io.IOException;

public class g {
    private final a_2 client;

    g(a_2 client) {
        this.client = client;
    }

    public h a(String part) throws IOException {
        h request = new h(client, part);
        client.initialize(request);
        return request;
    }
}
