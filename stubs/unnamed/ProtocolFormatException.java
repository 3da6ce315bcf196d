// Stand-in for Ktor CIO's ParserException: a malformed HTTP message.
package unnamed;

public final class ProtocolFormatException extends IllegalStateException {
    public final int offset;

    public ProtocolFormatException(String message, int offset) {
        super(message);
        this.offset = offset;
    }
}
