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

    /** kotlinx's JsonPrimitive.long: the value as a whole number; fails with JsonValueException otherwise. */
    public static long longValue(JsonValue value) {
        try {
            return Long.parseLong(value.getText());
        } catch (NumberFormatException e) {
            throw new JsonValueException(value.getText() + " is not a whole number");
        }
    }

    /** kotlinx's JsonPrimitive.booleanOrNull: true/false for those literals (any case), else null. */
    public static Boolean booleanOrNull(JsonValue value) {
        String text = value.getText();
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** JsonPrimitive(String). */
    public static JsonValue stringValue(String value) {
        return string(value);
    }

    /** JsonPrimitive(Boolean). */
    public static JsonValue booleanValue(boolean value) {
        return ofBoolean(value);
    }

    /** JsonPrimitive(Number). */
    public static JsonValue numberValue(Number value) {
        return ofNumber(value);
    }

    /** asObject for a value read out of a JSON object's map. */
    public static JsonObject asObject(Object node) {
        if (node instanceof JsonNode) {
            return asObject((JsonNode) node);
        }
        throw new IllegalArgumentException("Element " + (node == null ? "null" : node.getClass().getSimpleName()) + " is not a JsonObject");
    }
}
