// Stands in for Guava's ImmutableList factory.
package unnamed;

public final class ImmutableItems {
    private ImmutableItems() {
    }

    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }
}
