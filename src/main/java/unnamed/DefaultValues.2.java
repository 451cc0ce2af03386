package unnamed;

public abstract class DefaultValues {
    public static final EmptyValue EMPTY;

    static {
        // The instance is built once when the class initializes and then shared by all users.
        EmptyValue empty = new EmptyValue(0);
        EMPTY = empty;
    }
}
