// Stands in for media3's MediaSession.ControllerInfo.
package unnamed;

public final class SessionController {
    public final String packageName;

    public SessionController(String packageName) {
        this.packageName = packageName;
    }
}
