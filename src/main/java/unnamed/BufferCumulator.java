/*
 * Merges incoming ByteBufs into one cumulation without copying bytes, by adding them as components
 * of a CompositeBuffer. It takes over both inputs, and releases whatever it does not return.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class BufferCumulator implements Cumulator {
    @Override
    public ByteBuf cumulate(Allocator alloc, ByteBuf cumulation, ByteBuf in) {
        // The same buffer passed twice: releasing in drops the extra reference, so the returned
        // buffer keeps a single one.
        if (cumulation == in) {
            in.release();
            return cumulation;
        } else if (!cumulation.isReadable()) {
            cumulation.release();
            return in;
        } else {
            CompositeBuffer composite = null;
            try {
                // The existing composite is reused only when no other reference holds it; its
                // capacity is first trimmed to the written length so the new component follows the
                // written bytes.
                if (cumulation instanceof CompositeBuffer && cumulation.refCnt() == 1) {
                    composite = (CompositeBuffer) cumulation;
                    if (composite.writerIndex() != composite.capacity()) {
                        composite.capacity(composite.writerIndex());
                    }
                } else {
                    // Otherwise a fresh composite with no component limit is created and the old
                    // cumulation becomes its first component.
                    composite = ((AbstractAllocator) alloc).compositeBuffer(Integer.MAX_VALUE).addFlattenedComponents(true, cumulation);
                }

                composite.addFlattenedComponents(true, in);
                in = null;
                CompositeBuffer result = composite;
                composite = null;
                return result;
            } finally {
                // Only reached with a non-null input when adding it failed.
                if (in != null) {
                    in.release();
                    if (composite != null && composite != cumulation) {
                        composite.release();
                    }
                }

            }

        }
    }
}
