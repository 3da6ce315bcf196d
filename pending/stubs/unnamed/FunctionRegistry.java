// Stand-in for kotlin-reflect's ReflectionTypes: the kotlin.reflect classes by property name.
package unnamed;

public final class FunctionRegistry {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];
    public final kotlin.Lazy scope;
    public final Container container;

    public FunctionRegistry(kotlin.Lazy scope, Container container) {
        this.scope = scope;
        this.container = container;
    }
}
