// Stand-in for a renamed glyph cache entry; only the members the app calls.
package unnamed;

public class jn5 {
}
