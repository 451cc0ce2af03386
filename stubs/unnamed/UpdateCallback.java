// Stands in for media3's Player.Listener.
package unnamed;

public interface UpdateCallback {
    void onEvents(MusicPlayer player, PlayerEvents events);
}
