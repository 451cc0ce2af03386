package unnamed;

/** DefaultValues.EMPTY: the int it holds (0 there). */
public final class EmptyValue {
    public final int value;

    public EmptyValue(int value) {
        this.value = value;
    }
}
