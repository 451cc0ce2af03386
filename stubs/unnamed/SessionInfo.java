// Stands in for media3's MediaLibraryService.LibraryParams, restored from a Bundle.
package unnamed;

import android.os.Bundle;

public final class SessionInfo {
    public static final String KEY_EXTRAS = Integer.toString(0, 36);
    public static final String KEY_RECENT = Integer.toString(1, 36);
    public static final String KEY_OFFLINE = Integer.toString(2, 36);
    public static final String KEY_SUGGESTED = Integer.toString(3, 36);
    public final Bundle extras;
    public final boolean recent;
    public final boolean offline;
    public final boolean suggested;

    public SessionInfo(Bundle extras, boolean recent, boolean offline, boolean suggested) {
        this.extras = extras;
        this.recent = recent;
        this.offline = offline;
        this.suggested = suggested;
    }

    public static SessionInfo fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle(KEY_EXTRAS);
        return new SessionInfo(extras == null ? Bundle.EMPTY : extras, bundle.getBoolean(KEY_RECENT),
                bundle.getBoolean(KEY_OFFLINE), bundle.getBoolean(KEY_SUGGESTED));
    }
}
