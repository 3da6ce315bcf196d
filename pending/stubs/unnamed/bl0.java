// Stand-in for a renamed library piece (bl0); only the members the app calls.
package unnamed;

public class bl0 {
}
