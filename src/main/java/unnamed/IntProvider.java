package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives the int it was made with, for a lazy value.
 */
public final class IntProvider implements Function0<Object> {
    public final int value;

    public IntProvider(int value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
