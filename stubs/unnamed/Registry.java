// Stands in for a Compose registry of keyed entries with a waiter released after changes.
package unnamed;

import java.util.ArrayList;

public final class Registry {
    public EntryKey current;
    public final ArrayList entries = new ArrayList();
    public PendingWait pending;
}
