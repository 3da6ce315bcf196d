// Stand-in for a renamed flow collector receiving each value through z; only the members the app calls.
package unnamed;

public interface ed0 {

    void z(Object value);
}
