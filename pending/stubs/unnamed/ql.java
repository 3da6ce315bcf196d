// Stand-in for a renamed library piece (ql); only the members the app calls.
package unnamed;

public class ql {
}
