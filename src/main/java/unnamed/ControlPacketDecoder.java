/*
 * Decodes the body of an MQTT 5 acknowledgement packet into an AckMessage: a 2-byte packet
 * identifier, then an optional reason code, then optional properties. A body holding only the
 * identifier yields AckMessage.DEFAULT_REASON_CODE, no reason string and user properties built
 * from a null builder. An unknown reason code, or any property other than identifiers 38 and 31,
 * makes decoding throw an error built by ContinuationIntercepts.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ControlPacketDecoder implements MessageDecoder {
    @Override
    public final DecodedMessage decode(int input, ByteBuf remainingBytes, DecoderContext ctx) throws DecodeException {
        // The fixed-header flag bits in input are checked against 0 before any body byte is read.
        ContinuationIntercepts.checkFlags(0, input);
        // Проверяем, что у нас хватит на packet identifier
        if (remainingBytes.readableBytes() < 2) throw ContinuationIntercepts.tooShort();
        int packetId = remainingBytes.readUnsignedShort();


        PubAckReasonCode reason = AckMessage.DEFAULT_REASON_CODE;
        MqttUtf8String reason_string = null;
        Entries.Builder userProp = null;

        if (remainingBytes.isReadable()) {
            int reason_code = remainingBytes.readUnsignedByte();


            PubAckReasonCode code = null;
            // A linear scan over all known codes; no match leaves code null and leads to the error
            // below.
            for (var h : PubAckReasonCode.VALUES) {
                if (h.code == reason_code) {
                    code = h;
                    break;
                }
            }

            reason = code;

            if (null == reason) {
                throw ContinuationIntercepts.wrongReasonCodeError();
            }
            // Свойства читаются, только если после reason code остались байты
            if (remainingBytes.isReadable()) {
                // validatePayloadLength runs once on the remaining bytes, and the loop then reads
                // properties until the buffer is empty.
                ContinuationIntercepts.validatePayloadLength(remainingBytes);
                while (remainingBytes.isReadable()) {
                    int identifier = ContinuationIntercepts.readPropertyIdentifier(remainingBytes);
                    switch (identifier) {
                        // Each helper receives the value gathered so far, so repeated user
                        // properties accumulate in one builder.
                        case 38 -> userProp = AppHelpers.readUserPropertyChecked(userProp, remainingBytes, ctx);
                        case 31 -> reason_string = AppHelpers.readReasonStringChecked(reason_string, remainingBytes, ctx);
                        default -> throw ContinuationIntercepts.wrongPropertyError(identifier);
                    }
                }
            }
        }
        QueryParams properties = QueryParams.from(userProp);
        return new AckMessage(packetId, reason, reason_string, properties);
    }
}
