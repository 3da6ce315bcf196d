// Stand-in for a renamed grapheme breaker: b gives the boundary before an offset; only the members the app calls.
package unnamed;

public interface c31 {

    int b(String text, int offset);
}
