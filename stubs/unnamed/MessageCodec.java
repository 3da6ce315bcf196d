// Stand-in for a renamed library codec: the bytes of a message stream.
package unnamed;

public final class MessageCodec {
    private MessageCodec() {
    }

    /** The bytes written into stream so far; copy=false still gives a fresh array (toByteArray). */
    public static byte[] encode(MessageStream stream, boolean copy) {
        return stream.toByteArray();
    }
}
