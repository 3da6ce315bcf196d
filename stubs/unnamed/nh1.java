// Stand-in for a renamed one-argument function type (Kotlin Function1).
package unnamed;

public interface nh1 {
    /** invoke */
    Object G(Object arg);
}
