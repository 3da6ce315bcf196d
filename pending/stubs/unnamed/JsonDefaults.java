// Stand-in for kotlinx.serialization.json's default Json instance (renamed).
package unnamed;

public final class JsonDefaults {
    /** Json.Default. */
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private JsonDefaults() {
    }
}
