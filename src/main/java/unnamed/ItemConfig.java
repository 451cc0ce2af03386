package unnamed;

/** An item's configuration (TaskRunner kind 1). */
public final class ItemConfig {
}
