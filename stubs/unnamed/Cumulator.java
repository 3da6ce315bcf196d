// Stands in for Netty's ByteToMessageDecoder.Cumulator (renamed).
package unnamed;

import io.netty.buffer.ByteBuf;

public interface Cumulator {
    /** Adds in to cumulation and returns the buffer that now holds both; in is released. */
    ByteBuf cumulate(Allocator alloc, ByteBuf cumulation, ByteBuf in);
}
