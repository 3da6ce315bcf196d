// Stand-in for kotlin-reflect's scope resolver (renamed) that a LazyPackageScope is given; nothing constructs it.
package unnamed;

public interface ScopeResolver {
}
