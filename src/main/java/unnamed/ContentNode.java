package unnamed;

/**
 * The content a ValueResolver resolves a value from.
 */
public interface ContentNode {
}
