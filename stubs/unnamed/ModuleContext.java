// Stand-in for kotlin-reflect's LazyJavaResolverContext: the module and its resolver components.
package unnamed;

public final class ModuleContext {
    public final BaseResolver resolver;
    public final Object module;

    public ModuleContext(BaseResolver resolver, Object module) {
        this.resolver = resolver;
        this.module = module;
    }
}
