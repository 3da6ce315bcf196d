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
}
