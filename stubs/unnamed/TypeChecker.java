// Stand-in for kotlin-reflect's KotlinTypeChecker.DEFAULT as the raw-type assertion uses it.
package unnamed;

public final class TypeChecker {
    public static final TypeChecker DEFAULT = new TypeChecker();

    private TypeChecker() {
    }

    /**
     * The assertion that lower is a subtype of upper, run only with assertions enabled: the raw
     * bounds must share their constructor.
     */
    public void assertSubtype(SimpleTypeModel lower, SimpleTypeModel upper) {
        if (TypeChecker.class.desiredAssertionStatus() && !lower.constructor().equals(upper.constructor())) {
            throw new AssertionError("Lower bound " + lower + " of a flexible type must be a subtype of the upper bound " + upper);
        }
    }
}
