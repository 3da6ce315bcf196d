// Stand-in for the renamed kotlinx.serialization.json JsonPrimitive factories.
package unnamed;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonValue ofLong(long value) {
        return JsonNodes.ofNumber(value);
    }

    public static JsonValue ofString(String value) {
        return JsonNodes.ofString(value);
    }

    public static JsonValue number(Number value) {
        return JsonNodes.ofNumber(value);
    }

    public static JsonValue string(String value) {
        return value == null ? JsonNull.INSTANCE : JsonNodes.ofString(value);
    }

    /** JsonPrimitive(Number): a number, or the null literal for null. */
    public static JsonValue ofNumber(Number value) {
        return value == null ? JsonNull.INSTANCE : JsonNodes.ofNumber(value);
    }

    /** JsonPrimitive(Boolean): the literal true or false. */
    public static JsonValue ofBoolean(boolean value) {
        return new QuotableString(value, false, null);
    }

    public static JsonValue of(String value) {
        return string(value);
    }

    public static JsonValue of(long value) {
        return ofLong(value);
    }

    public static JsonValue primitive(String value) {
        return string(value);
    }

    /** The value's text as a long; fails with NumberFormatException when it is none. */
    public static long toLong(JsonValue value) {
        return Long.parseLong(value.getText());
    }

    /** kotlinx's JsonElement.jsonObject: the node as a JSON object; any other node throws IllegalArgumentException. */
    public static JsonObject asObject(JsonNode node) {
        if (node instanceof JsonObject) {
            return (JsonObject) node;
        }
        if (node instanceof JsonObjectNode) {
            return new JsonObject(((JsonObjectNode) node).content);
        }
        throw new IllegalArgumentException("Element " + (node == null ? "null" : node.getClass().getSimpleName()) + " is not a JsonObject");
    }

    /** JsonPrimitive(String): a string, or the null literal for null. */
    public static JsonValue text(String value) {
        return string(value);
    }

    /** kotlinx's JsonElement.jsonObject as the map type the job reports read: any other node throws IllegalArgumentException. */
    public static JsonMap asMap(JsonNode node) {
        if (node instanceof JsonMap) {
            return (JsonMap) node;
        }
        return new JsonMap(asObject(node).content);
    }
}
