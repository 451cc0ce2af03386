// Stands in for lifecycle's InitializerViewModelFactoryBuilder and the factory it builds: each view
// model class is made by its initializer from the creation extras.
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;

public final class InitializerBuilder implements ModelFactory {
    // Told the merged builder classes apart; adds nothing here.
    public final byte kind;
    public final LinkedHashMap<Class, Function1> initializers = new LinkedHashMap<>();

    public InitializerBuilder(byte kind) {
        this.kind = kind;
    }

    public void add(ClassReference modelClass, Function1 initializer) {
        initializers.put(JavaClasses.from(modelClass), initializer);
    }

    public ModelFactory build() {
        return this;
    }

    @Override
    public Model create(Class modelClass) {
        return create(modelClass, new Extras());
    }

    @Override
    public Model create(Class modelClass, Extras extras) {
        Function1 initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer for " + modelClass.getName());
        }
        return (Model) initializer.invoke(extras);
    }

    @Override
    public Model create(ClassReference modelClass, Extras extras) {
        return create(JavaClasses.from(modelClass), extras);
    }
}
