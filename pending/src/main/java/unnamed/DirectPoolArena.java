/*
 * Backs pool chunks with direct ByteBuffers for the arena. When
 * sizeClass.directMemoryCacheAlignment is non-zero, each chunk over-allocates by that amount and
 * hands the chunk both the raw base buffer and an aligned view from
 * PlatformSupport.alignDirectBuffer. The pool works in memory, and destroyChunk later frees base.
 * Allocation and freeing both pick the no-cleaner or standard path from
 * PlatformSupport.useDirectBufferNoCleaner(). Copies into pooled buffers go through raw addresses
 * when unsafe access exists and through NIO buffer views otherwise.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DirectPoolArena extends BufferArena {
    /**
     * Callers must pass a ByteBuffer as src, since the cast to ByteBuffer throws
     * ClassCastException for any other object.
     */
    @Override
    public void memoryCopy(Object src, int srcOffset, PooledBuffer dst, int length) {
        memoryCopy((ByteBuffer) src, srcOffset, dst, length);
    }

    public DirectPoolArena(ArenaAllocator parent, SizeClassTable sizeClass) {
        super(parent, sizeClass);
    }

    @Override
    public boolean isDirect() {
        return true;
    }

    @Override
    public ArenaChunk newChunk(int pageSize, int maxPageIdx, int pageShifts, int chunkSize) {
        int directMemoryCacheAlignment = sizeClass.directMemoryCacheAlignment;
        if (directMemoryCacheAlignment == 0) {
            ByteBuffer memory = allocateDirect(chunkSize);
            return new ArenaChunk(this, memory, memory, pageSize, pageShifts, chunkSize, maxPageIdx);
        }
        // The extra alignment bytes leave room for the aligned view to start after base and still
        // span chunkSize, e.g. chunkSize 16384 with alignment 64 allocates 16448 bytes.
        ByteBuffer base = allocateDirect(chunkSize + directMemoryCacheAlignment);
        ByteBuffer memory = PlatformSupport.alignDirectBuffer(base, sizeClass.directMemoryCacheAlignment);
        return new ArenaChunk(this, base, memory, pageSize, pageShifts, chunkSize, maxPageIdx);
    }

    @Override
    public ArenaChunk newUnpooledChunk(int capacity) {
        int directMemoryCacheAlignment = sizeClass.directMemoryCacheAlignment;
        if (directMemoryCacheAlignment == 0) {
            ByteBuffer memory = allocateDirect(capacity);
            return new ArenaChunk(this, memory, memory, capacity);
        }
        ByteBuffer base = allocateDirect(directMemoryCacheAlignment + capacity);
        ByteBuffer memory = PlatformSupport.alignDirectBuffer(base, sizeClass.directMemoryCacheAlignment);
        return new ArenaChunk(this, base, memory, capacity);
    }

    @Override
    public void destroyChunk(ArenaChunk chunk) {
        // Frees base rather than the aligned view and uses the same mode allocateDirect chose, so
        // each buffer is released through the call matching how it was created.
        if (PlatformSupport.useDirectBufferNoCleaner()) {
            PlatformSupport.freeDirectNoCleaner((ByteBuffer) chunk.base);
        } else {
            PlatformSupport.freeDirectBuffer((ByteBuffer) chunk.base);
        }
    }

    @Override
    public PooledBuffer newByteBuf(int maxCapacity) {
        if (BufferArena.HAS_UNSAFE) {
            return UnsafeDirectPooledBuffer.newInstance(maxCapacity);
        } else {
            return DirectPooledBuffer.newInstance(maxCapacity);
        }
    }

    public void memoryCopy(ByteBuffer src, int srcOffset, PooledBuffer dst, int length) {
        // A zero length returns before any buffer address or position is touched.
        if (length == 0) {
            return;
        }

        if (HAS_UNSAFE) {
            // Source and destination addresses are the buffers' native addresses plus srcOffset
            // and dst.offset, and length bytes are copied between them.
            PlatformSupport.copyMemory(PlatformSupport.directBufferAddress(src) + srcOffset, PlatformSupport.directBufferAddress((ByteBuffer) dst.memory) + dst.offset, length);
        } else {
            // duplicate() gives a view with its own position and limit, so narrowing it to the
            // copy range leaves the caller's buffer position and limit unchanged.
            src = src.duplicate();
            // With src limited to [srcOffset, srcOffset + length) and dstBuf positioned at
            // dst.offset, put copies exactly length bytes.
            ByteBuffer dstBuf = dst.internalNioBuffer();
            ((Buffer) src).position(srcOffset).limit(srcOffset + length);
            ((Buffer) dstBuf).position(dst.offset);
            dstBuf.put(src);
        }
    }

    private static ByteBuffer allocateDirect(int capacity) {
        if (PlatformSupport.useDirectBufferNoCleaner()) {
            return PlatformSupport.allocateDirectNoCleaner(capacity);
        }
        return ByteBuffer.allocateDirect(capacity);
    }
}
