package unnamed;

public final class Companion {
    public final KSerializerType serializer() {
        // Always returns the single shared ModelSerializer instance.
        return ModelSerializer.INSTANCE;
    }
}
