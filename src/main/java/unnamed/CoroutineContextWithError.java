/*
 * Pairs a stored Throwable with a coroutine context. plus, get, fold and minusKey all go straight
 * to the wrapped context, so the error is only reachable through the error field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Keeps a failure alongside a context and forwards every context operation to it.
public final class CoroutineContextWithError implements CoroutineContext {

  public final Throwable error;
  public final CoroutineContext delegate;

  public CoroutineContextWithError(CoroutineContext other, Throwable error) {
    this.delegate = other;
    this.error = error;
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    // Returns the delegate's result, so the combined context loses this wrapper and its error.
    return this.delegate.plus(context);
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return this.delegate.get(key);
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
    return this.delegate.fold(initial, operation);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return this.delegate.minusKey(key);
  }
}
