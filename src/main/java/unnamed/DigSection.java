package unnamed;

/** "Fresh digs": songs found for the seed (the last track played), in a LoadState. */
public final class DigSection {
    public final PendingItem seed;
    public final LoadState state;

    public DigSection(PendingItem seed, LoadState state) {
        this.seed = seed;
        this.state = state;
    }
}
