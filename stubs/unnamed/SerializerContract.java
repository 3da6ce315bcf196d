// Stand-in for the renamed kotlinx.serialization GeneratedSerializer (a serializer that names its child serializers).
package unnamed;

public interface SerializerContract extends GeneratedSerializer {
    /** Writes one value to the encoder. */
    void serialize(ValueWriter writer, Object value);

    /** Reads one value from the decoder. */
    Object deserialize(ValueReader reader);

    /** The descriptor of the serialized form. */
    SignatureParam descriptor();

    /** The serializers of the elements, in element order. */
    ElementSerializer[] childSerializers();

    /** The descriptor, under the KSerializer name. */
    @Override
    default SignatureParam getDescriptor() {
        return descriptor();
    }

    /** Writes value through the encoder, as serialize does. */
    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize((ValueWriter) encoder, value);
    }
}
