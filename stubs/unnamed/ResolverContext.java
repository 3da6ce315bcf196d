// Stand-in for kotlin-reflect's supertype resolver (renamed).
package unnamed;

public interface ResolverContext {
    TypeConstructorRef resolveSupertype(PackageClassId classRef);
}
