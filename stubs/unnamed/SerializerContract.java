// Stand-in for the renamed kotlinx.serialization GeneratedSerializer (a serializer that names its child serializers).
package unnamed;

public interface SerializerContract {
    /** Writes one value to the encoder. */
    void serialize(ValueWriter writer, Object value);

    /** Reads one value from the decoder. */
    Object deserialize(ValueReader reader);

    /** The descriptor of the serialized form. */
    SignatureParam descriptor();

    /** The serializers of the elements, in element order. */
    ElementSerializer[] childSerializers();
}
