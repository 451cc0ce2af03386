package unnamed;

/**
 * Carries commands from the widget buttons to the player that the playback service handed the
 * widget updater; with no service running there is no player and a command does nothing.
 */
public final class CommandBus {
    public final AppContainer container;

    public CommandBus(AppContainer container) {
        this.container = container;
    }

    public void send(PlayerCommand command) {
        MusicPlayer player = container.widgetUpdater.getValue().player;
        if (player == null) {
            return;
        }
        switch (command.kind) {
            case 19:
                player.previous();
                return;
            case 22:
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                return;
            case 23:
                player.next();
        }
    }
}
