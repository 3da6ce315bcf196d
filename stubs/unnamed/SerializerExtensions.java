// Stand-in for kotlinx.serialization's builtin serializer extensions (BuiltinSerializersKt): KSerializer.nullable.
package unnamed;

public final class SerializerExtensions {
    private SerializerExtensions() {
    }

    /** The serializer accepting null as well (fo0's NullableSerializer); a nullable one is returned as is. */
    public static KSerializerType nullable(KSerializerType serializer) {
        // Tests the class, not descriptor.isNullable like kotlinx.serialization.
        return serializer instanceof fo0.Nullable ? serializer : new fo0.Nullable(serializer);
    }
}
