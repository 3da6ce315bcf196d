// Stand-in for a renamed lazy value read through f; only the members the app calls.
package unnamed;

public interface x75 {

    Object f();
}
