package unnamed;

/**
 * Where the self-update stands, as the Settings row shows it: NoUpdate, UpdateAvailable,
 * UpdateDownloaded or UpdateFailed.
 */
public interface UpdateState {
}
