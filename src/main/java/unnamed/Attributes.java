package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named text attributes that LaunchTask kinds 7 and 8 fill.
 */
public final class Attributes {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
