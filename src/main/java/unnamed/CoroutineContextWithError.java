package unnamed;

// Keeps a failure alongside a context and forwards every context operation to it.
public final class CoroutineContextWithError implements TaskContext {

  /**
   * Only carried; none of the forwarded operations read it.
   */
  public final Throwable error;
  public final TaskContext delegate;

  public CoroutineContextWithError(TaskContext other, Throwable error) {
    this.delegate = other;
    this.error = error;
  }

  @Override
  public final TaskContext plus(TaskContext context) {
    // Results come from delegate alone, so a context returned here no longer carries error.
    return this.delegate.plus(context);
  }

  @Override
  public final TaskContextElement get(TaskContextKey key) {
    return this.delegate.get(key);
  }

  @Override
  public final Object fold(SuspendFunction operation, Object initial) {
    return this.delegate.fold(operation, initial);
  }

  @Override
  public final TaskContext minusKey(TaskContextKey key) {
    return this.delegate.minusKey(key);
  }
}
