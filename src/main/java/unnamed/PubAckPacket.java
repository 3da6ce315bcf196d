/*
 * PUBACK packet type whose header byte holds the type code in its high four bits.
 */
package unnamed;

public final class PubAckPacket extends Packet {
    public static final int pubAckHeader = PacketType.PUBACK.code() << 4;

    public PubAckPacket(byte b) {
        super(b);
    }
}
