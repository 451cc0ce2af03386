// Stands in for Compose's CompositionLocal: a key whose value a provider sets for the groups inside it, else its default.
package unnamed;

public final class LocalKey {
    private final ValueLoader defaultValue;
    private Object value = ComposerSentinels.EMPTY;

    public LocalKey(ValueLoader defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The default, made once when first read. */
    public Object defaultValue() {
        if (value == ComposerSentinels.EMPTY) value = defaultValue.load();
        return value;
    }
}
