/*
 * A static deep-merge helper. It returns new objects and copies base's content rather than
 * changing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Deep merge of JSON trees: a partial report laid over the last full state. */
public final class JsonMerge {
    private JsonMerge() {
    }

    /**
     * Merges overlay into base: where both are objects, keys are merged recursively (base keys keep
     * their order, new keys follow); anywhere else the overlay wins.
     */
    public static JsonNode merge(JsonNode base, JsonNode overlay) {
        // Example: base {a:{x:1,y:2}} with overlay {a:{y:3},b:4} gives {a:{x:1,y:3},b:4}. If base
        // is an array and overlay is an object, overlay is returned as is.
        if (!(base instanceof JsonObjectNode) || !(overlay instanceof JsonObjectNode)) {
            return overlay;
        }
        Map<String, Object> merged = new LinkedHashMap<>(((JsonObjectNode) base).content);
        for (Map.Entry<String, ?> entry : ((JsonObjectNode) overlay).content.entrySet()) {
            Object old = merged.get(entry.getKey());
            Object value = entry.getValue();
            // Recursion happens only when both values are nodes; a new key, or a value that is not
            // a JsonNode, is simply put in place.
            if (old instanceof JsonNode && value instanceof JsonNode) {
                merged.put(entry.getKey(), merge((JsonNode) old, (JsonNode) value));
            } else {
                merged.put(entry.getKey(), value);
            }
        }
        return new JsonObject(merged);
    }
}
