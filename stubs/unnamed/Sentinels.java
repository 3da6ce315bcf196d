// Stand-in for androidx.collection's DELETED marker of its sparse arrays.
package unnamed;

public final class Sentinels {
    public static final Object DELETED = new Object();

    private Sentinels() {
    }

    /** kotlinx.coroutines' shared-flow marker for "no value yet": the real one, so identity checks match. */
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    /** A marker with no behaviour of its own, e.g. the one entry of SessionConfig's default translator list. */
    public static final Object INSTANCE = new Object();
}
