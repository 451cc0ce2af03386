// Stands in for Compose's CompositionLocal: a key whose value a provider sets for the groups inside it, else its default.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalKey {
    private final Function0 defaultValue;
    private Object value = ComposerSentinels.EMPTY;

    public LocalKey(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The default, made once when first read. */
    public Object defaultValue() {
        if (value == ComposerSentinels.EMPTY) value = defaultValue.invoke();
        return value;
    }
}
