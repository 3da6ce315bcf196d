// Stand-in for a package fragment that resolves supertypes through a resolver (renamed).
package unnamed;

public class ClassifierDelegate implements ClassifierEntry {
    public final ResolverContext resolver;

    public ClassifierDelegate(ResolverContext resolver) {
        this.resolver = resolver;
    }
}
