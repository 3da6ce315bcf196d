// Stand-in for a renamed state holder switched by l; only the members the app calls.
package unnamed;

public interface yy4 {

    void l(Object expected, Object next);
}
