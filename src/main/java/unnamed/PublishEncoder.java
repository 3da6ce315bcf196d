/*
 * Encodes an MQTT PUBLISH packet: the fixed header byte, the remaining length as a variable
 * integer, the topic, an optional packet identifier and the payload. writePublish writes all of
 * this into one buffer. For a direct payload, allocateAndEncode writes only the header part and
 * joins the payload to it without copying. encodedSize counts the topic, packet identifier and
 * payload bytes.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PublishEncoder extends Packet {

    public static final int PUBLISH_FLAGS;

    public PublishEncoder(byte b) {
        super(b);
    }

    static {
        // The packet type code goes into the upper four bits of the first byte, which leaves the
        // lower four bits for the flags.
        PUBLISH_FLAGS = PacketType.PUBLISH.code() << 4;
    }

    public static void writePublish(StatefulPublish statefulPublish, ByteBuf byteBuf, int remainingLength) {
        PublishBase base = statefulPublish.publish;
        PublishData data = (PublishData) base;
        // Fixed header flags: DUP (bit 3), QoS (bits 1-2), RETAIN (bit 0)
        int flags = (statefulPublish.dup ? 8 : 0) | (data.qos.ordinal() << 1);
        // Example: a packet that is not a duplicate, with QoS ordinal 1 and retain set, gives the
        // flags 0b0011, that is 3.
        if (data.retain) {
            flags |= 1;
        }
        byteBuf.writeByte(PUBLISH_FLAGS | flags);
        InsertAdapter.writeVarInt(byteBuf, remainingLength);
        PublishData data2 = (PublishData) base;
        data2.topic.encode(byteBuf);
        // A packet identifier is written only for QoS above at-most-once, which matches the 2
        // bytes that encodedSize adds.
        if (data2.qos != QosLevel.AT_MOST_ONCE) {
            byteBuf.writeShort(statefulPublish.packetId);
        }
        ByteBuffer payload = data2.payload;
        if (payload != null && !payload.isDirect()) {
            // A heap payload is copied through a duplicate, so the caller's buffer position does
            // not move. A direct payload is skipped here, and allocateAndEncode appends it as a
            // separate buffer.
            byteBuf.writeBytes(payload.duplicate());
        }
    }

    @Override
    public final ByteBuf allocateAndEncode(Message message, FloatList floatList, int encodedLength, int remainingLength) {
        StatefulPublish statefulPublish = (StatefulPublish) message;
        ByteBuffer payload = ((PublishData) statefulPublish.publish).payload;
        if (payload != null && payload.isDirect()) {
            // The header buffer leaves out the payload bytes: with an encodedLength of 120 and 100
            // payload bytes remaining, it gets a capacity of 20.
            ByteBuf header = ((AbstractAllocator) ((Allocator) floatList.k)).ioBuffer(encodedLength - payload.remaining(), encodedLength - payload.remaining());
            writePublish(statefulPublish, header, remainingLength);
            return Buffers.wrappedUnmodifiableBuffer(header, Buffers.wrappedBuffer(payload));
        }
        ByteBuf buffer = ((AbstractAllocator) ((Allocator) floatList.k)).ioBuffer(encodedLength, encodedLength);
        writePublish(statefulPublish, buffer, remainingLength);
        return buffer;
    }

    @Override
    public final void encode(Message message, ByteBuf byteBuf, int remainingLength) {
        writePublish((StatefulPublish) message, byteBuf, remainingLength);
    }

    @Override
    public final int encodedSize(Message message) {
        PublishData data = (PublishData) ((StatefulPublish) message).publish;
        int size = data.topic.encodedLength();
        if (data.qos != QosLevel.AT_MOST_ONCE) {
            size += 2;
        }
        Buffer payload = data.payload;
        return payload != null ? size + payload.remaining() : size;
    }
}
