// Stands in for media3's DownloadService: the service that keeps the app alive while downloading.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseDownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
