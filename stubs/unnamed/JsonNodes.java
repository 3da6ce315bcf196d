// Stand-in for the renamed kotlinx.serialization.json element factories (JsonPrimitive, jsonObject).
package unnamed;

public final class JsonNodes {
    private JsonNodes() {
    }

    public static JsonValue ofString(String value) {
        return new QuotableString(value, true, null);
    }

    public static JsonValue ofNumber(Number value) {
        return new QuotableString(value, false, null);
    }

    public static JsonObjectNode asObject(JsonNode node) {
        if (node instanceof JsonObjectNode) {
            return (JsonObjectNode) node;
        }
        throw new IllegalArgumentException("Element " + (node == null ? null : node.getClass()) + " is not a JsonObject");
    }
}
