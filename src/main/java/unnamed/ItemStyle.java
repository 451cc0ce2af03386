package unnamed;

/** An item's style (TaskRunner kind 1). */
public final class ItemStyle {
}
