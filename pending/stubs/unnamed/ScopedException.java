// Stand-in for a renamed library piece (ScopedException); only the members the app calls.
package unnamed;

public class ScopedException {
}
