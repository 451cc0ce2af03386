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

    /** Kotlin's own throwOnFailure: rethrows a failed result's exception. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A failed result as resumed values carry it (Kotlin's own), for throwOnFailure to rethrow.
     */
    public static Object failureOf(Throwable cause) {
        return kotlin.ResultKt.createFailure(cause);
    }
}
