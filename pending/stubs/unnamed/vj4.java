// Stand-in for a renamed library piece (vj4); only the members the app calls.
package unnamed;

public class vj4 {
}
