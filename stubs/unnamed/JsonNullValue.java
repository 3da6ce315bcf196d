// Stand-in for kotlinx.serialization.json's JsonNull under another renamed name (see JsonNull).
package unnamed;

public final class JsonNullValue {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullValue() {
    }
}
