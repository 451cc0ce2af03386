package unnamed;

/**
 * The stream quality a track plays at; its name is the q parameter of crate://track URIs and part
 * of the cache key. It is the settings' quality choice (LaunchTask kind 7 stores it).
 */
public enum AudioQuality {
    Low,
    High
}
