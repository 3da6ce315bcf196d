/*
 * Wraps a single packet and gives it value semantics by delegating equality and hashing to that
 * packet. toString renders the packet's reason codes as SUBACK return codes inside a
 * MqttSubAck{...} string.
 */
package unnamed;

public final class SubAckMessage {
    public final Packet packet;

    public SubAckMessage(final Packet packet) {
        this.packet = packet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubAckMessage)) {
            return false;
        }
        SubAckMessage that = (SubAckMessage) other;
        // The packet is dereferenced without a check, so equality depends entirely on the packet's
        // own equals.
        return this.packet.equals(that.packet);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the packet's computeHash, so equal messages hash alike as long as
        // computeHash agrees with the packet's equals.
        return this.packet.computeHash();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MqttSubAck");
        builder.append("{");
        builder.append("returnCodes=");
        Entries codes = this.packet.codes;
        // The builder is sized to the number of codes, and codes are translated in order so that
        // each position in the output matches its input position.
        Entries.Builder mapped = Entries.builder(codes.size());
        for (int i = 0; i < codes.size(); i++) {
            // Translation goes by ordinal, not by name: ordinals 0 to 2 become the three
            // maximum-QoS success codes and 3 becomes FAILURE. For example, a second code with
            // ordinal 1 prints SUCCESS_MAXIMUM_QOS_1 in second place.
            int ordinal = ((SubAckReasonCode) codes.get(i)).ordinal();
            SubAckReturnCode subAckCode;
            if (ordinal == 0) {
                subAckCode = SubAckReturnCode.SUCCESS_MAXIMUM_QOS_0;
            } else if (ordinal == 1) {
                subAckCode = SubAckReturnCode.SUCCESS_MAXIMUM_QOS_1;
            } else if (ordinal == 2) {
                subAckCode = SubAckReturnCode.SUCCESS_MAXIMUM_QOS_2;
            } else if (ordinal == 3) {
                subAckCode = SubAckReturnCode.FAILURE;
            } else {
                // A reason code with an ordinal of 4 or more has no return-code form, so toString
                // throws instead of printing a partial list.
                throw new IllegalStateException();
            }
            mapped.add(subAckCode);
        }
        builder.append((Object) mapped.build());
        builder.append("}");
        return builder.toString();
    }
}
