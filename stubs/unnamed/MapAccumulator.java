// Stand-in for the Kotlin standard library's map builder (buildMap).
package unnamed;

import java.util.LinkedHashMap;

public final class MapAccumulator extends LinkedHashMap<String, Object> {
}
