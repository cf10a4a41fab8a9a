// Stand-in for the client library's JSON factory (obfuscated name).
package com.google.a.a.a.a.b;

import com.google.api.client.json.gson.GsonFactory;

public class a extends GsonFactory {
    public a() {
    }
}
