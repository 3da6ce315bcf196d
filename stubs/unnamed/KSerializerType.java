// Stand-in for the renamed kotlinx.serialization KSerializer.
package unnamed;

public interface KSerializerType {
    /** Reads one value from the decoder. */
    Object deserialize(ValueReader reader);

    /** The descriptor of the serialized form. */
    SignatureParam getDescriptor();

    /** Writes one value to the encoder. */
    void serialize(ValueWriter writer, Object obj);
}
