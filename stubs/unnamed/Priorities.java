// Stands in for Compose's updateChangedFlags: the changed flags a restart hands on. This runtime
// keeps no per-argument certainty to convert, so they pass as they are.
package unnamed;

public final class Priorities {
    private Priorities() {
    }

    public static int of(int flags) {
        return flags;
    }
}
