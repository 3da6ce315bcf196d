// Stands in for Netty's Unpooled (renamed): the real io.netty.buffer.Unpooled does the work.
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.ByteBuffer;

public final class Buffers {
    private Buffers() {
    }

    public static ByteBuf wrappedBuffer(ByteBuffer buffer) {
        return Unpooled.wrappedBuffer(buffer);
    }

    public static ByteBuf wrappedUnmodifiableBuffer(ByteBuf... buffers) {
        return Unpooled.wrappedUnmodifiableBuffer(buffers);
    }
}
