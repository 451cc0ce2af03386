// Stands in for media3's API 31 helper: whether a PendingIntent starts an activity.
package unnamed;

import android.app.PendingIntent;

public final class Api31 {
    private Api31() {
    }

    public static boolean isActivity(PendingIntent intent) {
        return intent.isActivity();
    }
}
