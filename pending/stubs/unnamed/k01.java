// Stand-in for a renamed library piece (k01); only the members the app calls.
package unnamed;

public class k01 {
}
