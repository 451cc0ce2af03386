// CardElement's callbacks: one-argument functions (Function1), as GenreUiKt's ValueCallback is.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1 {
}
