// Stand-in for Kotlin's read of a delegated property (getValue on its delegate).
package unnamed;

public final class DelegateAccess {
    private DelegateAccess() {
    }

    /** The property's value: a lazy delegate gives its (computed once) value. */
    public static Object read(Object delegate, Object property) {
        if (delegate instanceof Lazy) {
            return ((Lazy) delegate).getValue();
        }
        return ((kotlin.Lazy<?>) delegate).getValue();
    }
}
