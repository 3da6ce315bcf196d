// Stand-in for a renamed library piece (kc5); only the members the app calls.
package unnamed;

public class kc5 {
}
