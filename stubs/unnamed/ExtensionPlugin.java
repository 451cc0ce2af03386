// Stands in for an image loader decoder as service loading would find it (Coil); none is loaded.
package unnamed;

public abstract class ExtensionPlugin {
    public abstract int priority();
}
