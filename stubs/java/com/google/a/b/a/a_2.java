// Stand-in for the Data API client class (obfuscated name; "a" is taken by the model package).
package com.google.a.b.a;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import java.io.IOException;

public class a_2 extends AbstractGoogleJsonClient {
    a_2(b builder) {
        super(builder);
    }

    @Override
    protected void initialize(AbstractGoogleClientRequest<?> request) throws IOException {
        super.initialize(request);
    }

    public c h() {
        return new c(this);
    }

    public e i() {
        return new e(this);
    }

    public g j() {
        return new g(this);
    }
}
