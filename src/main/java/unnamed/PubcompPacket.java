/*
 * A PUBCOMP packet whose fixed header byte carries the type code in its upper four bits, with
 * flags zero.
 */
package unnamed;

public final class PubcompPacket extends Packet {
	public static final int FLAGS = PacketType.PUBCOMP.getCode() << 4;

	public PubcompPacket(final byte packetId) {
		super(packetId);
	}

	@Override
	public final int getHeaderByte() {
		return FLAGS;
	}

}
