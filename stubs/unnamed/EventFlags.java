// Stands in for media3's FlagSet of player event numbers.
package unnamed;

public final class EventFlags {
    public final int[] flags;

    public EventFlags(int... flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        for (int f : flags) {
            if (f == flag) {
                return true;
            }
        }
        return false;
    }

    public boolean containsAny(int... wanted) {
        for (int flag : wanted) {
            if (contains(flag)) {
                return true;
            }
        }
        return false;
    }
}
