// Stand-in for the client library's auth-recovery IOException (obfuscated name).
package com.google.a.a.b.a.a.a.a;

import android.content.Intent;
import java.io.IOException;

public class b extends IOException {
    private final Intent intent;

    public b(Intent intent) {
        this.intent = intent;
    }

    public Intent c() {
        return intent;
    }
}
