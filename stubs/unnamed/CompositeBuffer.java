// Stands in for Netty's CompositeByteBuf (renamed): the real io.netty.buffer.CompositeByteBuf does the work.
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.CompositeByteBuf;

public class CompositeBuffer extends CompositeByteBuf {
    public CompositeBuffer(ByteBufAllocator alloc, boolean direct, int maxNumComponents) {
        super(alloc, direct, maxNumComponents);
    }

    @Override
    public CompositeBuffer addFlattenedComponents(boolean increaseWriterIndex, ByteBuf buffer) {
        super.addFlattenedComponents(increaseWriterIndex, buffer);
        return this;
    }
}
