// Stands in for the image loader's network headers (Coil): header names to their values.
package unnamed;

import java.util.Map;

public final class MapSource {
    public final Map map;

    public MapSource(Map map) {
        this.map = map;
    }
}
