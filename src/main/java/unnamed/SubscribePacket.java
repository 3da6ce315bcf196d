/*
 * Writes a SUBSCRIBE packet: fixed header, remaining length as a variable-length integer, packet
 * id, then each topic filter followed by its QoS byte. encodedSize computes that remaining length,
 * so it must walk the entries exactly as encode does.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class SubscribePacket extends Packet {
    /**
     * Type code in the high four bits, with low bits 0010 as the SUBSCRIBE fixed header requires.
     */
    public static final int subscribeHeader = PacketType.SUBSCRIBE.code() << 4 | 2;

    @Override
    public final void encode(Message message, ByteBuf byteBuf, int remainingLength) {
        SubscribeContext subscribeContext = (SubscribeContext)message;
        byteBuf.writeByte(subscribeHeader);
        InsertAdapter.writeVarInt(byteBuf, remainingLength);
        byteBuf.writeShort(subscribeContext.packetId);
        Entries entries = ((Subscriptions)subscribeContext.content).entries;
        for (int i2 = 0; i2 < entries.size(); i2++) {
            Subscription next = (Subscription)entries.get(i2);
            next.topicFilter.encode(byteBuf);
            byteBuf.writeByte(next.qos.ordinal());
        }
    }

    @Override
    public final int encodedSize(Message message) {
        Entries entries = ((Subscriptions)((SubscribeContext)message).content).entries;
        // Packet identifier, then each topic filter followed by its options byte
        int i = 2;
        for (int i2 = 0; i2 < entries.size(); i2++) {
            // For example, one filter of 9 encoded bytes gives 2 + 9 + 1 = 12.
            i += ((Subscription)entries.get(i2)).topicFilter.encodedLength() + 1;
        }
        return i;
    }

    public SubscribePacket(byte b) {
        super(b);
    }
}
