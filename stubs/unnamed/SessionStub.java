// Stands in for media3's MediaSessionLegacyStub: the platform session's side of a media session.
package unnamed;

public final class SessionStub {
    public final SessionHandle session;

    public SessionStub(SessionHandle session) {
        this.session = session;
    }
}
