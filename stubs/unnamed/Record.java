// Stands in for nanojson's JsonObject: a JSON object as a map of names to values.
package unnamed;

import java.util.LinkedHashMap;

public final class Record extends LinkedHashMap {
}
