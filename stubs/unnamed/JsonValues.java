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
}
