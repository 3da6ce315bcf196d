/*
 * Packet with a constant fixed header: PUBREC_HEADER shifts the PUBREC type code into the high
 * four bits and leaves the low four zero, while the flags go to Packet.
 */
package unnamed;

public final class PubRecPacket extends Packet {

    public static final int PUBREC_HEADER = PacketType.PUBREC.code() << 4;

    public PubRecPacket(byte flags) {
        super(flags);
    }

    @Override
    public final int getFixedHeader() {
        return PUBREC_HEADER;
    }
}
