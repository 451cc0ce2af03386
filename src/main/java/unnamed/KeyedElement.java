package unnamed;

/**
 * An element known by its key (KeyWrapper).
 */
public abstract class KeyedElement {
    public abstract ElementKey getKey();
}
