// Stand-in for a renamed glyph provider; only the members the app calls.
package unnamed;

public class fh5 {
}
