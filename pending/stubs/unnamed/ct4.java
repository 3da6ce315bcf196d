// Stand-in for a renamed library piece (ct4); only the members the app calls.
package unnamed;

public class ct4 {
}
