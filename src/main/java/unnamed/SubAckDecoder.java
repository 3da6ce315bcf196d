/*
 * Decodes an MQTT SUBACK body from a Netty ByteBuf into a Packet. It reads a two-byte packet id,
 * then maps every remaining byte to a SubAckReturnCode, then converts those return codes into
 * SubAckReasonCode values. Properties are always empty and the reason string is null. For example,
 * bytes 00 07 01 80 give packet id 7, with codes QoS 1 granted and failure.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class SubAckDecoder implements MessageDecoder {
    @Override
    public final DecodedMessage decode(int flags, ByteBuf input, DecoderContext context) throws DecodeException {
        ContinuationIntercepts.checkFlags(0, flags);
        // At least three bytes are needed: two for the packet id and one or more return codes.
        if (input.readableBytes() < 3) throw ContinuationIntercepts.malformedPacket();
        int packetId = input.readUnsignedShort();
        int remaining = input.readableBytes();

        Entries.Builder returnCodesBuilder = Entries.builder(remaining);
        for (int i = 0; i < remaining; i++) {
            // Only 0, 1, 2 and 128 are accepted; any other byte aborts decoding with a
            // DecodeException.
            short n = input.readUnsignedByte();
            SubAckReturnCode returnCode = null;
            if (n == 0) returnCode = SubAckReturnCode.SUCCESS_MAXIMUM_QOS_0;
            else if (n == 1) returnCode = SubAckReturnCode.SUCCESS_MAXIMUM_QOS_1;
            else if (n == 2) returnCode = SubAckReturnCode.SUCCESS_MAXIMUM_QOS_2;
            else if (n == 128) returnCode = SubAckReturnCode.FAILURE;

            if (returnCode != null) {
                returnCodesBuilder.add(returnCode);
            } else {
                throw new DecodeException("wrong return code");
            }
        }
        Entries returnCodes = returnCodesBuilder.build();

        Entries.Builder reasonCodesBuilder = Entries.builder(returnCodes.size());
        for (int i = 0; i < returnCodes.size(); i++) {
            SubAckReasonCode reasonCode = null;
            // The mapping relies on SubAckReturnCode's declaration order: ordinals 0 to 2 become
            // granted QoS levels, and ordinal 3 becomes UNSPECIFIED_ERROR.
            int ordinal = ((SubAckReturnCode) returnCodes.get(i)).ordinal();
            if (ordinal == 3) {
                reasonCode = SubAckReasonCode.UNSPECIFIED_ERROR;
            } else if (ordinal == 0) {
                reasonCode = SubAckReasonCode.GRANTED_QOS_0;
            } else if (ordinal == 1) {
                reasonCode = SubAckReasonCode.GRANTED_QOS_1;
            } else if (ordinal == 2) {
                reasonCode = SubAckReasonCode.GRANTED_QOS_2;
            } else {
                throw new IllegalStateException();
            }
            reasonCodesBuilder.add(reasonCode);
        }

        Entries reasonCodes = reasonCodesBuilder.build();

        QueryParams properties = QueryParams.EMPTY;

        return new Packet(packetId, reasonCodes, null, properties);
    }
}
