// Stands in for the suspend lambda LaunchedEffect takes, as DispatchLambda casts it: a SuspendFunction (Kotlin's Function2).
package unnamed;

public interface SuspendBlock extends SuspendFunction {
}
