package unnamed;

/**
 * The boolean that BooleanValue carries.
 */
public abstract class BooleanBase {
    public final boolean value;

    public BooleanBase(boolean value) {
        this.value = value;
    }
}
