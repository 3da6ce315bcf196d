/*
 * Holds the shared protocol version constant, built from version byte 1.
 */
package unnamed;

public abstract class ProtocolVersions {
    public static final Version PROTOCOL_VERSION = new Version((byte) 1);
}
