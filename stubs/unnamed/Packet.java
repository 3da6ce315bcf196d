// Stands in for the MQTT client's message encoder base (renamed): only the called members.
package unnamed;

import io.netty.buffer.ByteBuf;

public class Packet {
    protected final byte kind;

    public Packet(byte kind) {
        this.kind = kind;
    }

    /** The first byte of the fixed header; each packet kind that has one overrides this. */
    public int getFixedHeader() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no fixed header");
    }

    /** Same as getFixedHeader(). */
    public int getHeaderByte() {
        return getFixedHeader();
    }

    /** Writes the whole packet (fixed header, remaining length, body); each packet kind that encodes overrides this. */
    public void encode(Message message, ByteBuf byteBuf, int remainingLength) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not encode");
    }

    /** The length of the packet's variable header and payload; each packet kind that encodes overrides this. */
    public int encodedSize(Message message) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not encode");
    }

    /** Allocates a buffer of the packet's encoded length from the context's allocator and encodes into it. */
    public ByteBuf allocateAndEncode(Message message, FloatList context, int encodedLength, int remainingLength) {
        ByteBuf buffer = ((AbstractAllocator) ((Allocator) context.k)).ioBuffer(encodedLength, encodedLength);
        encode(message, buffer, remainingLength);
        return buffer;
    }
}
