// Stand-in for kotlinx.serialization's JSON decoding exception; only the members the app calls.
package unnamed;

public class JsonException extends IllegalArgumentException {

    public final String message;

    public JsonException(String message) {
        super(message);
        this.message = message;
    }
}
