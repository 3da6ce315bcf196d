// Stands in for Netty's InetNameResolver (renamed).
package unnamed;

public abstract class HostResolverBase extends NameResolverBase {
    protected HostResolverBase(Executor2 executor) {
        super(executor);
    }
}
