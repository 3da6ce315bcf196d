// Stand-in for a renamed library message stream: bytes written into it, encoded by MessageCodec and then closed.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class MessageStream extends ByteArrayOutputStream {
    /** Closing has no effect, as for any ByteArrayOutputStream; declared without IOException. */
    @Override
    public void close() {
    }
}
