package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers DispatchFunction kind 4 notifies, guarded by LOCK.
 */
public final class ObserverRegistry {
    public static final Object LOCK = new Object();
    public static final List observers = new ArrayList();

    private ObserverRegistry() {
    }
}
