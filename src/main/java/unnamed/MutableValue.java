package unnamed;

/**
 * A value that can be read and written, as Compose's MutableState is.
 */
public interface MutableValue extends ValueHolder {
    void setValue(Object value);
}
