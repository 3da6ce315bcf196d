// Stand-in for a renamed library piece (q10); only the members the app calls.
package unnamed;

public class q10 {
}
