// Stand-in for kotlinx.serialization's JsonEncodingException (renamed): a JSON exception with a hint how to avoid it.
package unnamed;

public class d02 extends JsonException {
    public final String hint;

    public d02(String message, String hint) {
        super(message + "\n" + hint);
        this.hint = hint;
    }
}
