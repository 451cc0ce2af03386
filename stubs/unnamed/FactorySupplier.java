// Stands in for media3's supplier of the player's MediaSource.Factory (kind 2).
package unnamed;

public final class FactorySupplier {
    public final Object value;
    public final byte kind;

    public FactorySupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
