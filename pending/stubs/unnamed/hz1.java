// Stand-in for a renamed library piece (hz1); only the members the app calls.
package unnamed;

public class hz1 {
}
