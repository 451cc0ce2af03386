package unnamed;

/**
 * The shell's view model, made by ServiceFactory kind 3's factory (InitializerLambdas kind 20).
 */
public final class AppViewModel extends Model {
}
