// Stand-in for the support library's NotificationCompat.Builder (obfuscated name).
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

@SuppressWarnings("deprecation")
public class au {
    private final Notification.Builder builder;

    public au(Context context) {
        builder = new Notification.Builder(context);
    }

    public au a(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public au a(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
        return this;
    }

    public au b(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    public au a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public au a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public au b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public au a(as style) {
        builder.setStyle(style.style);
        return this;
    }

    public au a(PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
