// Stand-in for a renamed library piece (rp3); only the members the app calls.
package unnamed;

public class rp3 {
}
