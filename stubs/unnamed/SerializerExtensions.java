// Stand-in for kotlinx.serialization's builtin serializer extensions (BuiltinSerializersKt): KSerializer.nullable.
package unnamed;

public final class SerializerExtensions {
    private SerializerExtensions() {
    }

    /** The serializer accepting null as well; a nullable one is returned as is. */
    public static KSerializerType nullable(KSerializerType serializer) {
        return serializer instanceof NullableSerializer ? serializer : new NullableSerializer(serializer);
    }

    /** NullableSerializer: a not-null mark, then the value; null otherwise. */
    public static final class NullableSerializer implements KSerializerType {
        public final KSerializerType element;

        public NullableSerializer(KSerializerType element) {
            this.element = element;
        }

        @Override
        public Object deserialize(ValueReader reader) {
            return reader.readMarker() ? reader.accept(element) : null;
        }

        @Override
        public SignatureParam getDescriptor() {
            return element.getDescriptor();
        }

        @Override
        public void serialize(ValueWriter writer, Object obj) {
            if (obj == null) {
                writer.encodeNull();
            } else {
                element.serialize(writer, obj);
            }
        }
    }
}
