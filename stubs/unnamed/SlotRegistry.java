// Stands in for a Compose registry of slots that runs onEmpty when its last slot goes.
package unnamed;

public final class SlotRegistry {
    public final SlotList slots = new SlotList();
    public Runnable onEmpty;
}
