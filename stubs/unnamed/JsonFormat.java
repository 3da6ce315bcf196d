// Stand-in for kotlinx.serialization.json's Json format (renamed), parsing through JsonCodec over the real Json.
package unnamed;

public final class JsonFormat {

    public static final JsonFormat DEFAULT = new JsonFormat(new JsonCodec(kotlinx.serialization.json.Json.Default));

    public final JsonCodec codec;

    public JsonFormat(JsonCodec codec) {
        this.codec = codec;
    }

    /** Parses JSON text into the node tree; malformed text throws. */
    public JsonNode parse(String text) {
        return codec.parse(text);
    }

    /** parseToJsonElement: the text as a JSON element; objects come back as q02, arrays as JsonList. */
    public JsonElement parseToElement(String text) {
        JsonNode node = codec.parse(text);
        if (node instanceof JsonElement) {
            return (JsonElement) node;
        }
        if (node instanceof JsonObject) {
            return new q02((JsonObject) node);
        }
        if (node instanceof JsonArrayNode) {
            return new JsonList((JsonArrayNode) node);
        }
        // Primitives and null have no JsonElement form here; callers only look for objects.
        return null;
    }
}
