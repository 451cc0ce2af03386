package unnamed;

/** An item's configuration with its style (TaskRunner kind 1). */
public final class StyledConfig {
    public final ItemStyle style;
    public final ItemConfig config;

    public StyledConfig(ItemStyle style, ItemConfig config) {
        this.style = style;
        this.config = config;
    }
}
