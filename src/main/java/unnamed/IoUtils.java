package unnamed;

/**
 * Closing after a use block: Kotlin's own closeFinally, which keeps the block's failure and adds a
 * close failure to it as suppressed.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
