// Stand-in for a renamed scroll dispatcher taking a source and a packed offset; only the members the app calls.
package unnamed;

public interface tj4 {

    void a(int source, long offset);
}
