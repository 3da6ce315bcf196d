// Stand-in for a renamed kotlinx.coroutines context object held by a waiter.
package unnamed;

public class ChannelState {

    /** As a kotlinx-io byte sink (the other role merged under this name): the bytes written so far. */
    public final kotlinx.io.Buffer buffer = new kotlinx.io.Buffer();

    public void writeByte(byte value) {
        buffer.writeByte(value);
    }
}
