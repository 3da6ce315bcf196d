// Stand-in for kotlin.Unit (renamed) as some lambdas return it; the real kotlin.Unit serves it.
package unnamed;

public final class UnitResult {
    /** The one Unit value. */
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
