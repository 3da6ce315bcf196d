// Stands in for the MQTT client's message encoder base (renamed): only the called members. The SUBACK view
// (SubAckMessage) and the SUBACK decoder name the decoded SUBACK message (MqttSubAck) Packet too: its members follow.
package unnamed;

import io.netty.buffer.ByteBuf;
import java.util.Objects;

public class Packet implements DecodedMessage {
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

    /** As the decoded SUBACK (MqttSubAck): its packet id. */
    public int packetId;
    /** As the decoded SUBACK: one reason code (SubAckReasonCode) per topic filter of the SUBSCRIBE. */
    public Entries codes;
    /** As the decoded SUBACK: the reason string, or null. */
    public MqttUtf8String reasonString;
    /** As the decoded SUBACK: its user properties. */
    public QueryParams userProperties;

    /** A decoded SUBACK (MqttSubAck). */
    public Packet(int packetId, Entries codes, MqttUtf8String reasonString, QueryParams userProperties) {
        this((byte) 0);
        this.packetId = packetId;
        this.codes = codes;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }

    /** The decoded SUBACK's hash over what equals compares (partialHashCode). */
    public int computeHash() {
        return 31 * (31 * (31 * Objects.hashCode(userProperties) + Objects.hashCode(reasonString)) + packetId) + codes.hashCode();
    }

    /** Two decoded SUBACKs are equal when id, reason codes, reason string and user properties are; an encoder only to itself. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (codes == null || !(o instanceof Packet)) {
            return false;
        }
        Packet that = (Packet) o;
        return packetId == that.packetId && codes.equals(that.codes) && Objects.equals(reasonString, that.reasonString)
                && Objects.equals(userProperties, that.userProperties);
    }

    @Override
    public int hashCode() {
        return codes == null ? super.hashCode() : computeHash();
    }
}
