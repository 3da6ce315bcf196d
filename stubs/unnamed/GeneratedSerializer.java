// Stand-in for kotlinx.serialization's GeneratedSerializer: a plugin-generated serializer that names its child serializers.
package unnamed;

public interface GeneratedSerializer extends KSerializerType {
    /** The serializers of the elements, in element order. */
    KSerializerType[] childSerializers();

    /** The serializers of the type arguments of a generic class; none unless told. */
    default KSerializerType[] typeParametersSerializers() {
        return new KSerializerType[0];
    }

    /** Writes value through the encoder. */
    void serialize(Encoder encoder, Object value);

    /** A writer that is an Encoder takes the generated form. */
    @Override
    default void serialize(ValueWriter writer, Object value) {
        serialize((Encoder) writer, value);
    }
}
