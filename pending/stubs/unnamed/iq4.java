// Stand-in for a renamed library piece (iq4); only the members the app calls.
package unnamed;

public class iq4 {
}
