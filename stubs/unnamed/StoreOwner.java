// Stands in for the owner of a store, which StateHolder is.
package unnamed;

public interface StoreOwner {
}
