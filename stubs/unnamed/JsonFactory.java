// Stand-in for the renamed kotlinx.serialization.json Json { } builder function.
package unnamed;

public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec create(ReaderLambdas configuration) {
        // The configuration is ignored, unlike Json { }, which applies it.
        return new JsonCodec(kotlinx.serialization.json.Json.Default);
    }
}
