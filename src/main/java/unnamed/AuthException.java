package unnamed;

/**
 * The account is signed out or was never signed in; the message is shown to the user.
 */
public final class AuthException extends Exception {
    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
