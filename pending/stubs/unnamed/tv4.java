// Stand-in for a renamed library piece (tv4); only the members the app calls.
package unnamed;

public class tv4 {
}
