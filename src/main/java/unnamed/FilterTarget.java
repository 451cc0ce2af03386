package unnamed;

/**
 * What DispatchFunction kind 6 accepts; the caller's filter takes every one.
 */
public final class FilterTarget {
}
