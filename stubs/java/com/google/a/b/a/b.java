// Stand-in for the Data API client's Builder (obfuscated name).
package com.google.a.b.a;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public class b extends AbstractGoogleJsonClient.Builder {
    public b(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
        super(transport, jsonFactory, System.getProperty("youtube.rootUrl", "https://www.googleapis.com/"),
                "youtube/v3/", initializer, false);
    }

    public b i(String applicationName) {
        setApplicationName(applicationName);
        return this;
    }

    public a_2 a() {
        return new a_2(this);
    }

    @Override
    public a_2 build() {
        return a();
    }
}
