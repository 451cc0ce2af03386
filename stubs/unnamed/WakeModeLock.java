// Stands in for the lock that media3's wake-mode managers hold: kind 17 a partial wake lock, kind
// 18 a high-performance Wi-Fi lock, held only while both flags are set.
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

public final class WakeModeLock {
    public final PowerManager.WakeLock wakeLock;
    public final WifiManager.WifiLock wifiLock;

    public WakeModeLock(Context context, byte kind) {
        if (kind == 17) {
            wakeLock = context.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Crate:WakeLock");
            wakeLock.setReferenceCounted(false);
            wifiLock = null;
        } else {
            wakeLock = null;
            wifiLock = context.getSystemService(WifiManager.class).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "Crate:WifiLock");
            wifiLock.setReferenceCounted(false);
        }
    }

    public void update(boolean enabled, boolean stayAwake) {
        boolean hold = enabled && stayAwake;
        if (wakeLock != null) {
            if (hold) {
                wakeLock.acquire();
            } else if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } else if (hold) {
            wifiLock.acquire();
        } else if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
