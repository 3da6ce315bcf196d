// Stand-in for kotlinx.serialization.json's default Json instance (renamed).
package unnamed;

public final class JsonDefaults {
    /** Json.Default. */
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private JsonDefaults() {
    }

    /** Read by the ContentNegotiation setup only to force this holder's initialization; no option is set in it. */
    public static int flags;
}
