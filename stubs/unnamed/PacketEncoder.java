// Stands in for the MQTT client's MQTT 5 message encoder base (renamed): only the called members.
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class PacketEncoder {
    protected final byte kind;

    protected PacketEncoder(byte kind) {
        this.kind = kind;
    }

    /** The encoded length of the packet's properties. */
    public abstract int computeSize(OutgoingMessage packet);

    /** Writes the packet's properties. */
    public abstract void writeBody(OutgoingMessage packet, ByteBuf output);
}
