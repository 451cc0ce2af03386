package unnamed;

/**
 * A screen's model (a lifecycle ViewModel), whose scope runs its ScreenTask.
 */
public class ScreenModel extends Model {
}
