// Stands in for what hands CodecRendererFactory its owner; the factory keeps nothing of it.
package unnamed;

public interface FactoryHost {
}
