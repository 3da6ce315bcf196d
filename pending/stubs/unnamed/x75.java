// Stand-in for a renamed library piece (x75); only the members the app calls.
package unnamed;

public class x75 {
}
