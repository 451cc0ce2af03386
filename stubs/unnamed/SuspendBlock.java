// Stands in for the suspend lambda LaunchedEffect takes, as DispatchLambda casts it: Kotlin's Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2 {
}
