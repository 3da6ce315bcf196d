// Stand-in for kotlin.reflect's KTypeParameter classifier (renamed): its declaring generic container (j, lazily) and name (k).
package unnamed;

public final class r52 implements l42 {
    /** Gives the java.lang.reflect.GenericDeclaration that declares the parameter, or null. */
    public final kotlin.Lazy<Object> j;
    public final String k;

    public r52(kotlin.Lazy<Object> container, String name) {
        this.j = container;
        this.k = name;
    }
}
