// Stand-in for a renamed library piece (ic5); only the members the app calls.
package unnamed;

public class ic5 {
}
