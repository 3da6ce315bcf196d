// Stand-in for kotlinx.serialization.json's JsonDecodingException thrown when a primitive is not of the asked type.
package unnamed;

public final class JsonValueException extends NumberFormatException {
    public JsonValueException(String message) {
        super(message);
    }
}
