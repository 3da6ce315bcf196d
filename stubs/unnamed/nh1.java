// Stand-in for a renamed one-argument function type (Kotlin Function1).
package unnamed;

public interface nh1 extends Callback2 {

    /** Applies the function to value. */
    Object G(Object value);

    @Override
    default Object invoke(Object value) {
        return G(value);
    }
}
