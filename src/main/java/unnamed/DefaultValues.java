/*
 * Holds shared preset defaults for int, color, boolean and double settings, plus one EmptyValue
 * created once in the static initializer.
 */
package unnamed;

public abstract class DefaultValues {
    public static final PresetValue intDefault = new PresetValue(4);

    public static final PresetValue colorDefault = new PresetValue(PresetConstants.base);

    public static final PresetValue booleanDefault = new PresetValue(Boolean.TRUE);

    public static final PresetValue doubleDefault = new PresetValue(1.0);

    public static final EmptyValue EMPTY;

    static {
        EmptyValue empty = new EmptyValue(0);
        EMPTY = empty;
    }
}
