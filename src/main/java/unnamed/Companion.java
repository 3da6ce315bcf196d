package unnamed;

public final class Companion {
    public final KSerializerType serializer() {
        // Always returns the single shared AppearanceSerializer instance.
        return AppearanceSerializer.INSTANCE;
    }
}
