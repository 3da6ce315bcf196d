// Stand-in for a renamed item whose key is k; only the members the app calls.
package unnamed;

public interface qp2 {

    Object k();
}
