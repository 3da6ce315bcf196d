// Stands in for Netty's ByteBufAllocator (renamed): the real io.netty.buffer.ByteBufAllocator does the work.
package unnamed;

import io.netty.buffer.ByteBufAllocator;

public interface Allocator extends ByteBufAllocator {
}
