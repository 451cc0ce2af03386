package unnamed;

/**
 * What a DelegateHolder wraps.
 */
public interface Delegate {
}
