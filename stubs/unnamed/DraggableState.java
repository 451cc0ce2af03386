// Stands in for a Compose draggable state: its current value, which a dismiss sets.
package unnamed;

public final class DraggableState {
    private Object value = IdleMarker.INSTANCE;

    public Object current() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
