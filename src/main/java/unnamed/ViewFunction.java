package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument: Kotlin's own, so Kotlin code can call it too.
 */
public interface ViewFunction extends Function1<Object, Object> {
}
