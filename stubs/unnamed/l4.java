// Stand-in for kotlin-reflect's KotlinTypeRefiner (renamed): i is its Default, which refines no type.
package unnamed;

public final class l4 implements TypeRefiner {
    public static final l4 i = new l4();

    private l4() {
    }

    /** refineType: the type as the module sees it (the same type). */
    public Object refineType(Object type) {
        return type;
    }
}
