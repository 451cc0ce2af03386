// Stands in for protobuf's UnsafeUtil: its warning that the runtime falls back from a missing Unsafe method.
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class UnsafeAccess {
    static final Logger LOG = Logger.getLogger(UnsafeAccess.class.getName());

    public static void logMissingMethod(Throwable e) {
        LOG.log(Level.WARNING, "platform method missing, using safer access: " + e);
    }
}
