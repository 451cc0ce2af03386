package unnamed;

/**
 * An entry read through its key and type functions (TypedKeyEntry).
 */
public interface KeyedEntry {
    ViewFunction getKey();

    ViewFunction getType();
}
