// Stand-in for a renamed library piece (zi3); only the members the app calls.
package unnamed;

public class zi3 {

    /** rememberUpdatedState: a state remembered at this call that holds value as of the latest pass. */
    public static MutableValueState z(Object value, ej1 composer) {
        Object held = composer.K();
        if (held == ec0.a) {
            held = new MutableValueState(value);
            composer.f0(held);
        }
        MutableValueState state = (MutableValueState) held;
        state.setValue(value);
        return state;
    }

    /** representativeUpperBound: the first upper bound of the type parameter. */
    public static fa2 n(le5 parameter) {
        return parameter.upperBounds().get(0);
    }

    /** Intrinsics.areEqual: both null or equal. */
    public static boolean r(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
