// Stand-in for kotlin-reflect's KotlinTypeRefiner (renamed): refines types for a module.
package unnamed;

public class TypeRefinerImpl {
    public static final TypeRefinerImpl DEFAULT = new TypeRefinerImpl();

    /** The refined type; the default refiner leaves it as it is. */
    public KotlinTypeShape refineType(KotlinTypeShape type) {
        return type;
    }
}
