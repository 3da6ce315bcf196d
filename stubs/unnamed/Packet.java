// Stands in for the MQTT client's message encoder base (renamed): only the called members.
package unnamed;

public class Packet {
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
}
