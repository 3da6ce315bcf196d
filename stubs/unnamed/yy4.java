// Stand-in for a renamed state holder switched by l; only the members the app calls.
package unnamed;

public interface yy4 {

    void l(Object expected, Object next);

    /** value: the current state. */
    Object getValue();

    /** compareAndSet: sets update when the state is expect; true when it did. */
    boolean j(Object expect, Object update);
}
