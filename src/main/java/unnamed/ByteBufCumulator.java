/*
 * Appends an incoming buffer to an accumulation buffer and returns the one now holding both,
 * taking ownership of both arguments.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ByteBufCumulator implements Cumulator {
    @Override
    public ByteBuf cumulate(Allocator allocator, ByteBuf byteBuf, ByteBuf byteBuf2) {
        if (byteBuf == byteBuf2) {
            byteBuf2.release();
            return byteBuf;
        }
        // An empty accumulator is swapped for a contiguous incoming buffer, so no bytes are
        // copied.
        if (!byteBuf.isReadable() && byteBuf2.isContiguous()) {
            byteBuf.release();
            return byteBuf2;
        }
        try {
            int readableBytes = byteBuf2.readableBytes();
            // In-place copying is avoided when the bytes cannot fit, when growing would reallocate
            // a buffer others still share, or when it is read-only.
            if (readableBytes > byteBuf.maxWritableBytes() || ((readableBytes > byteBuf.maxFastWritableBytes() && byteBuf.refCnt() > 1) || byteBuf.isReadOnly())) {
                return CumulationUtils.expandCumulation(allocator, byteBuf, byteBuf2);
            }
            byteBuf.writeBytes(byteBuf2, byteBuf2.readerIndex(), readableBytes);
            byteBuf2.readerIndex(byteBuf2.writerIndex());
            return byteBuf;
        } finally {
            byteBuf2.release();
        }
    }
}
