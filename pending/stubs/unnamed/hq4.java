// Stand-in for a renamed library piece (hq4); only the members the app calls.
package unnamed;

public class hq4 {
}
