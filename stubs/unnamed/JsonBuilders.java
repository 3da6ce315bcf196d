// Stand-in for kotlinx.serialization.json's element builders (renamed): parseToJsonElement and a JsonObject of pairs.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** Json.parseToJsonElement of the text; a null text is the JSON null literal. */
    public static JsonNode parseElement(String text) {
        // kotlinx's parseToJsonElement takes no null text, while this one answers a null text with
        // JsonNull.
        return text == null ? JsonNull.INSTANCE : JsonCodec.DEFAULT.parse(text);
    }

    /** A JSON object of the pairs' first to second, in order, each value turned into an element. */
    public static JsonMap objectOf(Pair... pairs) {
        LinkedHashMap<String, JsonNode> content = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            content.put((String) pair.getFirst(), toElement(pair.getSecond()));
        }
        return new JsonMap(content);
    }

    /** An element as is; null, strings, numbers, booleans, maps and iterables as their JSON form. */
    public static JsonNode toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonNode) {
            return (JsonNode) value;
        }
        if (value instanceof String) {
            return JsonValues.string((String) value);
        }
        if (value instanceof Number) {
            return JsonValues.number((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonValues.ofBoolean((Boolean) value);
        }
        if (value instanceof Map) {
            LinkedHashMap<String, JsonNode> content = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                content.put(String.valueOf(entry.getKey()), toElement(entry.getValue()));
            }
            return new JsonMap(content);
        }
        if (value instanceof Iterable) {
            List<JsonNode> items = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                items.add(toElement(item));
            }
            return new JsonArray(items);
        }
        return JsonValues.string(value.toString());
    }
}
