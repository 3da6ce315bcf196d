// Stand-in for kotlinx.serialization.json.JsonPrimitive (renamed): b() the content, c() whether it is a string.
package unnamed;

public abstract class v02 extends JsonValue implements xz1 {
    /** The content as text. */
    public final String b() {
        return getText();
    }

    /** Whether the value is a JSON string. */
    public final boolean c() {
        return isQuoted();
    }
}
