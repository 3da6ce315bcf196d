// Stand-in for a renamed library piece (gw); only the members the app calls.
package unnamed;

public class gw {
}
