/*
 * Encodes the variable part of an MQTT DISCONNECT packet. computeSize reports the property bytes,
 * and writeBody writes the session expiry interval (property 17) and the server reference
 * (property 28).
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class DisconnectPacket extends PacketEncoder {
    /**
     * The packet type code shifted into the upper four bits of the fixed header byte.
     */
    public static final int DISCONNECT_HEADER = MessageType.DISCONNECT.code() << 4;

    @Override
    public final int computeSize(OutgoingMessage packet) {
        DisconnectMessage msg = (DisconnectMessage)packet;
        // A value of -1 means no session expiry is written. Otherwise the property takes 5 bytes:
        // the identifier byte and a four-byte integer.
        int expirySize = msg.sessionExpiry == -1L ? 0 : 5;
        return PropertyEncoder.encodedLength(msg.reference) + expirySize;
    }

    @Override
    public final void writeBody(OutgoingMessage packet, ByteBuf output) {
        DisconnectMessage msg = (DisconnectMessage) packet;
        PropertyEncoder.writeProperty(17, msg.sessionExpiry, -1L, output);
        MqttUtf8String reference = msg.reference;
        if (reference != null) {
            output.writeByte(28);
            reference.encode(output);
        }
    }

    public DisconnectPacket(byte flags) {
        super(flags);
    }
}
