// Stand-in for the MQTT client's inbound PUBLISH as the publish callback receives it (renamed).
package unnamed;

public interface InboundPacket {
}
