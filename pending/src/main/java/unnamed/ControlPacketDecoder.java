package unnamed;

import io.netty.buffer.ByteBuf;

public final class ControlPacketDecoder implements PacketDecoder {
    @Override
    public final Message decode(int input, ByteBuf remainingBytes, DecodeContext ctx) throws DecodeException {
        DecodeChecks.checkInput(0, input);
        // Проверяем, что у нас хватит на packet identifier
        if (remainingBytes.readableBytes() < 2) throw DecodeChecks.remainingLengthTooShort();
        int packetId = remainingBytes.readUnsignedShort();


        // With only the packet id present, the reason code stays at the default and there are no
        // properties.
        ReasonCode reason = AckMessage.DEFAULT_REASON_CODE;
        MqttUtf8String reason_string = null;
        UserProperty userProp = null;

        if (remainingBytes.isReadable()) {
            int reason_code = remainingBytes.readUnsignedByte();


            ReasonCode code = null;
            // Linear search over the known codes; an unknown byte leaves code null and the packet
            // is rejected.
            for (var h : ReasonCode.VALUES) {
                if (h.code == reason_code) {
                    code = h;
                    break;
                }
            }

            reason = code;

            if (null == reason) {
                throw AppHelpers.wrongReasonCodeError();
            }
            // Свойства читаются, только если после reason code остались байты
            if (remainingBytes.isReadable()) {
                AppHelpers.validatePayloadLength(remainingBytes);
                // Reads properties until the buffer is empty; any identifier other than 38 or 31
                // rejects the packet.
                while (remainingBytes.isReadable()) {
                    int identifier = AppHelpers.readPropertyIdentifier(remainingBytes);
                    switch (identifier) {
                        // The previous value is passed in, so repeated user properties build on
                        // what was read before.
                        case 38 -> userProp = AppHelpers.readUserPropertyChecked(userProp, remainingBytes, ctx);
                        case 31 -> reason_string = AppHelpers.readReasonStringChecked(reason_string, remainingBytes, ctx);
                        default -> throw AppHelpers.wrongPropertyError(identifier);
                    }
                }
            }
        }
        // userProp stays null when no user property was read.
        QueryParams properties = QueryParams.of(userProp);
        return new AckMessage(packetId, reason, reason_string, properties);
    }
}
