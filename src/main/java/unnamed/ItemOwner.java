package unnamed;

/** An item whose model TaskRunner kind 1 builds from its holder's style. */
public final class ItemOwner {
    public Holder holder;

    public static final class Holder {
        public ValueHolder styleSource;
    }
}
