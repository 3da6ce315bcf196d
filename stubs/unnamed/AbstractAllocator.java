// Stands in for Netty's AbstractByteBufAllocator (renamed): the real one does the work.
package unnamed;

import io.netty.buffer.AbstractByteBufAllocator;

public abstract class AbstractAllocator extends AbstractByteBufAllocator implements Allocator {
    /** A heap composite, as Netty's compositeHeapBuffer makes, typed as the renamed composite. */
    @Override
    public CompositeBuffer compositeBuffer(int maxNumComponents) {
        // Always heap here; Netty's follows directByDefault.
        return new CompositeBuffer(this, false, maxNumComponents);
    }
}
