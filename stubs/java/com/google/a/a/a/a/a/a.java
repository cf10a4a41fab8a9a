// Stand-in for the Android HTTP helper that picks the transport (obfuscated name).
package com.google.a.a.a.a.a;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;

public class a {
    public static HttpTransport a() {
        return new NetHttpTransport();
    }
}
