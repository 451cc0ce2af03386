// Stands in for a Compose input filter.
package unnamed;

public interface Filter {
    boolean accept(Object input);
}
