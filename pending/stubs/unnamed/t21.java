// Stand-in for a renamed library piece (t21); only the members the app calls.
package unnamed;

public class t21 {
}
