// Stand-in for the support library's NotificationCompat.BigPictureStyle (obfuscated name).
package android.support.v4.app;

import android.app.Notification;
import android.graphics.Bitmap;

public class as {
    final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

    public as() {
    }

    public as a(Bitmap picture) {
        style.bigPicture(picture);
        return this;
    }

    public as a(CharSequence summaryText) {
        style.setSummaryText(summaryText);
        return this;
    }
}
