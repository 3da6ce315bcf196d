// Stand-in for kotlin.Unit (renamed) as composable lambdas return it; the real kotlin.Unit serves it.
package unnamed;

public final class UnitValue {
    /** The one Unit value. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
