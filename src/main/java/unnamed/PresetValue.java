package unnamed;

/** One of DefaultValues' presets: the value it holds. */
public final class PresetValue {
    public final Object value;

    public PresetValue(Object value) {
        this.value = value;
    }
}
