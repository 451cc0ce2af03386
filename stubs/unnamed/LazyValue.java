// TrackOffsetIndex's spelling of Kotlin's lazy: hands on to LazyKt.lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(ValueLoader initializer) {
        this.lazy = LazyKt.lazy(initializer::load);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
