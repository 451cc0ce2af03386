// Stands in for the idle (settled) value of a Compose swipe state.
package unnamed;

public final class IdleMarker {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }
}
