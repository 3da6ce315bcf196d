// Stand-in for kotlinx.serialization.json's default Json instance (Json.Default); parsing is handed on to it.
package unnamed;

public final class ConfigFormatter {
    /** The default Json format, under both names the files use. */
    public static final JsonCodec INSTANCE = new JsonCodec(kotlinx.serialization.json.Json.Default);
    public static final JsonCodec DEFAULT = INSTANCE;

    private ConfigFormatter() {
    }
}
