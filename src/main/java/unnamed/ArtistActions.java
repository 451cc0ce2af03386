package unnamed;

import java.util.List;

/**
 * What an artist page's header does with the artist's songs (ContentLambda kind 1, through
 * ArtistPlayLambda): LibraryActions.
 */
public interface ArtistActions extends ScreenActions {
    /** Plays the songs from the first. */
    void play(List songs);

    /** The artist's radio, from its first song. */
    void radio(List songs);
}
