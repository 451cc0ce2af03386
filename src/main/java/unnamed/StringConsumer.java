package unnamed;

/**
 * Takes a string.
 */
public interface StringConsumer {
    void accept(String value);
}
