// Stand-in for kotlin-reflect's DeserializationContext (renamed): the declaration being deserialized (result) and the
// deserialization components (config, a SessionConfig).
package unnamed;

public final class ResolverChain {
    public final Object result;
    public final Object config;

    public ResolverChain(Object result, Object config) {
        this.result = result;
        this.config = config;
    }
}
