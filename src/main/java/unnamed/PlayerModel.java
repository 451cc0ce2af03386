package unnamed;

/** The player screen's view model; TaskRunner kind 9 launches its tasks in its scope. */
public final class PlayerModel extends Model {
}
