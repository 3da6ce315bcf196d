// Stand-in for a renamed library piece (f75); only the members the app calls.
package unnamed;

public class f75 {
}
