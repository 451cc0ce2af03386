/*
 * Decodes a Bundle into an immutable BundledResult holding an error code, a timestamp, optional
 * session and error objects, and a payload chosen by a type code. fromBundle reads each part under
 * its own KEY_ constant, fills in defaults for missing entries, and rebuilds the payload as one
 * Track or as a list of Tracks. Each key is the base-36 text of a small index, so the six keys are
 * distinct short strings.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;
import java.util.Objects;

public final class BundledResult {

  public static final String KEY_ERROR_CODE = Integer.toString(0, 36);
  public static final String KEY_TIMESTAMP = Integer.toString(1, 36);
  public static final String KEY_SESSION = Integer.toString(2, 36);
  public static final String KEY_PAYLOAD = Integer.toString(3, 36);
  public static final String KEY_TYPE = Integer.toString(4, 36);
  public static final String KEY_ERROR_INFO = Integer.toString(5, 36);

  public final int errorCode;
  public final long timestamp;
  public final SessionInfo session;
  public final SessionError errorInfo;
  public final Object payload;

  public final int type;

  public BundledResult(
      int resultCode,
      long timestamp,
      SessionInfo session,
      SessionError sessionError,
      Object payload,
      int type) {
    this.errorCode = resultCode;
    this.timestamp = timestamp;
    this.session = session;
    this.errorInfo = sessionError;
    this.payload = payload;
    this.type = type;
  }

  public static BundledResult fromBundle(int instanceId, Bundle bundle) {
    int resultCode = bundle.getInt(KEY_ERROR_CODE, 0);
    // A missing timestamp becomes the elapsed-realtime clock at the moment of decoding, not at the
    // moment the bundle was made.
    long timestamp = bundle.getLong(KEY_TIMESTAMP, SystemClock.elapsedRealtime());

    Bundle sessionBundle = bundle.getBundle(KEY_SESSION);
    SessionInfo session = sessionBundle == null ? null : SessionInfo.fromBundle(sessionBundle);
    Bundle errorBundle = bundle.getBundle(KEY_ERROR_INFO);
    // An explicit error bundle wins; otherwise a non-zero code alone yields a SessionError, e.g.
    // code 5 with no error bundle gives new SessionError(5), and code 0 gives null.
    SessionError errorInfo = errorBundle != null
            ? SessionError.fromBundle(errorBundle)
            : resultCode != 0
                ? new SessionError(resultCode)
                : null;
    Object payload = null;

    // Restore specific types.
    int type = bundle.getInt(KEY_TYPE);
    // Bundle.getInt returns 0 when KEY_TYPE is absent, so such a bundle reaches the default
    // branch.
    switch (type) {
      case 2:
        Bundle trackBundle = bundle.getBundle(KEY_PAYLOAD);
        if (trackBundle != null) {
          payload = Track.fromBundle(instanceId, trackBundle);
        }
        break;
      case 3:
        // For this type the payload is a binder that BinderBundles unpacks into one Bundle per
        // Track; a null element in that list makes requireNonNull throw.
        IBinder childrenBinder = bundle.getBinder(KEY_PAYLOAD);
        if (childrenBinder != null) {
          List children = BinderBundles.unpack(childrenBinder);
          ItemListBuilder tracksFromBundle = ImmutableItems.builder();
          for (int j = 0; j < children.size(); j++) {
            Bundle childBundle = Objects.requireNonNull((Bundle) children.get(j));
            tracksFromBundle.add(Track.fromBundle(instanceId, childBundle));
          }
          payload = tracksFromBundle.build();
        }
        break;
      case 1:
      case 4:
        break;
      // Any type other than 1 to 4 goes to ErrorHandler.fail, and if that returns, the caller gets
      // null instead of a result.
      default:
        ErrorHandler.fail();
        return null;
    }

    return new BundledResult(resultCode, timestamp, session, errorInfo, payload, type);
  }
}
