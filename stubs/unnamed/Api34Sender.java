// Stands in for Compose's API 34 PendingIntent send, allowed to start an activity from the background.
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

public final class Api34Sender {
    private Api34Sender() {
    }

    public static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }
}
