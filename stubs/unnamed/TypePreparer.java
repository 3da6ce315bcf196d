// Stand-in for kotlin-reflect's KotlinTypePreparer (renamed): prepares types before subtyping checks.
package unnamed;

public class TypePreparer {
    public static final TypePreparer DEFAULT = new TypePreparer();

    /** The type as the checker uses it; the default leaves it as it is. */
    public KotlinTypeShape prepareType(KotlinTypeShape type) {
        // The type is returned unchanged, whereas Kotlin's default preparer rebuilds captured and
        // intersection types.
        return type;
    }
}
