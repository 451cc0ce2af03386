package unnamed;

public final class LazyHolder implements ValueHolder {
    public final Lazy value;

    public LazyHolder(int initial) {
        // The holder keeps only the Lazy wrapper, not the int itself.
        this.value = Lazies.lazy(new IntProvider(initial));
    }
}
