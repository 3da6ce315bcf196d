/*
 * Static helpers that build an ordered JSON object from pairs and round numbers, with conversion
 * and rounding delegated to Utf8Codec.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** JSON object helpers of the API views: objects from key/value pairs and rounded numbers. */
public final class JsonObjectsKt {
    private JsonObjectsKt() {
    }

    /** A JSON object of the pairs, in order; each value becomes a JSON node (null stays JSON null). */
    public static q02 jsonObjectOf(sk3[] pairs) {
        Map<String, JsonNode> map = new LinkedHashMap<>();
        for (sk3 pair : pairs) {
            // Because the map is a LinkedHashMap, a repeated key keeps its first position but
            // takes the last value.
            map.put((String) pair.i, (JsonNode) Utf8Codec.toJsonElement(pair.j));
        }
        return new q02(map);
    }

    /** Rounded half up to one decimal; null stays null. */
    public static Double roundToTenth(Double value) {
        return Utf8Codec.roundToTenth(value);
    }
}
