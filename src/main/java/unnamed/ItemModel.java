package unnamed;

/** An item with its configuration and styled configuration (TaskRunner kind 1). */
public final class ItemModel {
    public final ItemOwner owner;
    public final ItemConfig config;
    public final StyledConfig styled;

    public ItemModel(ItemOwner owner, ItemConfig config, StyledConfig styled) {
        this.owner = owner;
        this.config = config;
        this.styled = styled;
    }
}
