// Stand-in for a renamed library piece (ed0); only the members the app calls.
package unnamed;

public class ed0 {
}
