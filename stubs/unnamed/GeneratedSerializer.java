// Stand-in for kotlinx.serialization's GeneratedSerializer: a plugin-generated serializer that names its child serializers.
package unnamed;

public interface GeneratedSerializer extends KSerializerType {
    /** The serializers of the elements, in element order. */
    KSerializerType[] childSerializers();

    /** Writes value through the encoder. */
    void serialize(Encoder encoder, Object value);

    /** A writer that is an Encoder takes the generated form. */
    @Override
    default void serialize(ValueWriter writer, Object value) {
        serialize((Encoder) writer, value);
    }
}
