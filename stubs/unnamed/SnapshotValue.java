// Stands in for Compose's snapshot mutable state: reads in a composition are noted in the reading scope, and a change invalidates those scopes on the main looper, which composes them again.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotValue implements MutableObservableValue {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // Touched on the main thread only: compositions read there, and writes invalidate there.
    private final Set<RestartScope> readers = new HashSet<>();
    private volatile Object value;

    public SnapshotValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposer.noteRead(readers);
        return value;
    }

    /** An equal value changes nothing, as Compose's structural equality policy has it. */
    @Override
    public void setValue(Object value) {
        if (Intrinsics.areEqual(this.value, value)) return;
        this.value = value;
        MAIN.post(() -> {
            for (RestartScope scope : new ArrayList<>(readers)) scope.invalidate();
            readers.clear();
        });
    }
}
