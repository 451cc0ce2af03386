/*
 * Keeps a ComposeHostView reference and a mutable OwnerStore field that the constructor leaves
 * unset.
 */
package unnamed;

public final class StateHolder implements StoreOwner {
    public final ComposeHostView registry;
    public OwnerStore store;

    public StateHolder(ComposeHostView registry) {
        this.registry = registry;
        OwnerStore.DEFAULT.getClass();
    }
}
