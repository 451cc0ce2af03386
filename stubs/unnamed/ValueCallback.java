// CardElement's callbacks: one-argument functions (ViewFunction), as GenreUiKt's ValueCallback is.
package unnamed;

public interface ValueCallback extends ViewFunction {
}
