package unnamed;

/** No-op implementation of {@link Callbacks}. */
public final class EmptyImplementation implements Callbacks {
}
