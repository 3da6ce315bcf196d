// Stand-in for a renamed library piece (cz0); only the members the app calls.
package unnamed;

public class cz0 {
}
