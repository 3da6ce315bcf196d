// Stand-in for the app's shared kotlinx.serialization Json format holder (renamed); only the members the app calls.
package unnamed;

public final class JsonConfig {

    public static final JsonFormat format = JsonFormat.DEFAULT;

    private JsonConfig() {
    }
}
