// Stand-in for a renamed library piece (jk3); only the members the app calls.
package unnamed;

public class jk3 {
}
