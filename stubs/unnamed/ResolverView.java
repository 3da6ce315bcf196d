// Stand-in for kotlin-reflect's MemberDeserializer (renamed), as ValueResolver2's second kind reads it: the
// deserialization context it works in and the lookup of a declaration's proto container. Nothing in the app builds one.
package unnamed;

public abstract class ResolverView {
    public final ResolverChain chain;

    protected ResolverView(ResolverChain chain) {
        this.chain = chain;
    }

    /** asProtoContainer: the container of the given declaration, or null when it has none. */
    public abstract ResolvedEntry resolve(ChainedResult declaration);
}
