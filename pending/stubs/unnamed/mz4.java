// Stand-in for a renamed library piece (mz4); only the members the app calls.
package unnamed;

public class mz4 {
}
