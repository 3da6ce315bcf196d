// Stand-in for a renamed library piece (Convertible); only the members the app calls.
package unnamed;

public class Convertible {
}
