/*
 * Wraps an ElementKey so that equality and hashing depend only on that key, matching hashCode with
 * equals.
 */
package unnamed;

/**
 * Wraps an {@link ElementKey} and compares by it.
 */
public final class KeyWrapper extends KeyedElement {

  public final ElementKey key;

  public KeyWrapper(ElementKey key) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // A subclass instance or a different KeyedElement type never equals this wrapper, even with
    // the same key.
    if (!(other instanceof KeyWrapper)) {
      return false;
    }
    ElementKey otherKey = ((KeyWrapper) other).key;
    return key.equals(otherKey);
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final ElementKey getKey() {
    return key;
  }
}
