package unnamed;

/**
 * The key a KeyedElement is known by; KeyWrapper compares through its equals and hashCode.
 */
public interface ElementKey {
}
