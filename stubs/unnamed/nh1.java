// Stand-in for a renamed one-argument function type (Kotlin Function1).
package unnamed;

public interface nh1 {
    /** Applies the function. */
    Object G(Object value);
}
