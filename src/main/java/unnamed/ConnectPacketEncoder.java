/*
 * Encodes an MQTT 5 CONNECT message into one Netty buffer in two passes: it first adds up the
 * exact byte sizes of the properties and payload, then allocates a buffer of exactly that size and
 * writes the fields in the same order. If the packet exceeds the peer's maximum packet size, the
 * user properties are dropped once and the sizes recomputed; if it still does not fit, encoding
 * fails. Each conditional property is counted and written under the same test, so the size pass
 * and the write pass must change together.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

public final class ConnectPacketEncoder extends FilePathFactory {
    /**
     * The packet type occupies the upper four bits of the first header byte, and the lower flag
     * bits stay zero.
     */
    public static final int CONNECT_HEADER = PacketType.CONNECT.code() << 4;

    @Override
    public final ByteBuf encode(Message input, FloatList ctx) {
        ConnectPacket message = (ConnectPacket) input;

        ConnectBody body = message.body;
        MqttUtf8String clientId = message.clientId;
        WillMessage will = message.will;
        ConnectProperties bodyImpl = (ConnectProperties) body;

        // Session expiry costs 5 bytes (identifier plus 4-byte value) and is counted only when
        // nonzero, matching the 0L default passed to writeProperty below.
        int propertiesLength = bodyImpl.sessionExpiry == 0L ? 0 : 5;
        h13 props = bodyImpl.props;
        // h13.h is compared by identity; when props is that shared instance, none of these
        // properties is counted or written.
        if (props != h13.h) {
            // Each 2-byte property costs 3 bytes and each flag 2; receive maximum 0xFFFF, topic
            // alias maximum 0, request-response false and request-problem true are left out.
            propertiesLength += (props.receiveMaximum == '\uffff' ? 0 : 3) + (props.topicAliasMaximum == '\0' ? 0 : 3)
                    + (!props.requestResponseInfo ? 0 : 2) + (props.requestProblemInfo ? 0 : 2);
        }
        QueryParams userProperties = body.properties;
        propertiesLength += userProperties.serializedSize();
        if (will != null) {
            ByteBuffer data = will.data;
            // Counted as one identifier byte plus the encoded name, and, when data is present,
            // another identifier, a 2-byte length and the data bytes.
            propertiesLength += will.name.encodedLength() + 1 + (data == null ? 0 : data.remaining() + 3);
        }

        MqttSimpleAuth auth = bodyImpl.auth;
        // The 10 covers the fixed fields written before the properties: the encoded protocol name,
        // the version byte, the flags byte and the 2-byte keep-alive.
        int payloadLength = clientId.encodedLength() + 10;
        if (auth != null) {
            ByteBuffer password = auth.password;
            payloadLength += auth.username.encodedLength() + (password == null ? 0 : password.remaining() + 2);
        }

        // Example: propertiesLength 10 and payloadLength 20 give remainingLength 1 + 10 + 20 = 31
        // and totalPacketLength 1 + 31 + 1 = 33, the final 1 being the fixed header byte.
        int remainingLength = InsertAdapter.varIntSize(propertiesLength) + propertiesLength + payloadLength;
        int totalPacketLength = InsertAdapter.varIntSize(remainingLength) + remainingLength + 1;
        int omitted = 0;
        // Drop the user properties first if the packet is too large; fail if it still does not fit.
        while (totalPacketLength > ctx.maxPacketSize) {
            // The first oversized pass subtracts the user properties and retries; a second one
            // sets propertiesLength to -1 so the throw is taken. Example: limit 100, total 120,
            // user properties 30 gives a retry of about 90, which fits with omitted = 1.
            omitted++;
            if (omitted != 1) {
                propertiesLength = -1;
            } else {
                propertiesLength -= userProperties.serializedSize();
            }
            if (propertiesLength < 0) {
                throw Closeables.packetTooLarge(message, totalPacketLength, ctx.maxPacketSize);
            }
            remainingLength = InsertAdapter.varIntSize(propertiesLength) + propertiesLength + payloadLength;
            totalPacketLength = InsertAdapter.varIntSize(remainingLength) + remainingLength + 1;
        }

        // Initial and maximum capacity both equal the computed total, so the writes below must add
        // up to exactly that many bytes.
        ByteBuf buf = ((AbstractAllocator) (Allocator) ctx.k).ioBuffer(totalPacketLength, totalPacketLength);
        buf.writeByte(CONNECT_HEADER);
        InsertAdapter.writeVarInt(buf, remainingLength);
        MqttUtf8String.PROTOCOL_NAME.encode(buf);
        buf.writeByte(5);

        // Bit 7 marks a username and bit 6 a password, which is set only together with a username;
        // bit 1 below marks clean start, and no other flag bits are ever set here.
        int connectFlags;
        if (auth != null) {
            connectFlags = 0b10000000;
            if (auth.password != null) {
                connectFlags |= 0b01000000;
            }
        } else {
            connectFlags = 0;
        }

        buf.writeByte(bodyImpl.cleanStart ? connectFlags | 0b00000010 : connectFlags);
        buf.writeShort(bodyImpl.keepAlive);
        InsertAdapter.writeVarInt(buf, propertiesLength);
        PropertyWriter.writeProperty(17, bodyImpl.sessionExpiry, 0L, buf);
        if (will != null) {
            buf.writeByte(21);
            will.name.encode(buf);
            ByteBuffer data = will.data;
            if (data != null) {
                buf.writeByte(22);
                buf.writeShort(data.remaining());
                // duplicate() lets Netty consume a view, so the caller's ByteBuffer keeps its
                // position and remaining() stays valid for a later encode.
                buf.writeBytes(data.duplicate());
            }
        }
        if (props != h13.h) {
            if (props.receiveMaximum != '\uffff') {
                buf.writeByte(33);
                buf.writeShort(props.receiveMaximum);
            }
            // The value equals its default here, and the size pass counts nothing for identifier
            // 39.
            PropertyWriter.writeProperty(39, 268435460L, 268435460L, buf);
            if (props.topicAliasMaximum != '\0') {
                buf.writeByte(34);
                buf.writeShort(props.topicAliasMaximum);
            }
            if (props.requestResponseInfo) {
                buf.writeByte(25);
                buf.writeByte(1);
            }
            if (!props.requestProblemInfo) {
                buf.writeByte(23);
                buf.writeByte(0);
            }
        }
        // The user properties are written only if the oversize loop never ran; otherwise their
        // size was already taken out of propertiesLength.
        if (omitted == 0) {
            userProperties.write(buf);
        }
        clientId.encode(buf);
        if (auth != null) {
            auth.username.encode(buf);
            ByteBuffer password = auth.password;
            if (password != null) {
                buf.writeShort(password.remaining());
                buf.writeBytes(password.duplicate());
            }
        }
        return buf;
    }
}
