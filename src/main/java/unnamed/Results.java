package unnamed;

import kotlin.Result;

/**
 * Kotlin's Result read from its boxed form: a Result.Failure holds the exception.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
