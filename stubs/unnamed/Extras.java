// Stands in for lifecycle's CreationExtras: values handed to a factory.
package unnamed;

public final class Extras {
}
