// Stand-in for kotlinx.serialization.json's JsonElement.jsonObject extension (JsonElementKt).
package unnamed;

public final class Cast {
    private Cast() {
    }

    /** The element as a JSON object; any other element fails as the real extension does. */
    public static JsonObject toJsonObject(JsonNode element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        throw new IllegalArgumentException("Element " + (element == null ? "null" : element.getClass().getSimpleName()) + " is not a JsonObject");
    }
}
