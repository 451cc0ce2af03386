package unnamed;

/**
 * A value that can be read, as Compose's State is.
 */
public interface ValueHolder {
    Object getValue();
}
