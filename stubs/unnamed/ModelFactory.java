// Stands in for lifecycle's ViewModelProvider.Factory.
package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * All abstract here; lifecycle's Factory has defaults passing calls down to create(Class).
 */
public interface ModelFactory {
    Model create(Class modelClass);

    Model create(Class modelClass, Extras extras);

    Model create(ClassReference modelClass, Extras extras);
}
