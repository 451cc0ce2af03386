// Stands in for media3's Player interface, with the members its callers use.
package unnamed;

public interface MusicPlayer {
    void removeListener(UpdateCallback listener);

    boolean isPlaying();

    /** The position in the current item, in milliseconds. */
    long getPosition();

    Track getCurrentItem();

    void play();

    void pause();

    void next();

    void previous();
}
