package unnamed;

/**
 * The options a TypedKeyEntry carries.
 */
public final class ValueOptions {
}
