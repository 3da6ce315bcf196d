/*
 * Hands out the one shared CompanionSerializer instance for this type.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializerType serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
