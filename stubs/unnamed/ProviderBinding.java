// Stands in for the image loader's binding of a fetcher factory to the data type it fetches (Coil).
package unnamed;

import kotlin.jvm.internal.ClassReference;

public final class ProviderBinding {
    public final LazyProvider provider;
    public final ClassReference type;

    public ProviderBinding(LazyProvider provider, ClassReference type) {
        this.provider = provider;
        this.type = type;
    }
}
