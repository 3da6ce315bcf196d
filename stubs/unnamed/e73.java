// Stand-in for a renamed object buffer taking values through a; only the members the app calls.
package unnamed;

public interface e73 {

    void a(Object value);
}
