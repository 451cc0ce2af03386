// Stands in for lifecycle's CreationExtras: values handed to a factory by key.
package unnamed;

import java.util.HashMap;

public final class Extras {
    public final HashMap<KeyMarker, Object> values = new HashMap<>();
}
