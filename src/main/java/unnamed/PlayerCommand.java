package unnamed;

/**
 * A command for the playback service's player; the kind byte names it (19 previous, 22 toggle
 * play, 23 next).
 */
public final class PlayerCommand {
    public final byte kind;

    public PlayerCommand(byte kind) {
        this.kind = kind;
    }
}
