package unnamed;

/**
 * The mode LaunchTask kind 7 records by name; its values come with the screens that set it.
 */
public enum Mode {
}
