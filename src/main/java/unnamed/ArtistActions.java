package unnamed;

import java.util.List;

/** What the artist page's buttons do with its songs: play them in order, or its radio (them shuffled). */
public final class ArtistActions {
    public final PlayerController player;

    public ArtistActions(PlayerController player) {
        this.player = player;
    }

    public void play(List songs) {
        player.play(songs, 0, false);
    }

    public void radio(List songs) {
        player.play(songs, 0, true);
    }
}
