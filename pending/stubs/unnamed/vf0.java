// Stand-in for a renamed library piece (vf0); only the members the app calls.
package unnamed;

public class vf0 {
}
