package unnamed;

/**
 * The shell's view model, made by ServiceFactory kind 3's factory (InitializerLambdas kind 20): the
 * player sheet's open flag, which the player bar and MainActivity's open_player extra set.
 */
public final class AppViewModel extends Model {
    public final SnapshotValue playerOpen = StateFactory.mutableStateOf(false);
}
