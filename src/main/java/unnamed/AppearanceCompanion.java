package unnamed;

/**
 * Appearance's serializer companion.
 */
public final class AppearanceCompanion {
    public final KSerializerType serializer() {
        return AppearanceSerializer.INSTANCE;
    }
}
