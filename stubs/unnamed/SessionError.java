// Stands in for media3's SessionError: a result code with a message and extras.
package unnamed;

import android.os.Bundle;

public final class SessionError {
    public static final String KEY_CODE = Integer.toString(0, 36);
    public static final String KEY_MESSAGE = Integer.toString(1, 36);
    public static final String KEY_EXTRAS = Integer.toString(2, 36);
    public final int code;
    public final String message;
    public final Bundle extras;

    public SessionError(int code) {
        this(code, "no error message provided", Bundle.EMPTY);
    }

    public SessionError(int code, String message, Bundle extras) {
        this.code = code;
        this.message = message;
        this.extras = extras;
    }

    public static SessionError fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle(KEY_EXTRAS);
        return new SessionError(bundle.getInt(KEY_CODE, 1000), bundle.getString(KEY_MESSAGE, ""),
                extras == null ? Bundle.EMPTY : extras);
    }
}
