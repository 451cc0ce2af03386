/*
 * Holds a value computed by IntProvider from an int, which Kotlin's lazy computes on the first
 * getValue call. That call uses the default synchronized mode, and later calls return the stored
 * result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder implements ValueHolder {
    public final Lazy value;

    public LazyHolder(int initial) {
        this.value = LazyKt.lazy(new IntProvider(initial));
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
