// Stand-in for a renamed library piece (gc5); only the members the app calls.
package unnamed;

public class gc5 {
}
