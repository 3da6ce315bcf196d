// Stand-in for a renamed library piece (j11); only the members the app calls.
package unnamed;

public class j11 {
}
