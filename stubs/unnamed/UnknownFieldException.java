// Stand-in for kotlinx.serialization's UnknownFieldException (a SerializationException).
package unnamed;

/**
 * A plain IllegalArgumentException here, whereas kotlinx.serialization's is a
 * SerializationException.
 */
public final class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
