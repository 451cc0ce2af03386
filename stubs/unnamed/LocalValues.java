// Stands in for Compose's composition locals map: each provider adds one local's value before the ones around it.
package unnamed;

public final class LocalValues implements ReceiverScope {
    public static final LocalValues EMPTY = new LocalValues(null, null, null);

    public final LocalValues outer;
    public final LocalKey local;
    public final Object value;

    public LocalValues(LocalValues outer, LocalKey local, Object value) {
        this.outer = outer;
        this.local = local;
        this.value = value;
    }

    /** The innermost provided value of local, else its default. */
    public Object get(LocalKey local) {
        for (LocalValues values = this; values != EMPTY; values = values.outer) {
            if (values.local == local) return values.value;
        }
        return local.defaultValue();
    }
}
