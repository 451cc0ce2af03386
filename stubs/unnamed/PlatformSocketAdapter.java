// Stands in for OkHttp Android's ConscryptSocketAdapter (not in okhttp-jvm); whether Conscrypt is there is okhttp-jvm's own check.
package unnamed;

import okhttp3.internal.platform.ConscryptPlatform;

public final class PlatformSocketAdapter implements SocketAdapter {
    public static final boolean isSupported = ConscryptPlatform.Companion.isSupported();
}
