// Stand-in for the renamed kotlinx.serialization.json Json format; parsing is handed on to it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    /** Parses JSON text into the node tree; malformed text throws. */
    public JsonNode parse(String text) {
        return convert(json.parseToJsonElement(text));
    }

    private static JsonNode convert(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, JsonNode> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue()));
            }
            return new JsonObjectNode(map);
        }
        if (element instanceof JsonArray) {
            List<JsonNode> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(convert(item));
            }
            return new JsonArrayNode(list);
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return new QuotableString(primitive.getContent(), primitive.isString(), null);
    }
}
