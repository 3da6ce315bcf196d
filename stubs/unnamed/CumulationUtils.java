// Stands in for Netty's ByteToMessageDecoder.expandCumulation (renamed).
package unnamed;

import io.netty.buffer.ByteBuf;

public final class CumulationUtils {
    private CumulationUtils() {
    }

    /** Copies both buffers' readable bytes into a new, larger buffer and releases the old cumulation. */
    public static ByteBuf expandCumulation(Allocator alloc, ByteBuf oldCumulation, ByteBuf in) {
        int oldBytes = oldCumulation.readableBytes();
        int newBytes = in.readableBytes();
        int totalBytes = oldBytes + newBytes;
        ByteBuf newCumulation = alloc.buffer(alloc.calculateNewCapacity(totalBytes, Integer.MAX_VALUE));
        ByteBuf toRelease = newCumulation;
        try {
            newCumulation.setBytes(0, oldCumulation, oldCumulation.readerIndex(), oldBytes)
                    .setBytes(oldBytes, in, in.readerIndex(), newBytes)
                    .writerIndex(totalBytes);
            in.readerIndex(in.writerIndex());
            toRelease = oldCumulation;
            return newCumulation;
        } finally {
            toRelease.release();
        }
    }
}
