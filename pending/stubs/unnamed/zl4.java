// Stand-in for a renamed library piece (zl4); only the members the app calls.
package unnamed;

public class zl4 {
}
