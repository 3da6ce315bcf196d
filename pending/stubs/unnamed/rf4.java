// Stand-in for a renamed library piece (rf4); only the members the app calls.
package unnamed;

public class rf4 {
}
