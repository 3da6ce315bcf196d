// Stand-in for a protobuf-lite message (renamed), also the type the MQTT codecs pass around.
package unnamed;

public interface Message {
    /** The serialized size under the schema. */
    int sizeOf(ProtoPacker packer);
}
