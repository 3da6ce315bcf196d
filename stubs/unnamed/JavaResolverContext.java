// Stand-in for kotlin-reflect's LazyJavaResolverContext as the Java type resolver reads it: its components.
package unnamed;

public final class JavaResolverContext {
    public final ResolverComponents components;

    public JavaResolverContext(ResolverComponents components) {
        this.components = components;
    }
}
