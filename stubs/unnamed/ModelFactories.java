// Stands in for lifecycle's default ViewModel creation: the class's no-argument constructor.
package unnamed;

public final class ModelFactories {
    private ModelFactories() {
    }

    public static Model createDefault(Class modelClass) {
        try {
            return (Model) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
