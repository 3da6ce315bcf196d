// Stand-in for kotlin-reflect's ReflectionTypes: the kotlin.reflect classes by property name.
package unnamed;

public final class FunctionRegistry {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];
    public final kotlin.Lazy scope;
    public final NotFoundClasses container;

    public FunctionRegistry(kotlin.Lazy scope, NotFoundClasses container) {
        this.scope = scope;
        this.container = container;
    }
}
