// Stands in for a Compose node holding an optional input filter.
package unnamed;

public final class FilterHolder {
    public Filter filter;
}
