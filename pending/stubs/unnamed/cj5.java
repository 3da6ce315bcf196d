// Stand-in for a renamed library piece (cj5); only the members the app calls.
package unnamed;

public class cj5 {
}
