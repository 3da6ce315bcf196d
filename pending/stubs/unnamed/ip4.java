// Stand-in for a renamed library piece (ip4); only the members the app calls.
package unnamed;

public class ip4 {
}
