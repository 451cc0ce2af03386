// Stands in for the store a StateHolder owns (StateHolder's odd use of StateStore, which is media3's cache index storage).
package unnamed;

public final class OwnerStore {
    public static final OwnerStore DEFAULT = new OwnerStore();
}
