package unnamed;

/**
 * The origin LaunchTask kind 8 records by name; its values come with the screens that set it.
 */
public enum Origin {
}
